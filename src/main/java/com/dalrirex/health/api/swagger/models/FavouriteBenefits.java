/*
 * Groups a set of favourite benefit selections into one Gson-mapped bean: a default-list flag, two
 * lists of procedure and subcategory entries, and single favouriteHcsa and favouriteWellness
 * entries. A list can be replaced wholesale through its list setter, or grown one item at a time
 * through its add…Item method, which creates the list on first use. equals, hashCode and toString
 * cover all five fields and delegate to the nested objects and lists. Whether two instances
 * compare equal by content therefore depends on the nested types' own equals and hashCode.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavouriteBenefits implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Tri-state flag; isDefaultList returns it boxed, so unboxing an unset value to boolean throws
   * NullPointerException.
   */
  @SerializedName("defaultList")
  private Boolean defaultList = null;

  /**
   * Starts as null, not empty: the getter returns null until a list is set or an item is added, so
   * callers must check for null before iterating.
   */
  @SerializedName("favouriteProceduresList")
  private List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList = null;

  @SerializedName("favouriteSubcategoriesList")
  private List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList = null;

  @SerializedName("favouriteHcsa")
  private FavouriteBenefitsFavouriteHcsa favouriteHcsa = null;

  @SerializedName("favouriteWellness")
  private FavouriteBenefitsFavouriteWellness favouriteWellness = null;

  /**
   * On the first call a null list becomes a new ArrayList holding one item. Otherwise the item is
   * appended to whatever list was stored earlier, including a caller's list passed to the setter,
   * which is mutated; appending to an unmodifiable list throws UnsupportedOperationException.
   */
  public FavouriteBenefits addFavouriteProceduresListItem(FavouriteBenefitsFavouriteProceduresList favouriteProceduresListItem) {
    if (this.favouriteProceduresList == null) {
      this.favouriteProceduresList = new ArrayList<>();
    }
    this.favouriteProceduresList.add(favouriteProceduresListItem);
    return this;
  }

  /**
   * Same lazy creation as the procedures list: the first call turns null into a new ArrayList
   * containing just this item.
   */
  public FavouriteBenefits addFavouriteSubcategoriesListItem(FavouriteBenefitsFavouriteSubcategoriesList favouriteSubcategoriesListItem) {
    if (this.favouriteSubcategoriesList == null) {
      this.favouriteSubcategoriesList = new ArrayList<>();
    }
    this.favouriteSubcategoriesList.add(favouriteSubcategoriesListItem);
    return this;
  }

  public FavouriteBenefits defaultList(Boolean defaultList) {
    this.defaultList = defaultList;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FavouriteBenefits favouriteBenefits = (FavouriteBenefits) o;
    // The lists compare through List.equals, which requires the same size and equal elements in
    // the same order. A null list and an empty list are therefore unequal: an object given an
    // empty list differs from one that never had a list at all.
    return Objects.equals(this.defaultList, favouriteBenefits.defaultList) &&
      Objects.equals(this.favouriteProceduresList, favouriteBenefits.favouriteProceduresList) &&
      Objects.equals(this.favouriteSubcategoriesList, favouriteBenefits.favouriteSubcategoriesList) &&
      Objects.equals(this.favouriteHcsa, favouriteBenefits.favouriteHcsa) &&
      Objects.equals(this.favouriteWellness, favouriteBenefits.favouriteWellness);
  }

  public FavouriteBenefits favouriteHcsa(FavouriteBenefitsFavouriteHcsa favouriteHcsa) {
    this.favouriteHcsa = favouriteHcsa;
    return this;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list show
   * through this object's getters, equals and hashCode.
   */
  public FavouriteBenefits favouriteProceduresList(List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList) {
    this.favouriteProceduresList = favouriteProceduresList;
    return this;
  }

  public FavouriteBenefits favouriteSubcategoriesList(List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList) {
    this.favouriteSubcategoriesList = favouriteSubcategoriesList;
    return this;
  }

  public FavouriteBenefits favouriteWellness(FavouriteBenefitsFavouriteWellness favouriteWellness) {
    this.favouriteWellness = favouriteWellness;
    return this;
  }

  /**
   * Get favouriteHcsa
   * @return favouriteHcsa
  */
  public FavouriteBenefitsFavouriteHcsa getFavouriteHcsa() {
    return favouriteHcsa;
  }

  /**
   * Get favouriteProceduresList
   * @return favouriteProceduresList
  */
  public List<FavouriteBenefitsFavouriteProceduresList> getFavouriteProceduresList() {
    return favouriteProceduresList;
  }

  /**
   * Get favouriteSubcategoriesList
   * @return favouriteSubcategoriesList
  */
  public List<FavouriteBenefitsFavouriteSubcategoriesList> getFavouriteSubcategoriesList() {
    return favouriteSubcategoriesList;
  }

  /**
   * Get favouriteWellness
   * @return favouriteWellness
  */
  public FavouriteBenefitsFavouriteWellness getFavouriteWellness() {
    return favouriteWellness;
  }

  @Override
  public int hashCode() {
    // The lists hash through List.hashCode over their elements. Adding an item after this object
    // is placed in a HashSet or used as a HashMap key changes its hash, and the lookup then fails.
    return Objects.hash(defaultList, favouriteProceduresList, favouriteSubcategoriesList, favouriteHcsa, favouriteWellness);
  }

  /**
   * Get defaultList
   * @return defaultList
  */

  public Boolean isDefaultList() {
    return defaultList;
  }

  public void setDefaultList(Boolean defaultList) {
    this.defaultList = defaultList;
  }

  public void setFavouriteHcsa(FavouriteBenefitsFavouriteHcsa favouriteHcsa) {
    this.favouriteHcsa = favouriteHcsa;
  }

  public void setFavouriteProceduresList(List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList) {
    this.favouriteProceduresList = favouriteProceduresList;
  }

  public void setFavouriteSubcategoriesList(List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList) {
    this.favouriteSubcategoriesList = favouriteSubcategoriesList;
  }

  public void setFavouriteWellness(FavouriteBenefitsFavouriteWellness favouriteWellness) {
    this.favouriteWellness = favouriteWellness;
  }

  @Override
  public String toString() {
    
    // Renders nested objects and lists through toIndentedString, so their own multi-line output
    // nests beneath the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class FavouriteBenefits {\n");
    sb.append("    defaultList: ").append(toIndentedString(defaultList)).append("\n");
    sb.append("    favouriteProceduresList: ").append(toIndentedString(favouriteProceduresList)).append("\n");
    sb.append("    favouriteSubcategoriesList: ").append(toIndentedString(favouriteSubcategoriesList)).append("\n");
    sb.append("    favouriteHcsa: ").append(toIndentedString(favouriteHcsa)).append("\n");
    sb.append("    favouriteWellness: ").append(toIndentedString(favouriteWellness)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Worked example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }". Its inner lines then sit four spaces deeper than this object's own fields, and
    // its closing brace lines up with them.
    return o.toString().replace("\n", "\n    ");
  }
}
