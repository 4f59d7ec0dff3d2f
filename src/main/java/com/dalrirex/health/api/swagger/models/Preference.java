/*
 * Pairs two PreferenceValue objects that Gson fills from the hcsaApplyBalanceToProviderClaims and
 * hcsaApplyBalanceToPharmacyClaims keys. A key missing from the JSON leaves its field null rather
 * than an empty value. Equality, hashing and printing delegate to PreferenceValue's own methods,
 * so two preferences match only when both pairs match flag for flag.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The member-visible preferences of a carrier configuration; each says whether it is shown and its value.
 */
public class Preference implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("hcsaApplyBalanceToProviderClaims")
    private PreferenceValue hcsaApplyBalanceToProviderClaims = null;

    @SerializedName("hcsaApplyBalanceToPharmacyClaims")
    private PreferenceValue hcsaApplyBalanceToPharmacyClaims = null;

    public PreferenceValue getHcsaApplyBalanceToProviderClaims() {
        return hcsaApplyBalanceToProviderClaims;
    }

    public void setHcsaApplyBalanceToProviderClaims(PreferenceValue hcsaApplyBalanceToProviderClaims) {
        this.hcsaApplyBalanceToProviderClaims = hcsaApplyBalanceToProviderClaims;
    }

    public PreferenceValue getHcsaApplyBalanceToPharmacyClaims() {
        return hcsaApplyBalanceToPharmacyClaims;
    }

    public void setHcsaApplyBalanceToPharmacyClaims(PreferenceValue hcsaApplyBalanceToPharmacyClaims) {
        this.hcsaApplyBalanceToPharmacyClaims = hcsaApplyBalanceToPharmacyClaims;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Preference other = (Preference) o;
        // Objects.equals treats two nulls as equal and calls PreferenceValue.equals otherwise, so
        // a missing preference equals only another missing one.
        return Objects.equals(this.hcsaApplyBalanceToProviderClaims, other.hcsaApplyBalanceToProviderClaims) && Objects.equals(this.hcsaApplyBalanceToPharmacyClaims, other.hcsaApplyBalanceToPharmacyClaims);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hcsaApplyBalanceToProviderClaims, hcsaApplyBalanceToPharmacyClaims);
    }

    @Override
    public String toString() {
        // Each nested value prints its own multi-line block right after its label with no extra
        // indentation, so its display and value lines sit at the same depth as this class's field
        // names.
        return "class Preference {"
                + "\n    hcsaApplyBalanceToProviderClaims: " + hcsaApplyBalanceToProviderClaims
                + "\n    hcsaApplyBalanceToPharmacyClaims: " + hcsaApplyBalanceToPharmacyClaims + "\n}";
    }
}
