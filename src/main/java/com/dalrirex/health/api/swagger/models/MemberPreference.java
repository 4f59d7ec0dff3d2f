/*
 * Stores two optional flags that say whether the HCSA balance applies to provider claims and to
 * pharmacy claims. Gson maps them to the JSON keys in @SerializedName. They are written by the
 * setters or by chaining methods that return this, and read through the isX methods. equals,
 * hashCode and toString cover both flags.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MemberPreference implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boolean, not boolean, so an absent key leaves null. Null is a third state next to true and
   * false.
   */
  @SerializedName("hcsaApplyBalanceToProviderClaims")
  private Boolean hcsaApplyBalanceToProviderClaims = null;

  @SerializedName("hcsaApplyBalanceToPharmacyClaims")
  private Boolean hcsaApplyBalanceToPharmacyClaims = null;

  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MemberPreference memberPreference = (MemberPreference) o;
    // Both flags must match, and null matches only null, so an unset flag never equals false.
    return (!Objects.equals(this.hcsaApplyBalanceToProviderClaims, memberPreference.hcsaApplyBalanceToProviderClaims) || !Objects.equals(this.hcsaApplyBalanceToPharmacyClaims, memberPreference.hcsaApplyBalanceToPharmacyClaims)) ? false : result;
  }

  @Override
  public int hashCode() {
    // Two flags with three states each give nine possible combinations, all hashed from the same
    // fields that equals compares.
    return Objects.hash(new Object[] { this.hcsaApplyBalanceToProviderClaims, this.hcsaApplyBalanceToPharmacyClaims });
  }

  public MemberPreference hcsaApplyBalanceToPharmacyClaims(Boolean hcsaApplyBalanceToPharmacyClaims) {
    this.hcsaApplyBalanceToPharmacyClaims = hcsaApplyBalanceToPharmacyClaims;
    return this;
  }

  public MemberPreference hcsaApplyBalanceToProviderClaims(Boolean hcsaApplyBalanceToProviderClaims) {
    this.hcsaApplyBalanceToProviderClaims = hcsaApplyBalanceToProviderClaims;
    return this;
  }

  /**
   * May return null; unboxing it straight into a boolean throws NullPointerException.
   */
  public Boolean isHcsaApplyBalanceToPharmacyClaims() {
    return this.hcsaApplyBalanceToPharmacyClaims;
  }

  public Boolean isHcsaApplyBalanceToProviderClaims() {
    return this.hcsaApplyBalanceToProviderClaims;
  }

  public void setHcsaApplyBalanceToPharmacyClaims(Boolean hcsaApplyBalanceToPharmacyClaims) {
    this.hcsaApplyBalanceToPharmacyClaims = hcsaApplyBalanceToPharmacyClaims;
  }

  public void setHcsaApplyBalanceToProviderClaims(Boolean hcsaApplyBalanceToProviderClaims) {
    this.hcsaApplyBalanceToProviderClaims = hcsaApplyBalanceToProviderClaims;
  }

  @Override
  public String toString() {
    // Prints the provider flag before the pharmacy flag, each as true, false or null.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class MemberPreference {\n");
    stringBuilder.append("    hcsaApplyBalanceToProviderClaims: ").append(toIndentedString(this.hcsaApplyBalanceToProviderClaims)).append("\n");
    stringBuilder.append("    hcsaApplyBalanceToPharmacyClaims: ").append(toIndentedString(this.hcsaApplyBalanceToPharmacyClaims)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
