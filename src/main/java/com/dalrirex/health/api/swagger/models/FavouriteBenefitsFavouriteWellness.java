/*
 * Holds the wellness part of a favourite-benefits payload: a benefit period, a maximum, a
 * remaining balance and a list of description lines, all mapped to JSON by Gson through
 * @SerializedName. Every field starts null and is filled by Gson, by the setters, or by the
 * chaining methods that return this. addDescriptionItem is the only method that creates the list
 * itself. equals, hashCode and toString read all five fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteWellness implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  @SerializedName("benefitMaximum")
  private Float benefitMaximum = null;

  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  /**
   * Stays null until it is set or the first item is added. A payload without the key therefore has
   * a null list, not an empty one.
   */
  @SerializedName("description")
  private List<String> description = null;

  /**
   * Pushes the lines after the first four spaces to the right, so multi-line values nest under
   * their label; null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on first use, then appends to it. If the list was set through description
   * or setDescription, the item goes into that caller's list, and an unmodifiable list there makes
   * add throw UnsupportedOperationException.
   */
  public FavouriteBenefitsFavouriteWellness addDescriptionItem(String descriptionItem) {
    if (this.description == null)
      this.description = new ArrayList<String>();
    this.description.add(descriptionItem);
    return this;
  }

  public FavouriteBenefitsFavouriteWellness benefitMaximum(Float benefitMaximum) {
    this.benefitMaximum = benefitMaximum;
    return this;
  }

  public FavouriteBenefitsFavouriteWellness benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

  public FavouriteBenefitsFavouriteWellness benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

  /**
   * Keeps the caller's list reference, not a copy, so later changes to that list show through this
   * object.
   */
  public FavouriteBenefitsFavouriteWellness description(List<String> description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    FavouriteBenefitsFavouriteWellness favouriteBenefitsFavouriteWellness = (FavouriteBenefitsFavouriteWellness) o;
    // The list comparison is element by element and in order, so the same lines in a different
    // order are unequal. A null list also differs from an empty one.
    return (!Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteWellness.benefitPeriodStartDate) || !Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteWellness.benefitPeriodEndDate) || !Objects.equals(this.benefitMaximum, favouriteBenefitsFavouriteWellness.benefitMaximum) || !Objects.equals(this.remainingBalance, favouriteBenefitsFavouriteWellness.remainingBalance) || !Objects.equals(this.description, favouriteBenefitsFavouriteWellness.description)) ? false : result;
  }

  public Float getBenefitMaximum() {
    return this.benefitMaximum;
  }

  public LocalDate getBenefitPeriodEndDate() {
    return this.benefitPeriodEndDate;
  }

  public LocalDate getBenefitPeriodStartDate() {
    return this.benefitPeriodStartDate;
  }

  /**
   * Returns the live list, so changes made through it alter this object and its hashCode.
   */
  public List<String> getDescription() {
    return this.description;
  }

  public Float getRemainingBalance() {
    return this.remainingBalance;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares. The list's contribution changes whenever
    // its contents do.
    return Objects.hash(new Object[] { this.benefitPeriodStartDate, this.benefitPeriodEndDate, this.benefitMaximum, this.remainingBalance, this.description });
  }

  public FavouriteBenefitsFavouriteWellness remainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
    return this;
  }

  public void setBenefitMaximum(Float benefitMaximum) {
    this.benefitMaximum = benefitMaximum;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  public void setDescription(List<String> description) {
    this.description = description;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class FavouriteBenefitsFavouriteWellness {\n");
    stringBuilder.append("    benefitPeriodStartDate: ").append(toIndentedString(this.benefitPeriodStartDate)).append("\n");
    stringBuilder.append("    benefitPeriodEndDate: ").append(toIndentedString(this.benefitPeriodEndDate)).append("\n");
    stringBuilder.append("    benefitMaximum: ").append(toIndentedString(this.benefitMaximum)).append("\n");
    stringBuilder.append("    remainingBalance: ").append(toIndentedString(this.remainingBalance)).append("\n");
    // A List prints as [item1, item2], so the description appears on one line unless an item
    // itself contains a newline.
    stringBuilder.append("    description: ").append(toIndentedString(this.description)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
