/*
 * Holds one benefit search response made of two separate lists, subcategory items and procedure
 * items, which Gson maps from the JSON keys in @SerializedName. Both lists start as null and are
 * only created on the first add call. Lists passed in are stored by reference, and equals,
 * hashCode and toString all cover both lists.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BenefitSearchResult implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("subcategoryList")
  private List<BenefitSubcategoryItem> subcategoryList = null;

  @SerializedName("procedureList")
  private List<BenefitProcedureItem> procedureList = null;

  /**
   * Indents nested multi-line output, so each item's own toString sits four spaces deeper inside
   * this object's printout.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList only when the list is still null, then appends to it. After
   * setProcedureList or procedureList, it appends to the caller's list object itself.
   */
  public BenefitSearchResult addProcedureListItem(BenefitProcedureItem procedureListItem) {
    if (this.procedureList == null)
      this.procedureList = new ArrayList<BenefitProcedureItem>(); 
    this.procedureList.add(procedureListItem);
    return this;
  }

  public BenefitSearchResult addSubcategoryListItem(BenefitSubcategoryItem subcategoryListItem) {
    if (this.subcategoryList == null)
      this.subcategoryList = new ArrayList<BenefitSubcategoryItem>(); 
    this.subcategoryList.add(subcategoryListItem);
    return this;
  }

  public boolean equals(Object object) {
    if (this == object)
      return true;
    // As in the item class, getClass keeps subclasses unequal.
    if (object == null || getClass() != object.getClass())
      return false;
    BenefitSearchResult other = (BenefitSearchResult) object;

    // List equality is order-sensitive and element-wise, and a null list never equals an empty
    // one, so a result that has had no adds differs from one given an empty list.
    if (
      !Objects.equals(this.subcategoryList, other.subcategoryList) ||
      !Objects.equals(this.procedureList, other.procedureList)
    )
      return false;
    return true;
  }

  public List<BenefitProcedureItem> getProcedureList() {
    return this.procedureList;
  }

  public List<BenefitSubcategoryItem> getSubcategoryList() {
    return this.subcategoryList;
  }

  /**
   * Uses the same two lists as equals, keeping the two consistent.
   */
  public int hashCode() {
    return Objects.hash(this.subcategoryList, this.procedureList);
  }

  /**
   * Stores the given reference without copying, so later changes to that list show up here.
   */
  public BenefitSearchResult procedureList(List<BenefitProcedureItem> procedureList) {
    this.procedureList = procedureList;
    return this;
  }

  public void setProcedureList(List<BenefitProcedureItem> procedureList) {
    this.procedureList = procedureList;
  }

  public void setSubcategoryList(List<BenefitSubcategoryItem> subcategoryList) {
    this.subcategoryList = subcategoryList;
  }

  public BenefitSearchResult subcategoryList(List<BenefitSubcategoryItem> subcategoryList) {
    this.subcategoryList = subcategoryList;
    return this;
  }

  /**
   * Prints each list through its own toString, which in turn prints every element.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitSearchResult {\n");
    sb.append("    subcategoryList: ").append(toIndentedString(this.subcategoryList)).append("\n");
    sb.append("    procedureList: ").append(toIndentedString(this.procedureList)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
