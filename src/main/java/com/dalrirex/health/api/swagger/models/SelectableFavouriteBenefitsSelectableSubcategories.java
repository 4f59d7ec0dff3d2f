/*
 * Represents one subcategory entry with an Integer ID, a String name and an Integer benefit type,
 * each mapped by Gson to the JSON key of the same name. It matches the procedure entry class in
 * shape but identifies items by a numeric subcategoryID rather than a string code. Values go in
 * through fluent methods that return this or through setters. The owning
 * SelectableFavouriteBenefits compares its lists through this class's equals and hashCode.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SelectableFavouriteBenefitsSelectableSubcategories implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer, so an unset ID stays null and can be told apart from a real ID of 0.
   */
  @SerializedName("subcategoryID")
  private Integer subcategoryID = null;

  @SerializedName("subcategoryName")
  private String subcategoryName = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public SelectableFavouriteBenefitsSelectableSubcategories benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      SelectableFavouriteBenefitsSelectableSubcategories objetoNuevo = (SelectableFavouriteBenefitsSelectableSubcategories)objeto;
      // The result needs all three fields equal; for example, ID 4 with a null name differs from
      // ID 4 with any name.
      return Objects.equals(this.subcategoryID, objetoNuevo.subcategoryID) && Objects.equals(this.subcategoryName, objetoNuevo.subcategoryName) && Objects.equals(this.benefitType, objetoNuevo.benefitType);
    } else {
      return false;
    }
  }

  public Integer getBenefitType() {
    return this.benefitType;
  }

  public Integer getSubcategoryID() {
    return this.subcategoryID;
  }

  public String getSubcategoryName() {
    return this.subcategoryName;
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields as 31 times the running result plus each field's hash,
    // starting from 1, so an entry with all three fields null hashes to 31 * 31 * 31 = 29791.
    return Objects.hash(this.subcategoryID, this.subcategoryName, this.benefitType);
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  public void setSubcategoryID(Integer subcategoryID) {
    this.subcategoryID = subcategoryID;
  }

  public void setSubcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
  }

  public SelectableFavouriteBenefitsSelectableSubcategories subcategoryID(Integer subcategoryID) {
    this.subcategoryID = subcategoryID;
    return this;
  }

  public SelectableFavouriteBenefitsSelectableSubcategories subcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
    return this;
  }

  @Override
  public String toString() {
    // Prints ID, name and benefit type in that order on indented lines, with unset values shown as
    // null.
    StringBuilder builder = new StringBuilder();
    builder.append("class SelectableFavouriteBenefitsSelectableSubcategories {\n");
    builder.append("    subcategoryID: ").append(this.toIndentedString(this.subcategoryID)).append("\n");
    builder.append("    subcategoryName: ").append(this.toIndentedString(this.subcategoryName)).append("\n");
    builder.append("    benefitType: ").append(this.toIndentedString(this.benefitType)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
