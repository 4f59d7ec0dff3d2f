/*
 * Holds three nullable Integer codes that Gson reads from the health, dental and drug keys.
 * Nothing here checks their range, and equality, hashing and printing use all three.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Per benefit type, how much provider information a claim needs (a code CodeMapper.providerInfoRequestId maps).
 */
public class ProviderInfoRequiredCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("health")
    private Integer health = null;

    @SerializedName("dental")
    private Integer dental = null;

    @SerializedName("drug")
    private Integer drug = null;

    public Integer getHealth() {
        return health;
    }

    public void setHealth(Integer health) {
        this.health = health;
    }

    public Integer getDental() {
        return dental;
    }

    public void setDental(Integer dental) {
        this.dental = dental;
    }

    public Integer getDrug() {
        return drug;
    }

    public void setDrug(Integer drug) {
        this.drug = drug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProviderInfoRequiredCriteria other = (ProviderInfoRequiredCriteria) o;
        // Compares the three codes by value through Objects.equals, so two distinct Integer
        // objects holding 2 match, and null equals only null.
        return Objects.equals(this.health, other.health) && Objects.equals(this.dental, other.dental) && Objects.equals(this.drug, other.drug);
    }

    @Override
    public int hashCode() {
        // With health 1, dental 2 and drug 3 the hash is ((31 + 1) * 31 + 2) * 31 + 3 = 30817, and
        // all three null gives 29791.
        return Objects.hash(health, dental, drug);
    }

    @Override
    public String toString() {
        return "class ProviderInfoRequiredCriteria {"
                + "\n    health: " + health
                + "\n    dental: " + dental
                + "\n    drug: " + drug + "\n}";
    }
}
