/*
 * Holds one entry made of a procedure code and a procedure name, both optional strings mapped to
 * JSON keys through Gson's SerializedName. Values are written by chaining fluent methods or by
 * void setters. equals, hashCode and toString all use both fields in the same order, so entries
 * compare by value in lists and in hash-based collections.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RalneRoResponseDoctorReferralProceduresList
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("procedureCode")
  private String procedureCode = null;
  @SerializedName("procedureName")
  private String procedureName = null;
  
  /**
   * Plain strings without line breaks pass through unchanged. A value that contains "\n" gets four
   * extra spaces after each break, and a null value prints as the word null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RalneRoResponseDoctorReferralProceduresList list = (RalneRoResponseDoctorReferralProceduresList)o;
    // Two entries whose fields are both null count as equal, because Objects.equals treats a pair
    // of nulls as a match.
    return (Objects.equals(this.procedureCode, list.procedureCode)) && (Objects.equals(this.procedureName, list.procedureName));
  }
  
  public String getProcedureCode()
  {
    return this.procedureCode;
  }
  
  public String getProcedureName()
  {
    return this.procedureName;
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.procedureCode, this.procedureName });
  }
  
  public RalneRoResponseDoctorReferralProceduresList procedureCode(String procedureCode)
  {
    this.procedureCode = procedureCode;
    return this;
  }
  
  public RalneRoResponseDoctorReferralProceduresList procedureName(String procedureName)
  {
    this.procedureName = procedureName;
    return this;
  }
  
  public void setProcedureCode(String procedureCode)
  {
    this.procedureCode = procedureCode;
  }
  
  public void setProcedureName(String procedureName)
  {
    this.procedureName = procedureName;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class RalneRoResponseDoctorReferralProceduresList {\n");
    builder.append("    procedureCode: ").append(toIndentedString(this.procedureCode)).append("\n");
    builder.append("    procedureName: ");
    return StringFormatter.buildString(builder, toIndentedString(this.procedureName), "\n}");
  }
}
