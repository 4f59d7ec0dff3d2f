/*
 * Pairs a nullable Boolean enabled flag with a MonthlyBenefitsEligibility value, with a chaining
 * setter that returns this, a void setter and a getter for each. equals and hashCode use the two
 * fields together. toString prints them one per line through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.Objects;

public class CarrierConfigurationMonthlyEligibility implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so it has three states. A caller that unboxes isEnabled() directly gets a
     * NullPointerException while the flag is still null.
     */
    @Alias("enabled")
    private Boolean enabled = null;

    @Alias("eligibleMonths")
    private MonthlyBenefitsEligibility eligibleMonths = null;

    public CarrierConfigurationMonthlyEligibility eligibleMonths(MonthlyBenefitsEligibility eligibleMonths) {
        this.eligibleMonths = eligibleMonths;
        return this;
    }

    public CarrierConfigurationMonthlyEligibility enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test keeps subclasses from ever being equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CarrierConfigurationMonthlyEligibility carrierConfigurationMonthlyEligibility = (CarrierConfigurationMonthlyEligibility) o;
        return Objects.equals(this.enabled, carrierConfigurationMonthlyEligibility.enabled)
                && Objects.equals(this.eligibleMonths, carrierConfigurationMonthlyEligibility.eligibleMonths);
    }

    public MonthlyBenefitsEligibility getEligibleMonths() {
        return this.eligibleMonths;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.eligibleMonths);
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEligibleMonths(MonthlyBenefitsEligibility eligibleMonths) {
        this.eligibleMonths = eligibleMonths;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class CarrierConfigurationMonthlyEligibility {\n    enabled: ")
                .append(toIndentedString(this.enabled))
                .append("\n    eligibleMonths: "), toIndentedString(this.eligibleMonths), "\n}");
    }

    /**
     * Returns "null" for a null value. Otherwise it indents every line after the first by four
     * spaces, so a multi-line eligibleMonths text lines up inside this object's braces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
