/*
 * Holds the favouriteHcsa figures: a benefit period given by two Joda-Time LocalDate values, and
 * four Float values for carry-forward, current-year funds, total funds and reimbursement
 * percentage. The class only stores and returns values. Nothing here derives the total from the
 * other amounts or checks that the start date comes before the end date. As in the other model
 * beans, values are written through chained or void setters and read through getters, and equals,
 * hashCode and toString cover all six fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteHcsa implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A Joda-Time LocalDate carries no time of day or time zone, so equality compares calendar dates
   * rather than instants.
   */
  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  /**
   * Amounts are boxed Floats: null means not supplied, and float precision stores values such as
   * 0.1 only approximately, so sums of these amounts can drift in the last digits.
   */
  @SerializedName("previousYearCarryForward")
  private Float previousYearCarryForward = null;

  @SerializedName("currentYearFundsAvailable")
  private Float currentYearFundsAvailable = null;

  /**
   * Stored as received, not derived: setting previousYearCarryForward to 100 and
   * currentYearFundsAvailable to 500 leaves this value unchanged, whatever it was.
   */
  @SerializedName("totalFundsAvailable")
  private Float totalFundsAvailable = null;

  /**
   * Stored as a plain Float with no scale enforced, so this class does not distinguish 80 from
   * 0.8.
   */
  @SerializedName("reimbursementPercentage")
  private Float reimbursementPercentage = null;

  public FavouriteBenefitsFavouriteHcsa benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

  /**
   * Accepts any date; a start date later than benefitPeriodEndDate is stored without complaint.
   */
  public FavouriteBenefitsFavouriteHcsa benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

  public FavouriteBenefitsFavouriteHcsa currentYearFundsAvailable(Float currentYearFundsAvailable) {
    this.currentYearFundsAvailable = currentYearFundsAvailable;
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
    FavouriteBenefitsFavouriteHcsa favouriteBenefitsFavouriteHcsa = (FavouriteBenefitsFavouriteHcsa) o;
    // Float fields compare through Float.equals, which compares bit patterns: NaN equals NaN, but
    // 0.0f and -0.0f are unequal, so a negated zero amount breaks equality with a plain zero.
    return Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteHcsa.benefitPeriodStartDate) &&
      Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteHcsa.benefitPeriodEndDate) &&
      Objects.equals(this.previousYearCarryForward, favouriteBenefitsFavouriteHcsa.previousYearCarryForward) &&
      Objects.equals(this.currentYearFundsAvailable, favouriteBenefitsFavouriteHcsa.currentYearFundsAvailable) &&
      Objects.equals(this.totalFundsAvailable, favouriteBenefitsFavouriteHcsa.totalFundsAvailable) &&
      Objects.equals(this.reimbursementPercentage, favouriteBenefitsFavouriteHcsa.reimbursementPercentage);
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
   * Get currentYearFundsAvailable
   * @return currentYearFundsAvailable
  */

  public Float getCurrentYearFundsAvailable() {
    return currentYearFundsAvailable;
  }

  /**
   * Get previousYearCarryForward
   * @return previousYearCarryForward
  */

  public Float getPreviousYearCarryForward() {
    return previousYearCarryForward;
  }

  /**
   * Get reimbursementPercentage
   * @return reimbursementPercentage
  */

  public Float getReimbursementPercentage() {
    return reimbursementPercentage;
  }

  /**
   * Get totalFundsAvailable
   * @return totalFundsAvailable
  */

  public Float getTotalFundsAvailable() {
    return totalFundsAvailable;
  }

  @Override
  public int hashCode() {
    // Objects.hash uses Float.hashCode, which agrees with Float.equals, so the NaN and signed-zero
    // rules of equals carry over to hashing.
    return Objects.hash(benefitPeriodStartDate, benefitPeriodEndDate, previousYearCarryForward, currentYearFundsAvailable, totalFundsAvailable, reimbursementPercentage);
  }

  public FavouriteBenefitsFavouriteHcsa previousYearCarryForward(Float previousYearCarryForward) {
    this.previousYearCarryForward = previousYearCarryForward;
    return this;
  }

  public FavouriteBenefitsFavouriteHcsa reimbursementPercentage(Float reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
    return this;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  public void setCurrentYearFundsAvailable(Float currentYearFundsAvailable) {
    this.currentYearFundsAvailable = currentYearFundsAvailable;
  }

  public void setPreviousYearCarryForward(Float previousYearCarryForward) {
    this.previousYearCarryForward = previousYearCarryForward;
  }

  public void setReimbursementPercentage(Float reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
  }

  public void setTotalFundsAvailable(Float totalFundsAvailable) {
    this.totalFundsAvailable = totalFundsAvailable;
  }

  @Override
  public String toString() {
    
    // Float amounts print through Float.toString, for example 250.0 for 250f. Dates print through
    // LocalDate.toString in yyyy-MM-dd form.
    StringBuilder sb = new StringBuilder();
    sb.append("class FavouriteBenefitsFavouriteHcsa {\n");
    sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
    sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
    sb.append("    previousYearCarryForward: ").append(toIndentedString(previousYearCarryForward)).append("\n");
    sb.append("    currentYearFundsAvailable: ").append(toIndentedString(currentYearFundsAvailable)).append("\n");
    sb.append("    totalFundsAvailable: ").append(toIndentedString(totalFundsAvailable)).append("\n");
    sb.append("    reimbursementPercentage: ").append(toIndentedString(reimbursementPercentage)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Like the other chained setters, this only stores the value; nothing recomputes it when the
   * component amounts change later.
   */
  public FavouriteBenefitsFavouriteHcsa totalFundsAvailable(Float totalFundsAvailable) {
    this.totalFundsAvailable = totalFundsAvailable;
    return this;
  }
}
