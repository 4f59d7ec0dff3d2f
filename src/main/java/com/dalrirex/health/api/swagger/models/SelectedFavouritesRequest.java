/*
 * Carries a selection of favourites: a Boolean selectDefault, lists of chosen procedure and
 * subcategory entries, and Boolean flags for Hcsa and Wellness, each mapped by Gson to the JSON
 * key of the same name. Its shape matches SelectableFavouriteBenefits plus the selectDefault flag,
 * but its lists hold different element types. Lists begin null; the add methods create them on
 * first use, and the setters replace them whole. All five fields take part in equals, hashCode and
 * toString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectedFavouritesRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Boolean with three states: true, false, or null when never set; nothing here ties it to
   * the other fields, so a request can set it and still carry lists.
   */
  @SerializedName("selectDefault")
  private Boolean selectDefault = null;

  /**
   * List equality and hashing here rely on the element type's own equals and hashCode.
   */
  @SerializedName("selectedFavouriteProcedures")
  private List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures = null;

  @SerializedName("selectedFavouriteSubcategories")
  private List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories = null;

  @SerializedName("selectedFavouriteHcsa")
  private Boolean selectedFavouriteHcsa = null;

  @SerializedName("selectedFavouriteWellness")
  private Boolean selectedFavouriteWellness = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public SelectedFavouritesRequest addSelectedFavouriteProceduresItem(SelectedFavouritesRequestSelectedFavouriteProcedures item) {
    // When a request is built only with add calls, it holds exactly the added items in order: two
    // adds give a list with items at indexes 0 and 1.
    if (this.selectedFavouriteProcedures == null) {
      this.selectedFavouriteProcedures = new ArrayList<>();
    }

    this.selectedFavouriteProcedures.add(item);
    return this;
  }

  public SelectedFavouritesRequest addSelectedFavouriteSubcategoriesItem(SelectedFavouritesRequestSelectedFavouriteSubcategories item) {
    // If a list was set beforehand, the item goes into that caller-owned list rather than into a
    // new one.
    if (this.selectedFavouriteSubcategories == null) {
      this.selectedFavouriteSubcategories = new ArrayList<>();
    }

    this.selectedFavouriteSubcategories.add(item);
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      SelectedFavouritesRequest objetoclase = (SelectedFavouritesRequest)objeto;
      // All five fields must match; for example, selectDefault true versus false makes two
      // requests unequal, and a null list does not equal an empty list.
      return Objects.equals(this.selectDefault, objetoclase.selectDefault) && Objects.equals(this.selectedFavouriteProcedures, objetoclase.selectedFavouriteProcedures) && Objects.equals(this.selectedFavouriteSubcategories, objetoclase.selectedFavouriteSubcategories) && Objects.equals(this.selectedFavouriteHcsa, objetoclase.selectedFavouriteHcsa) && Objects.equals(this.selectedFavouriteWellness, objetoclase.selectedFavouriteWellness);
    } else {
      return false;
    }
  }

  public List<SelectedFavouritesRequestSelectedFavouriteProcedures> getSelectedFavouriteProcedures() {
    return this.selectedFavouriteProcedures;
  }

  public List<SelectedFavouritesRequestSelectedFavouriteSubcategories> getSelectedFavouriteSubcategories() {
    return this.selectedFavouriteSubcategories;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal requests hash alike; list hashes combine each
    // element's hashCode in order.
    return Objects.hash(this.selectDefault, this.selectedFavouriteProcedures, this.selectedFavouriteSubcategories, this.selectedFavouriteHcsa, this.selectedFavouriteWellness);
  }

  /**
   * Returns the raw Boolean; null means unset and is not the same as false.
   */
  public Boolean isSelectDefault() {
    return this.selectDefault;
  }

  public Boolean isSelectedFavouriteHcsa() {
    return this.selectedFavouriteHcsa;
  }

  public Boolean isSelectedFavouriteWellness() {
    return this.selectedFavouriteWellness;
  }

  public SelectedFavouritesRequest selectDefault(Boolean selectDefault) {
    this.selectDefault = selectDefault;
    return this;
  }

  public SelectedFavouritesRequest selectedFavouriteHcsa(Boolean selectedFavouriteHcsa) {
    this.selectedFavouriteHcsa = selectedFavouriteHcsa;
    return this;
  }

  /**
   * Replaces any list built through earlier add calls, so those items are no longer held by this
   * request.
   */
  public SelectedFavouritesRequest selectedFavouriteProcedures(List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures) {
    this.selectedFavouriteProcedures = selectedFavouriteProcedures;
    return this;
  }

  public SelectedFavouritesRequest selectedFavouriteSubcategories(List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories) {
    this.selectedFavouriteSubcategories = selectedFavouriteSubcategories;
    return this;
  }

  public SelectedFavouritesRequest selectedFavouriteWellness(Boolean selectedFavouriteWellness) {
    this.selectedFavouriteWellness = selectedFavouriteWellness;
    return this;
  }

  public void setSelectDefault(Boolean selectDefault) {
    this.selectDefault = selectDefault;
  }

  public void setSelectedFavouriteHcsa(Boolean selectedFavouriteHcsa) {
    this.selectedFavouriteHcsa = selectedFavouriteHcsa;
  }

  /**
   * Stores the given reference as is; passing null resets the field, and the next add then starts
   * a fresh list.
   */
  public void setSelectedFavouriteProcedures(List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures) {
    this.selectedFavouriteProcedures = selectedFavouriteProcedures;
  }

  public void setSelectedFavouriteSubcategories(List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories) {
    this.selectedFavouriteSubcategories = selectedFavouriteSubcategories;
  }

  public void setSelectedFavouriteWellness(Boolean selectedFavouriteWellness) {
    this.selectedFavouriteWellness = selectedFavouriteWellness;
  }

  @Override
  public String toString() {
    // Each field prints on its own line; an unset list shows as "selectedFavouriteProcedures:
    // null", and the element text of a set list is indented one level by toIndentedString.
    StringBuilder builder = new StringBuilder();
    builder.append("class SelectedFavouritesRequest {\n");
    builder.append("    selectDefault: ").append(this.toIndentedString(this.selectDefault)).append("\n");
    builder.append("    selectedFavouriteProcedures: ").append(this.toIndentedString(this.selectedFavouriteProcedures)).append("\n");
    builder.append("    selectedFavouriteSubcategories: ").append(this.toIndentedString(this.selectedFavouriteSubcategories)).append("\n");
    builder.append("    selectedFavouriteHcsa: ").append(this.toIndentedString(this.selectedFavouriteHcsa)).append("\n");
    builder.append("    selectedFavouriteWellness: ").append(this.toIndentedString(this.selectedFavouriteWellness)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
