/*
 * Holds one subcategory entry of a favourite-benefits payload as nine nullable fields that Gson
 * fills from, and writes back to, the JSON keys named in each @SerializedName. Callers can fill it
 * either with the void setX methods or with the same-named fluent methods, which return this so
 * calls can be chained. Both kinds of method write the same field, so the last call wins. equals,
 * hashCode and toString all read the same nine fields. Keep them in step when a field is added or
 * removed, or equal objects could hash differently.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteSubcategoriesList implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson uses the annotation string, not the Java field name, as the JSON key. Renaming the field
   * is harmless, but editing the string changes the wire format.
   */
  @SerializedName("subcategoryID")
  private Integer subcategoryID = null;

  @SerializedName("subcategoryName")
  private String subcategoryName = null;

  /**
   * Joda LocalDate carries a calendar date with no time or zone, so the start and end compare as
   * plain days.
   */
  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  /**
   * Boxed Float rather than float, so a key missing from the JSON stays null. Unboxing it into
   * arithmetic then throws NullPointerException.
   */
  @SerializedName("subcategoryMaximum")
  private Float subcategoryMaximum = null;

  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * Three states: true, false, or null when the key was absent.
   */
  @SerializedName("combinedBenefit")
  private Boolean combinedBenefit = null;

  @SerializedName("maximumAmountType")
  private Integer maximumAmountType = null;

  /**
   * Indents every line after the first by four spaces, so a nested value's multi-line toString
   * lines up under its label. For example, "a\nb" becomes "a\n    b". A null value prints as the
   * text null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of setBenefitPeriodEndDate: it assigns the same field and returns this, so calls
   * such as new X().subcategoryID(1).subcategoryName("n") chain.
   */
  public FavouriteBenefitsFavouriteSubcategoriesList benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList combinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // result is never changed, so the method returns true only when none of the nine comparisons
    // below finds a difference.
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    FavouriteBenefitsFavouriteSubcategoriesList favouriteBenefitsFavouriteSubcategoriesList = (FavouriteBenefitsFavouriteSubcategoriesList) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal. For the Float
    // fields it uses Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f and -0.0f
    // differ.
    return (!Objects.equals(this.subcategoryID, favouriteBenefitsFavouriteSubcategoriesList.subcategoryID) || !Objects
      .equals(this.subcategoryName, favouriteBenefitsFavouriteSubcategoriesList.subcategoryName) || !Objects
      .equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteSubcategoriesList.benefitPeriodStartDate) || !Objects
      .equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteSubcategoriesList.benefitPeriodEndDate) || !Objects
      .equals(this.subcategoryMaximum, favouriteBenefitsFavouriteSubcategoriesList.subcategoryMaximum) || !Objects
      .equals(this.remainingBalance, favouriteBenefitsFavouriteSubcategoriesList.remainingBalance) || !Objects
      .equals(this.benefitType, favouriteBenefitsFavouriteSubcategoriesList.benefitType) || !Objects
      .equals(this.combinedBenefit, favouriteBenefitsFavouriteSubcategoriesList.combinedBenefit) || !Objects
      .equals(this.maximumAmountType, favouriteBenefitsFavouriteSubcategoriesList.maximumAmountType)) ? false : result;
  }

  public LocalDate getBenefitPeriodEndDate() {
    return this.benefitPeriodEndDate;
  }

  public LocalDate getBenefitPeriodStartDate() {
    return this.benefitPeriodStartDate;
  }

  public Integer getBenefitType() {
    return this.benefitType;
  }

  public Integer getMaximumAmountType() {
    return this.maximumAmountType;
  }

  public Float getRemainingBalance() {
    return this.remainingBalance;
  }

  public Integer getSubcategoryID() {
    return this.subcategoryID;
  }

  public Float getSubcategoryMaximum() {
    return this.subcategoryMaximum;
  }

  public String getSubcategoryName() {
    return this.subcategoryName;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes. Changing any
    // of them while the object sits in a HashSet or HashMap key makes it unfindable there.
    return Objects.hash(new Object[] { this.subcategoryID, this.subcategoryName, this.benefitPeriodStartDate, this.benefitPeriodEndDate, this.subcategoryMaximum, this.remainingBalance, this.benefitType, this.combinedBenefit, this.maximumAmountType });
  }

  /**
   * Returns the boxed field as is, so it can be null. Using it directly in an if statement unboxes
   * it and throws NullPointerException in that case.
   */
  public Boolean isCombinedBenefit() {
    return this.combinedBenefit;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList maximumAmountType(Integer maximumAmountType) {
    this.maximumAmountType = maximumAmountType;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList remainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
    return this;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  public void setCombinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
  }

  public void setMaximumAmountType(Integer maximumAmountType) {
    this.maximumAmountType = maximumAmountType;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  public void setSubcategoryID(Integer subcategoryID) {
    this.subcategoryID = subcategoryID;
  }

  public void setSubcategoryMaximum(Float subcategoryMaximum) {
    this.subcategoryMaximum = subcategoryMaximum;
  }

  public void setSubcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList subcategoryID(Integer subcategoryID) {
    this.subcategoryID = subcategoryID;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList subcategoryMaximum(Float subcategoryMaximum) {
    this.subcategoryMaximum = subcategoryMaximum;
    return this;
  }

  public FavouriteBenefitsFavouriteSubcategoriesList subcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
    return this;
  }

  @Override
  public String toString() {
    // Builds a readable multi-line dump with one "    name: value" line per field, in declaration
    // order, framed by "class ... {" and "}".
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class FavouriteBenefitsFavouriteSubcategoriesList {\n");
    stringBuilder.append("    subcategoryID: ").append(toIndentedString(this.subcategoryID)).append("\n");
    stringBuilder.append("    subcategoryName: ").append(toIndentedString(this.subcategoryName)).append("\n");
    stringBuilder.append("    benefitPeriodStartDate: ").append(toIndentedString(this.benefitPeriodStartDate)).append("\n");
    stringBuilder.append("    benefitPeriodEndDate: ").append(toIndentedString(this.benefitPeriodEndDate)).append("\n");
    stringBuilder.append("    subcategoryMaximum: ").append(toIndentedString(this.subcategoryMaximum)).append("\n");
    stringBuilder.append("    remainingBalance: ").append(toIndentedString(this.remainingBalance)).append("\n");
    stringBuilder.append("    benefitType: ").append(toIndentedString(this.benefitType)).append("\n");
    stringBuilder.append("    combinedBenefit: ").append(toIndentedString(this.combinedBenefit)).append("\n");
    stringBuilder.append("    maximumAmountType: ").append(toIndentedString(this.maximumAmountType)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
