/*
 * Holds one claimant's record as a set of optional fields, each mapped to a JSON key through
 * Gson's SerializedName: identity, name, address, contact details, integer type, province and
 * country codes, an effective date, a cascade flag, a security code and a nested
 * ClaimTypeSpecificCriteria. Every field starts as null. A field can be written by a fluent method
 * that returns the same instance for chained construction, or by a void setter, and is read by a
 * getter. equals, hashCode and toString each walk all sixteen fields in declaration order. The
 * nested criteria object takes part through its own equals, hashCode and toString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class Claimant
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("claimantId")
  private String claimantId = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lastName")
  private String lastName = null;
  /**
   * Kept as a raw Integer code. Nothing in this class checks its range, so any value, including
   * null, is stored and serialized as given; the same holds for province and country.
   */
  @SerializedName("claimantType")
  private Integer claimantType = null;
  @SerializedName("addressLine1")
  private String addressLine1 = null;
  @SerializedName("addressLine2")
  private String addressLine2 = null;
  @SerializedName("city")
  private String city = null;
  @SerializedName("province")
  private Integer province = null;
  @SerializedName("country")
  private Integer country = null;
  @SerializedName("postalCode")
  private String postalCode = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("phoneNumber")
  private String phoneNumber = null;
  /**
   * Held by reference, so changing the criteria object's flags after assignment also changes this
   * claimant's equality, hash and text form.
   */
  @SerializedName("cobEnabled")
  private ClaimTypeSpecificCriteria cobEnabled = null;
  /**
   * A Joda-Time LocalDate is a calendar date with no time of day or zone. Equality compares the
   * date value, not the object identity.
   */
  @SerializedName("effectiveDate")
  private LocalDate effectiveDate = null;
  /**
   * Null here means unset, which is distinct from false. The getter returns the boxed value, so
   * unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName("cascadeChangeToDependents")
  private Boolean cascadeChangeToDependents = null;
  @SerializedName("securityCode")
  private String securityCode = null;
  
  /**
   * Adds four spaces after each line break so that a multi-line value nests under its field label.
   * This matters mainly for cobEnabled, whose own text spans several lines: each of its lines
   * gains four spaces and sits one level below "    cobEnabled: ". A null field prints as the word
   * null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public Claimant addressLine1(String addressLine1)
  {
    this.addressLine1 = addressLine1;
    return this;
  }
  
  public Claimant addressLine2(String addressLine2)
  {
    this.addressLine2 = addressLine2;
    return this;
  }
  
  public Claimant cascadeChangeToDependents(Boolean cascadeChangeToDependents)
  {
    this.cascadeChangeToDependents = cascadeChangeToDependents;
    return this;
  }
  
  public Claimant city(String city)
  {
    this.city = city;
    return this;
  }
  
  public Claimant claimantId(String claimantId)
  {
    this.claimantId = claimantId;
    return this;
  }
  
  public Claimant claimantType(Integer claimantType)
  {
    this.claimantType = claimantType;
    return this;
  }
  
  /**
   * Stores the given criteria object itself, not a copy, so the caller and this claimant share one
   * instance and later edits by either are seen by both.
   */
  public Claimant cobEnabled(ClaimTypeSpecificCriteria cobEnabled)
  {
    this.cobEnabled = cobEnabled;
    return this;
  }
  
  public Claimant country(Integer country)
  {
    this.country = country;
    return this;
  }
  
  public Claimant effectiveDate(LocalDate effectiveDate)
  {
    this.effectiveDate = effectiveDate;
    return this;
  }
  
  public Claimant email(String email)
  {
    this.email = email;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means a subclass instance is never equal to a Claimant, even
    // when every field matches.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    Claimant claimant = (Claimant)o;
    // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so an
    // unset field matches only another unset field. The checks stop at the first field that
    // differs. The cobEnabled check calls ClaimTypeSpecificCriteria.equals and so compares its
    // four flags.
    return (Objects.equals(this.claimantId, claimant.claimantId)) && (Objects.equals(this.firstName, claimant.firstName)) && (Objects.equals(this.lastName, claimant.lastName)) && (Objects.equals(this.claimantType, claimant.claimantType)) && (Objects.equals(this.addressLine1, claimant.addressLine1)) && (Objects.equals(this.addressLine2, claimant.addressLine2)) && (Objects.equals(this.city, claimant.city)) && (Objects.equals(this.province, claimant.province)) && (Objects.equals(this.country, claimant.country)) && (Objects.equals(this.postalCode, claimant.postalCode)) && (Objects.equals(this.email, claimant.email)) && (Objects.equals(this.phoneNumber, claimant.phoneNumber)) && (Objects.equals(this.cobEnabled, claimant.cobEnabled)) && (Objects.equals(this.effectiveDate, claimant.effectiveDate)) && (Objects.equals(this.cascadeChangeToDependents, claimant.cascadeChangeToDependents)) && (Objects.equals(this.securityCode, claimant.securityCode));
  }
  
  public Claimant firstName(String firstName)
  {
    this.firstName = firstName;
    return this;
  }
  
  public String getAddressLine1()
  {
    return this.addressLine1;
  }
  
  public String getAddressLine2()
  {
    return this.addressLine2;
  }
  
  public String getCity()
  {
    return this.city;
  }
  
  public String getClaimantId()
  {
    return this.claimantId;
  }
  
  public Integer getClaimantType()
  {
    return this.claimantType;
  }
  
  public ClaimTypeSpecificCriteria getCobEnabled()
  {
    return this.cobEnabled;
  }
  
  public Integer getCountry()
  {
    return this.country;
  }
  
  public LocalDate getEffectiveDate()
  {
    return this.effectiveDate;
  }
  
  public String getEmail()
  {
    return this.email;
  }
  
  public String getFirstName()
  {
    return this.firstName;
  }
  
  public String getLastName()
  {
    return this.lastName;
  }
  
  public String getPhoneNumber()
  {
    return this.phoneNumber;
  }
  
  public String getPostalCode()
  {
    return this.postalCode;
  }
  
  public Integer getProvince()
  {
    return this.province;
  }
  
  public String getSecurityCode()
  {
    return this.securityCode;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes exactly the sixteen fields that equals compares, so equal claimants always get the
    // same hash. Changing any field after the claimant is used as a key in a hash-based map or set
    // changes its hash, and the entry can then no longer be found.
    return Objects.hash(new Object[] { this.claimantId, this.firstName, this.lastName, this.claimantType, this.addressLine1, this.addressLine2, this.city, this.province, this.country, this.postalCode, this.email, this.phoneNumber, this.cobEnabled, this.effectiveDate, this.cascadeChangeToDependents, this.securityCode });
  }
  
  public Boolean isCascadeChangeToDependents()
  {
    return this.cascadeChangeToDependents;
  }
  
  public Claimant lastName(String lastName)
  {
    this.lastName = lastName;
    return this;
  }
  
  public Claimant phoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
    return this;
  }
  
  public Claimant postalCode(String postalCode)
  {
    this.postalCode = postalCode;
    return this;
  }
  
  public Claimant province(Integer province)
  {
    this.province = province;
    return this;
  }
  
  public Claimant securityCode(String securityCode)
  {
    this.securityCode = securityCode;
    return this;
  }
  
  public void setAddressLine1(String addressLine1)
  {
    this.addressLine1 = addressLine1;
  }
  
  public void setAddressLine2(String addressLine2)
  {
    this.addressLine2 = addressLine2;
  }
  
  public void setCascadeChangeToDependents(Boolean cascadeChangeToDependents)
  {
    this.cascadeChangeToDependents = cascadeChangeToDependents;
  }
  
  public void setCity(String city)
  {
    this.city = city;
  }
  
  public void setClaimantId(String claimantId)
  {
    this.claimantId = claimantId;
  }
  
  public void setClaimantType(Integer claimantType)
  {
    this.claimantType = claimantType;
  }
  
  public void setCobEnabled(ClaimTypeSpecificCriteria cobEnabled)
  {
    this.cobEnabled = cobEnabled;
  }
  
  public void setCountry(Integer country)
  {
    this.country = country;
  }
  
  public void setEffectiveDate(LocalDate effectiveDate)
  {
    this.effectiveDate = effectiveDate;
  }
  
  public void setEmail(String email)
  {
    this.email = email;
  }
  
  public void setFirstName(String firstName)
  {
    this.firstName = firstName;
  }
  
  public void setLastName(String lastName)
  {
    this.lastName = lastName;
  }
  
  public void setPhoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
  }
  
  public void setPostalCode(String postalCode)
  {
    this.postalCode = postalCode;
  }
  
  public void setProvince(Integer province)
  {
    this.province = province;
  }
  
  public void setSecurityCode(String securityCode)
  {
    this.securityCode = securityCode;
  }
  
  @Override
  public String toString()
  {
    // Builds a multi-line text form with one indented "name: value" line per field in declaration
    // order. The last field's value and the closing brace are passed to
    // StringFormatter.buildString together with the builder, and its result is returned.
    StringBuilder builder = new StringBuilder();
    builder.append("class Claimant {\n");
    builder.append("    claimantId: ").append(toIndentedString(this.claimantId)).append("\n");
    builder.append("    firstName: ").append(toIndentedString(this.firstName)).append("\n");
    builder.append("    lastName: ").append(toIndentedString(this.lastName)).append("\n");
    builder.append("    claimantType: ").append(toIndentedString(this.claimantType)).append("\n");
    builder.append("    addressLine1: ").append(toIndentedString(this.addressLine1)).append("\n");
    builder.append("    addressLine2: ").append(toIndentedString(this.addressLine2)).append("\n");
    builder.append("    city: ").append(toIndentedString(this.city)).append("\n");
    builder.append("    province: ").append(toIndentedString(this.province)).append("\n");
    builder.append("    country: ").append(toIndentedString(this.country)).append("\n");
    builder.append("    postalCode: ").append(toIndentedString(this.postalCode)).append("\n");
    builder.append("    email: ").append(toIndentedString(this.email)).append("\n");
    builder.append("    phoneNumber: ").append(toIndentedString(this.phoneNumber)).append("\n");
    // The nested criteria object's multi-line text is re-indented here, so its flag lines appear
    // one level deeper than this claimant's own fields.
    builder.append("    cobEnabled: ").append(toIndentedString(this.cobEnabled)).append("\n");
    builder.append("    effectiveDate: ").append(toIndentedString(this.effectiveDate)).append("\n");
    builder.append("    cascadeChangeToDependents: ").append(toIndentedString(this.cascadeChangeToDependents)).append("\n");
    builder.append("    securityCode: ");
    return StringFormatter.buildString(builder, toIndentedString(this.securityCode), "\n}");
  }
}
