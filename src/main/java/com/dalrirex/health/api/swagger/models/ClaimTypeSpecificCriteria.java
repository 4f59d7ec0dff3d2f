/*
 * Holds four optional Boolean flags, keyed health, dental, drug and wellness in JSON through
 * Gson's SerializedName. Each flag can be written through a fluent method that returns the same
 * instance for chaining, or through a void setter, and read back through an is-prefixed getter.
 * Both write paths change the same field. Equality, hashing and the text form all cover the four
 * flags in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ClaimTypeSpecificCriteria
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * A null flag means the value was never set, which is distinct from false. The getters return
   * the boxed Boolean, so unboxing a null result into a boolean throws NullPointerException.
   */
  @SerializedName("health")
  private Boolean health = null;
  
  @SerializedName("dental")
  private Boolean dental = null;
  
  @SerializedName("drug")
  private Boolean drug = null;
  
  @SerializedName("wellness")
  private Boolean wellness = null;
  
  /**
   * Pushes every line break in the value's text four spaces further in, so a nested value's lines
   * sit under its field; for example "a {\n    x: 1\n}" becomes "a {\n        x: 1\n    }". A null
   * value prints as the word null instead of failing.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ClaimTypeSpecificCriteria dental(Boolean dental)
  {
    this.dental = dental;
    return this;
  }
  
  public ClaimTypeSpecificCriteria drug(Boolean drug)
  {
    this.drug = drug;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance of a subclass is never equal to this
    // class, even when all four flags match.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ClaimTypeSpecificCriteria criteria = (ClaimTypeSpecificCriteria)o;
    return (Objects.equals(this.health, criteria.health)) && (Objects.equals(this.dental, criteria.dental)) && (Objects.equals(this.drug, criteria.drug)) && (Objects.equals(this.wellness, criteria.wellness));
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.health, this.dental, this.drug, this.wellness });
  }
  
  public ClaimTypeSpecificCriteria health(Boolean health)
  {
    this.health = health;
    return this;
  }
  
  public Boolean isDental()
  {
    return this.dental;
  }
  
  public Boolean isDrug()
  {
    return this.drug;
  }
  
  public Boolean isHealth()
  {
    return this.health;
  }
  
  public Boolean isWellness()
  {
    return this.wellness;
  }
  
  public void setDental(Boolean dental)
  {
    this.dental = dental;
  }
  
  public void setDrug(Boolean drug)
  {
    this.drug = drug;
  }
  
  public void setHealth(Boolean health)
  {
    this.health = health;
  }
  
  public void setWellness(Boolean wellness)
  {
    this.wellness = wellness;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ClaimTypeSpecificCriteria {\n");
    builder.append("    health: ").append(toIndentedString(this.health)).append("\n");
    builder.append("    dental: ").append(toIndentedString(this.dental)).append("\n");
    builder.append("    drug: ").append(toIndentedString(this.drug)).append("\n");
    builder.append("    wellness: ");
    return StringFormatter.buildString(builder, toIndentedString(this.wellness), "\n}");
  }
  
  public ClaimTypeSpecificCriteria wellness(Boolean wellness)
  {
    this.wellness = wellness;
    return this;
  }
}
