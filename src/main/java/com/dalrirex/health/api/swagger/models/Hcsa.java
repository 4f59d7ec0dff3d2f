/*
 * Wraps a single nullable Float balance under the JSON key hcsaBalance. Gson or the setter and
 * chaining method fill it, and equals, hashCode and toString use only that one value.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Hcsa implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null when the key is absent, which is distinct from a balance of 0.0.
   */
  @SerializedName("hcsaBalance")
  private Float hcsaBalance = null;

  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    Hcsa hcsa = (Hcsa) o;
    // Delegates to Float.equals after the null handling. This means 1.0f and 1.00f match, NaN
    // matches NaN, and 0.0f differs from -0.0f.
    return Objects.equals(this.hcsaBalance, hcsa.hcsaBalance);
  }

  public Float getHcsaBalance() {
    return this.hcsaBalance;
  }

  @Override
  public int hashCode() {
    // With a null balance the hash is 31*1+0 = 31. Any non-null value adds its Float.hashCode to
    // 31.
    return Objects.hash(new Object[] { this.hcsaBalance });
  }

  public Hcsa hcsaBalance(Float hcsaBalance) {
    this.hcsaBalance = hcsaBalance;
    return this;
  }

  public void setHcsaBalance(Float hcsaBalance) {
    this.hcsaBalance = hcsaBalance;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class Hcsa {\n");
    stringBuilder.append("    hcsaBalance: ").append(toIndentedString(this.hcsaBalance)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
