/*
 * Holds a year, a month and an eligibility flag as nullable boxed values that Gson maps by their
 * SerializedName keys. No range check is made, so any Integer, 0 or 13 for the month included, is
 * stored as given. Setters and fluent methods write the same fields, and equals, hashCode and
 * toString all cover the three of them.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MonthlyBenefitsEligibilityInner implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("year")
    private Integer year = null;
    @SerializedName("month")
    private Integer month = null;
    @SerializedName("eligible")
    private Boolean eligible = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public Integer getMonth() {
        return this.month;
    }

    public Integer getYear() {
        return this.year;
    }

    /**
     * Returns the boxed flag: null means the flag was never set, which is distinct from false, and
     * unboxing a null flag throws NullPointerException.
     */
    public Boolean isEligible() {
        return this.eligible;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MonthlyBenefitsEligibilityInner {\n");
        sb.append("    year: ");
        sb.append(toIndentedString(this.year));
        sb.append("\n");
        sb.append("    month: ");
        sb.append(toIndentedString(this.month));
        sb.append("\n");
        sb.append("    eligible: ");
        sb.append(toIndentedString(this.eligible));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public MonthlyBenefitsEligibilityInner eligible(Boolean eligible) {
        this.eligible = eligible;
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
        MonthlyBenefitsEligibilityInner monthlyBenefitsEligibilityInner = (MonthlyBenefitsEligibilityInner) o;
        return Objects.equals(this.year, monthlyBenefitsEligibilityInner.year) && Objects.equals(this.month, monthlyBenefitsEligibilityInner.month) && Objects.equals(this.eligible, monthlyBenefitsEligibilityInner.eligible);
    }

    @Override
    public int hashCode() {
        // Field order matters: with all fields null the hash is 29791, year 5, month 7 and
        // eligible true give 36044, while year 7 and month 5 give 37904.
        return Objects.hash(this.year, this.month, this.eligible);
    }

    public MonthlyBenefitsEligibilityInner month(Integer month) {
        this.month = month;
        return this;
    }

    public MonthlyBenefitsEligibilityInner year(Integer year) {
        this.year = year;
        return this;
    }
}
