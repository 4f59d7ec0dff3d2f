/*
 * Describes one favourite procedure entry: a code and name, a benefit period as two Joda-Time
 * LocalDate values, a maximum and remaining balance as Floats, two Integer codes and two Boolean
 * flags. FavouriteBenefits keeps a list of these entries. Because that class compares and hashes
 * its lists through List.equals and List.hashCode, this class's equals and hashCode decide when
 * two such lists match. All ten fields start as null, are written through chained or void setters,
 * and take part in equals, hashCode and toString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteProceduresList implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The code and name are plain strings with no format or emptiness check; an empty string is
   * stored as given and is unequal to null in equals.
   */
  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  /**
   * The maximum and the remaining balance are stored independently. Nothing keeps remainingBalance
   * between 0 and procedureMaximum, so a balance of 600 beside a maximum of 500 is accepted.
   */
  @SerializedName("procedureMaximum")
  private Float procedureMaximum = null;

  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  /**
   * A numeric code stored exactly as received. It is boxed, so an unset code is null rather than
   * 0, and unboxing it to int throws NullPointerException.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * Tri-state flag: true, false, or null when the JSON omits it.
   */
  @SerializedName("combinedBenefit")
  private Boolean combinedBenefit = null;

  @SerializedName("maximumAmountType")
  private Integer maximumAmountType = null;

  /**
   * Also tri-state; it is read back through isModifiedTimeConstraintApplied, which returns the
   * boxed value.
   */
  @SerializedName("modifiedTimeConstraintApplied")
  private Boolean modifiedTimeConstraintApplied = null;

  public FavouriteBenefitsFavouriteProceduresList benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

  /**
   * Chained setter that stores the code and returns this, so calls compose as new
   * FavouriteBenefitsFavouriteProceduresList().procedureCode(c).benefitType(t).combinedBenefit(true).
   */
  public FavouriteBenefitsFavouriteProceduresList benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList combinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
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
    FavouriteBenefitsFavouriteProceduresList favouriteBenefitsFavouriteProceduresList = (FavouriteBenefitsFavouriteProceduresList) o;
    // Compares all ten fields in declaration order, and && stops at the first mismatch, so entries
    // with different procedure codes are rejected before dates or amounts are examined. Float
    // fields follow Float.equals, under which 0.0f and -0.0f differ.
    return Objects.equals(this.procedureCode, favouriteBenefitsFavouriteProceduresList.procedureCode) &&
      Objects.equals(this.procedureName, favouriteBenefitsFavouriteProceduresList.procedureName) &&
      Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteProceduresList.benefitPeriodStartDate) &&
      Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteProceduresList.benefitPeriodEndDate) &&
      Objects.equals(this.procedureMaximum, favouriteBenefitsFavouriteProceduresList.procedureMaximum) &&
      Objects.equals(this.remainingBalance, favouriteBenefitsFavouriteProceduresList.remainingBalance) &&
      Objects.equals(this.benefitType, favouriteBenefitsFavouriteProceduresList.benefitType) &&
      Objects.equals(this.combinedBenefit, favouriteBenefitsFavouriteProceduresList.combinedBenefit) &&
      Objects.equals(this.maximumAmountType, favouriteBenefitsFavouriteProceduresList.maximumAmountType) &&
      Objects.equals(this.modifiedTimeConstraintApplied, favouriteBenefitsFavouriteProceduresList.modifiedTimeConstraintApplied);
  }

  /**
   * Get benefitPeriodEndDate
   * @return benefitPeriodEndDate
  */
  public LocalDate getBenefitPeriodEndDate() {
    return benefitPeriodEndDate;
  }

  /**
   * Get benefitPeriodStartDate
   * @return benefitPeriodStartDate
  */
  public LocalDate getBenefitPeriodStartDate() {
    return benefitPeriodStartDate;
  }

  /**
   * Get benefitType
   * @return benefitType
  */

  public Integer getBenefitType() {
    return benefitType;
  }

  /**
   * Get maximumAmountType
   * @return maximumAmountType
  */

  public Integer getMaximumAmountType() {
    return maximumAmountType;
  }

  /**
   * Get procedureCode
   * @return procedureCode
  */

  public String getProcedureCode() {
    return procedureCode;
  }

  /**
   * Get procedureMaximum
   * @return procedureMaximum
  */

  public Float getProcedureMaximum() {
    return procedureMaximum;
  }

  /**
   * Get procedureName
   * @return procedureName
  */

  public String getProcedureName() {
    return procedureName;
  }

  /**
   * Get remainingBalance
   * @return remainingBalance
  */

  public Float getRemainingBalance() {
    return remainingBalance;
  }

  @Override
  public int hashCode() {
    // Covers the same ten fields as equals, keeping list equality and hashing in FavouriteBenefits
    // consistent. Changing any field of an entry already held in a HashSet changes its hash and
    // makes it unfindable there.
    return Objects.hash(procedureCode, procedureName, benefitPeriodStartDate, benefitPeriodEndDate, procedureMaximum, remainingBalance, benefitType, combinedBenefit, maximumAmountType, modifiedTimeConstraintApplied);
  }

  /**
   * Get combinedBenefit
   * @return combinedBenefit
  */

  public Boolean isCombinedBenefit() {
    // Returns the boxed flag, so if (entry.isCombinedBenefit()) throws NullPointerException when
    // the flag was never set.
    return combinedBenefit;
  }

  /**
   * Get modifiedTimeConstraintApplied
   * @return modifiedTimeConstraintApplied
  */

  public Boolean isModifiedTimeConstraintApplied() {
    return modifiedTimeConstraintApplied;
  }

  public FavouriteBenefitsFavouriteProceduresList maximumAmountType(Integer maximumAmountType) {
    this.maximumAmountType = maximumAmountType;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList modifiedTimeConstraintApplied(Boolean modifiedTimeConstraintApplied) {
    this.modifiedTimeConstraintApplied = modifiedTimeConstraintApplied;
    return this;
  }

  /**
   * Chained setter; it stores the code without trimming or validation and returns this instance.
   */
  public FavouriteBenefitsFavouriteProceduresList procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList procedureMaximum(Float procedureMaximum) {
    this.procedureMaximum = procedureMaximum;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

  public FavouriteBenefitsFavouriteProceduresList remainingBalance(Float remainingBalance) {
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

  public void setModifiedTimeConstraintApplied(Boolean modifiedTimeConstraintApplied) {
    this.modifiedTimeConstraintApplied = modifiedTimeConstraintApplied;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public void setProcedureMaximum(Float procedureMaximum) {
    this.procedureMaximum = procedureMaximum;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  @Override
  public String toString() {
    
    // Prints the fields in the same order equals checks them. When this entry is an element of a
    // FavouriteBenefits list, that class's toIndentedString indents the whole block a further four
    // spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class FavouriteBenefitsFavouriteProceduresList {\n");
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
    sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
    sb.append("    procedureMaximum: ").append(toIndentedString(procedureMaximum)).append("\n");
    sb.append("    remainingBalance: ").append(toIndentedString(remainingBalance)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    combinedBenefit: ").append(toIndentedString(combinedBenefit)).append("\n");
    sb.append("    maximumAmountType: ").append(toIndentedString(maximumAmountType)).append("\n");
    sb.append("    modifiedTimeConstraintApplied: ").append(toIndentedString(modifiedTimeConstraintApplied)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text null, so an entry with nothing set still renders all
    // ten lines.
    if (o == null) {
      return "null";
    }
    // Only values whose toString contains line breaks gain indentation; the strings, numbers,
    // flags and dates here normally render on a single line.
    return o.toString().replace("\n", "\n    ");
  }
}
