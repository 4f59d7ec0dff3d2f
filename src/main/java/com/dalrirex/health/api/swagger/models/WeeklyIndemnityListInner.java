/*
 * Describes one row in a list of weekly indemnity entries, with each field bound to its JSON key
 * by a Gson SerializedName annotation. It holds a claimant id, the submission date, the pay period
 * start and end, an entry id and the payable amount. Each instance field is an object type and is
 * null until set. Callers fill it through void setters or same-named methods returning this for
 * chaining, and equals, hashCode and toString all read the same six fields in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class WeeklyIndemnityListInner implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("claimantId")
    private String claimantId = null;
    /**
     * Joda LocalDate holds a date without time or zone and is immutable, so a stored date changes
     * only through another set call.
     */
    @SerializedName("dateSubmitted")
    private LocalDate dateSubmitted = null;
    /**
     * No check here keeps the start on or before the end; the two dates are set and compared
     * independently.
     */
    @SerializedName("payPeriodStartDate")
    private LocalDate payPeriodStartDate = null;
    @SerializedName("payPeriodEndDate")
    private LocalDate payPeriodEndDate = null;
    @SerializedName("weeklyIndemnityId")
    private Integer weeklyIndemnityId = null;
    /**
     * Boxed Float, so the amount is null until set. Equality goes through Float.equals, under
     * which NaN equals NaN but 0.0f differs from -0.0f.
     */
    @SerializedName("payableAmount")
    private Float payableAmount = null;

    /**
     * Maps null to "null" and otherwise indents each line after the first by four spaces, so
     * "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the id and returns this row so setup can chain, as in new
     * WeeklyIndemnityListInner().claimantId(id).payableAmount(120.5f).
     */
    public WeeklyIndemnityListInner claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    public WeeklyIndemnityListInner dateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so subclass instances and null are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeeklyIndemnityListInner weeklyIndemnityListInner = (WeeklyIndemnityListInner) o;
        return Objects.equals(this.claimantId, weeklyIndemnityListInner.claimantId) && Objects.equals(this.dateSubmitted, weeklyIndemnityListInner.dateSubmitted) && Objects.equals(this.payPeriodStartDate, weeklyIndemnityListInner.payPeriodStartDate) && Objects.equals(this.payPeriodEndDate, weeklyIndemnityListInner.payPeriodEndDate) && Objects.equals(this.weeklyIndemnityId, weeklyIndemnityListInner.weeklyIndemnityId) && Objects.equals(this.payableAmount, weeklyIndemnityListInner.payableAmount);
    }

    public String getClaimantId() {
        return this.claimantId;
    }

    public LocalDate getDateSubmitted() {
        return this.dateSubmitted;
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

    public Integer getWeeklyIndemnityId() {
        return this.weeklyIndemnityId;
    }

    /**
     * Uses the same six fields as equals, in the same order, so equal rows hash alike; with all
     * six unset the result is 31 to the sixth power, 887503681.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.claimantId, this.dateSubmitted, this.payPeriodStartDate, this.payPeriodEndDate, this.weeklyIndemnityId, this.payableAmount);
    }

    public WeeklyIndemnityListInner payPeriodEndDate(LocalDate payPeriodEndDate) {
        this.payPeriodEndDate = payPeriodEndDate;
        return this;
    }

    public WeeklyIndemnityListInner payPeriodStartDate(LocalDate payPeriodStartDate) {
        this.payPeriodStartDate = payPeriodStartDate;
        return this;
    }

    public WeeklyIndemnityListInner payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public void setDateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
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

    public void setWeeklyIndemnityId(Integer weeklyIndemnityId) {
        this.weeklyIndemnityId = weeklyIndemnityId;
    }

    /**
     * Lists the six fields one per line in declaration order; payableAmount's text and the closing
     * brace go to StringFormatter.buildString as separate arguments alongside the builder.
     */
    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class WeeklyIndemnityListInner {\n    claimantId: ")
                .append(toIndentedString(this.claimantId)).append("\n    dateSubmitted: ")
                .append(toIndentedString(this.dateSubmitted)).append("\n    payPeriodStartDate: ")
                .append(toIndentedString(this.payPeriodStartDate)).append("\n    payPeriodEndDate: ")
                .append(toIndentedString(this.payPeriodEndDate)).append("\n    weeklyIndemnityId: ")
                .append(toIndentedString(this.weeklyIndemnityId)).append("\n    payableAmount: "),
                toIndentedString(this.payableAmount), "\n}");
    }

    /**
     * Chaining setter for the entry id, which overwrites any earlier value and returns this.
     */
    public WeeklyIndemnityListInner weeklyIndemnityId(Integer weeklyIndemnityId) {
        this.weeklyIndemnityId = weeklyIndemnityId;
        return this;
    }
}
