/*
 * Describes what can be chosen: a list of procedure entries, a list of subcategory entries, and
 * two Boolean flags, selectableHcsa and selectableWellness, each mapped by Gson to the JSON key of
 * the same name. Both lists start null. The add methods create an ArrayList on first use and
 * append to it, while the list setters and fluent methods swap in the given list object. equals,
 * hashCode and toString cover all four fields and use the element classes' own equals, hashCode
 * and toString for list contents.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectableFavouriteBenefits implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("selectableProcedures")
  private List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures = null;

  @SerializedName("selectableSubcategories")
  private List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories = null;

  @SerializedName("selectableHcsa")
  private Boolean selectableHcsa = null;

  @SerializedName("selectableWellness")
  private Boolean selectableWellness = null;

  /**
   * Matters most for the lists. ArrayList.toString joins the element texts, so an element text
   * "class X {\n    procedureCode: A\n}" becomes "class X {\n        procedureCode: A\n    }",
   * nesting it one level deeper.
   */
  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public SelectableFavouriteBenefits addSelectableProceduresItem(SelectableFavouriteBenefitsSelectableProcedures item) {
    // The null check makes the first add create the list, so a fresh object goes from a null list
    // to a one-item list; items are not checked for null or duplicates.
    if (this.selectableProcedures == null) {
      this.selectableProcedures = new ArrayList<>();
    }

    this.selectableProcedures.add(item);
    return this;
  }

  public SelectableFavouriteBenefits addSelectableSubcategoriesItem(SelectableFavouriteBenefitsSelectableSubcategories item) {
    // Lazy creation works the same way as for procedures, but the two lists are independent:
    // adding a subcategory leaves the procedure list null.
    if (this.selectableSubcategories == null) {
      this.selectableSubcategories = new ArrayList<>();
    }

    this.selectableSubcategories.add(item);
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      SelectableFavouriteBenefits objetoNuevo = (SelectableFavouriteBenefits)objeto;
      // Lists are equal only with the same size and equal elements in the same order, so the same
      // two procedures added in swapped order make the objects unequal.
      return Objects.equals(this.selectableProcedures, objetoNuevo.selectableProcedures) && Objects.equals(this.selectableSubcategories, objetoNuevo.selectableSubcategories) && Objects.equals(this.selectableHcsa, objetoNuevo.selectableHcsa) && Objects.equals(this.selectableWellness, objetoNuevo.selectableWellness);
    } else {
      return false;
    }
  }

  public List<SelectableFavouriteBenefitsSelectableProcedures> getSelectableProcedures() {
    return this.selectableProcedures;
  }

  public List<SelectableFavouriteBenefitsSelectableSubcategories> getSelectableSubcategories() {
    return this.selectableSubcategories;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.selectableProcedures, this.selectableSubcategories, this.selectableHcsa, this.selectableWellness);
  }

  /**
   * Returns null when the flag was never set, which is a different state from false.
   */
  public Boolean isSelectableHcsa() {
    return this.selectableHcsa;
  }

  public Boolean isSelectableWellness() {
    return this.selectableWellness;
  }

  public SelectableFavouriteBenefits selectableHcsa(Boolean selectableHcsa) {
    this.selectableHcsa = selectableHcsa;
    return this;
  }

  /**
   * Stores the caller's list reference itself; later outside changes to that list appear here, and
   * later add calls append into it.
   */
  public SelectableFavouriteBenefits selectableProcedures(List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures) {
    this.selectableProcedures = selectableProcedures;
    return this;
  }

  public SelectableFavouriteBenefits selectableSubcategories(List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories) {
    this.selectableSubcategories = selectableSubcategories;
    return this;
  }

  public SelectableFavouriteBenefits selectableWellness(Boolean selectableWellness) {
    this.selectableWellness = selectableWellness;
    return this;
  }

  public void setSelectableHcsa(Boolean selectableHcsa) {
    this.selectableHcsa = selectableHcsa;
  }

  public void setSelectableProcedures(List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures) {
    this.selectableProcedures = selectableProcedures;
  }

  public void setSelectableSubcategories(List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories) {
    this.selectableSubcategories = selectableSubcategories;
  }

  public void setSelectableWellness(Boolean selectableWellness) {
    this.selectableWellness = selectableWellness;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class SelectableFavouriteBenefits {\n");
    builder.append("    selectableProcedures: ").append(this.toIndentedString(this.selectableProcedures)).append("\n");
    builder.append("    selectableSubcategories: ").append(this.toIndentedString(this.selectableSubcategories)).append("\n");
    builder.append("    selectableHcsa: ").append(this.toIndentedString(this.selectableHcsa)).append("\n");
    builder.append("    selectableWellness: ").append(this.toIndentedString(this.selectableWellness)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
