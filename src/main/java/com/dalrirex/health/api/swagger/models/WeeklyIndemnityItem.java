/*
 * Describes one weekly indemnity payment record, with each field bound to its JSON key by a Gson
 * SerializedName annotation. It holds a claimant id, a disability date, a payment id, a process
 * date, the start and end of the pay period, its own id, and three amounts for benefit, tax
 * withheld and payable. Dates use Joda-Time LocalDate and amounts use boxed Float, so each
 * instance field is null until set. Values enter through void setters or same-named methods that
 * return this for chaining, and leave through getters; equals, hashCode and toString all read the
 * same ten fields in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class WeeklyIndemnityItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("claimantId")
    private String claimantId = null;
    /**
     * Joda LocalDate holds a date with no time or zone and is immutable, so keeping the caller's
     * reference shares no changeable state.
     */
    @SerializedName("disabilityDate")
    private LocalDate disabilityDate = null;
    @SerializedName("paymentId")
    private Integer paymentId = null;
    @SerializedName("processDate")
    private LocalDate processDate = null;
    /**
     * Nothing here checks that the pay period start falls on or before its end, so callers must
     * keep that order themselves.
     */
    @SerializedName("payPeriodStartDate")
    private LocalDate payPeriodStartDate = null;
    @SerializedName("payPeriodEndDate")
    private LocalDate payPeriodEndDate = null;
    @SerializedName("weeklyIndemnityId")
    private Integer weeklyIndemnityId = null;
    /**
     * The three amounts are stored independently and no method derives payableAmount from
     * benefitAmount and taxWithheld, so a caller changing one must set the others to keep them
     * consistent.
     */
    @SerializedName("benefitAmount")
    private Float benefitAmount = null;
    @SerializedName("taxWithheld")
    private Float taxWithheld = null;
    @SerializedName("payableAmount")
    private Float payableAmount = null;

    /**
     * Returns "null" for an unset field; otherwise it returns the value's text with every line
     * break followed by four spaces, keeping multi-line text indented beneath its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the amount and returns this item, so a record can be built in one chain such as new
     * WeeklyIndemnityItem().benefitAmount(500f).taxWithheld(100f).payableAmount(400f).
     */
    public WeeklyIndemnityItem benefitAmount(Float benefitAmount) {
        this.benefitAmount = benefitAmount;
        return this;
    }

    public WeeklyIndemnityItem claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    public WeeklyIndemnityItem disabilityDate(LocalDate disabilityDate) {
        this.disabilityDate = disabilityDate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares with getClass, a subclass instance is never equal to this class,
        // and a null argument is unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The Float fields compare through Float.equals, which compares bit patterns, so two NaN
        // amounts count as equal while 0.0f and -0.0f do not.
        WeeklyIndemnityItem weeklyIndemnityItem = (WeeklyIndemnityItem) o;
        return Objects.equals(this.claimantId, weeklyIndemnityItem.claimantId) && Objects.equals(this.disabilityDate, weeklyIndemnityItem.disabilityDate) && Objects.equals(this.paymentId, weeklyIndemnityItem.paymentId) && Objects.equals(this.processDate, weeklyIndemnityItem.processDate) && Objects.equals(this.payPeriodStartDate, weeklyIndemnityItem.payPeriodStartDate) && Objects.equals(this.payPeriodEndDate, weeklyIndemnityItem.payPeriodEndDate) && Objects.equals(this.weeklyIndemnityId, weeklyIndemnityItem.weeklyIndemnityId) && Objects.equals(this.benefitAmount, weeklyIndemnityItem.benefitAmount) && Objects.equals(this.taxWithheld, weeklyIndemnityItem.taxWithheld) && Objects.equals(this.payableAmount, weeklyIndemnityItem.payableAmount);
    }

    public Float getBenefitAmount() {
        return this.benefitAmount;
    }

    public String getClaimantId() {
        return this.claimantId;
    }

    public LocalDate getDisabilityDate() {
        return this.disabilityDate;
    }

    public LocalDate getPayPeriodEndDate() {
        return this.payPeriodEndDate;
    }

    public LocalDate getPayPeriodStartDate() {
        return this.payPeriodStartDate;
    }

    public Float getPayableAmount() {
        return this.payableAmount;
    }

    public Integer getPaymentId() {
        return this.paymentId;
    }

    public LocalDate getProcessDate() {
        return this.processDate;
    }

    public Float getTaxWithheld() {
        return this.taxWithheld;
    }

    public Integer getWeeklyIndemnityId() {
        return this.weeklyIndemnityId;
    }

    /**
     * Hashes the same ten fields that equals compares, in the same order, so equal items always
     * hash alike; each unset field contributes 0 before the next multiplication by 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.claimantId, this.disabilityDate, this.paymentId, this.processDate, this.payPeriodStartDate, this.payPeriodEndDate, this.weeklyIndemnityId, this.benefitAmount, this.taxWithheld, this.payableAmount);
    }

    public WeeklyIndemnityItem payPeriodEndDate(LocalDate payPeriodEndDate) {
        this.payPeriodEndDate = payPeriodEndDate;
        return this;
    }

    public WeeklyIndemnityItem payPeriodStartDate(LocalDate payPeriodStartDate) {
        this.payPeriodStartDate = payPeriodStartDate;
        return this;
    }

    public WeeklyIndemnityItem payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public WeeklyIndemnityItem paymentId(Integer paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public WeeklyIndemnityItem processDate(LocalDate processDate) {
        this.processDate = processDate;
        return this;
    }

    public void setBenefitAmount(Float benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public void setDisabilityDate(LocalDate disabilityDate) {
        this.disabilityDate = disabilityDate;
    }

    public void setPayPeriodEndDate(LocalDate payPeriodEndDate) {
        this.payPeriodEndDate = payPeriodEndDate;
    }

    public void setPayPeriodStartDate(LocalDate payPeriodStartDate) {
        this.payPeriodStartDate = payPeriodStartDate;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public void setProcessDate(LocalDate processDate) {
        this.processDate = processDate;
    }

    public void setTaxWithheld(Float taxWithheld) {
        this.taxWithheld = taxWithheld;
    }

    public void setWeeklyIndemnityId(Integer weeklyIndemnityId) {
        this.weeklyIndemnityId = weeklyIndemnityId;
    }

    public WeeklyIndemnityItem taxWithheld(Float taxWithheld) {
        this.taxWithheld = taxWithheld;
        return this;
    }

    /**
     * Prints each field on its own indented line in declaration order, with dates and amounts
     * shown by their own toString. The builder holds all but payableAmount, whose text and the
     * closing brace are passed separately to StringFormatter.buildString.
     */
    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class WeeklyIndemnityItem {\n    claimantId: ")
                .append(toIndentedString(this.claimantId)).append("\n    disabilityDate: ")
                .append(toIndentedString(this.disabilityDate)).append("\n    paymentId: ")
                .append(toIndentedString(this.paymentId)).append("\n    processDate: ").append(toIndentedString(this.processDate))
                .append("\n    payPeriodStartDate: ").append(toIndentedString(this.payPeriodStartDate))
                .append("\n    payPeriodEndDate: ").append(toIndentedString(this.payPeriodEndDate))
                .append("\n    weeklyIndemnityId: ").append(toIndentedString(this.weeklyIndemnityId))
                .append("\n    benefitAmount: ").append(toIndentedString(this.benefitAmount)).append("\n    taxWithheld: ")
                .append(toIndentedString(this.taxWithheld)).append("\n    payableAmount: "), toIndentedString(this.payableAmount),
                "\n}");
    }

    /**
     * Chaining setter for the record's own id; like the other same-named methods, it overwrites
     * any earlier value and returns this.
     */
    public WeeklyIndemnityItem weeklyIndemnityId(Integer weeklyIndemnityId) {
        this.weeklyIndemnityId = weeklyIndemnityId;
        return this;
    }
}
