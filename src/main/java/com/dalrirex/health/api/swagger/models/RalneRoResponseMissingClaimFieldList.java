/*
 * Holds one entry made of a procedure code and name, a service date, a submitted total and a list
 * of Integer field codes, each mapped to a JSON key through Gson's SerializedName. The scalar
 * fields are written by fluent methods or by setters. The code list can be replaced whole, or
 * grown item by item through addFieldsItem, which creates an ArrayList on first use. equals,
 * hashCode and toString all cover the five fields in declaration order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class RalneRoResponseMissingClaimFieldList
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("procedureCode")
  private String procedureCode = null;
  @SerializedName("procedureName")
  private String procedureName = null;
  /**
   * A Joda-Time LocalDate is a calendar date with no time of day or zone, and it compares by its
   * date value.
   */
  @SerializedName("serviceDate")
  private LocalDate serviceDate = null;
  /**
   * Float.equals, reached through Objects.equals, compares bit patterns. As a result NaN matches
   * NaN, while 0.0f and -0.0f do not match.
   */
  @SerializedName("submittedTotal")
  private Float submittedTotal = null;
  /**
   * Order matters for equality, and duplicate and null items are kept as added.
   */
  @SerializedName("fields")
  private List<Integer> fields = null;
  
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Creates the list on first use. For example, addFieldsItem(3).addFieldsItem(3) on a fresh entry
   * leaves [3, 3]. If a list was set earlier, the item goes into that same caller-owned list
   * object.
   */
  public RalneRoResponseMissingClaimFieldList addFieldsItem(Integer item)
  {
    if (this.fields == null) {
      this.fields = new ArrayList();
    }
    this.fields.add(item);
    return this;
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
    RalneRoResponseMissingClaimFieldList list = (RalneRoResponseMissingClaimFieldList)o;
    return (Objects.equals(this.procedureCode, list.procedureCode)) && (Objects.equals(this.procedureName, list.procedureName)) && (Objects.equals(this.serviceDate, list.serviceDate)) && (Objects.equals(this.submittedTotal, list.submittedTotal)) && (Objects.equals(this.fields, list.fields));
  }
  
  /**
   * Keeps the caller's list reference rather than a copy, so later changes made through either
   * side are shared.
   */
  public RalneRoResponseMissingClaimFieldList fields(List<Integer> fields)
  {
    this.fields = fields;
    return this;
  }
  
  public List<Integer> getFields()
  {
    return this.fields;
  }
  
  public String getProcedureCode()
  {
    return this.procedureCode;
  }
  
  public String getProcedureName()
  {
    return this.procedureName;
  }
  
  public LocalDate getServiceDate()
  {
    return this.serviceDate;
  }
  
  public Float getSubmittedTotal()
  {
    return this.submittedTotal;
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.procedureCode, this.procedureName, this.serviceDate, this.submittedTotal, this.fields });
  }
  
  public RalneRoResponseMissingClaimFieldList procedureCode(String procedureCode)
  {
    this.procedureCode = procedureCode;
    return this;
  }
  
  public RalneRoResponseMissingClaimFieldList procedureName(String procedureName)
  {
    this.procedureName = procedureName;
    return this;
  }
  
  public RalneRoResponseMissingClaimFieldList serviceDate(LocalDate serviceDate)
  {
    this.serviceDate = serviceDate;
    return this;
  }
  
  public void setFields(List<Integer> fields)
  {
    this.fields = fields;
  }
  
  public void setProcedureCode(String procedureCode)
  {
    this.procedureCode = procedureCode;
  }
  
  public void setProcedureName(String procedureName)
  {
    this.procedureName = procedureName;
  }
  
  public void setServiceDate(LocalDate serviceDate)
  {
    this.serviceDate = serviceDate;
  }
  
  public void setSubmittedTotal(Float submittedTotal)
  {
    this.submittedTotal = submittedTotal;
  }
  
  public RalneRoResponseMissingClaimFieldList submittedTotal(Float submittedTotal)
  {
    this.submittedTotal = submittedTotal;
    return this;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class RalneRoResponseMissingClaimFieldList {\n");
    builder.append("    procedureCode: ").append(toIndentedString(this.procedureCode)).append("\n");
    builder.append("    procedureName: ").append(toIndentedString(this.procedureName)).append("\n");
    builder.append("    serviceDate: ").append(toIndentedString(this.serviceDate)).append("\n");
    builder.append("    submittedTotal: ").append(toIndentedString(this.submittedTotal)).append("\n");
    builder.append("    fields: ");
    // An ArrayList of codes prints on one line, for example [3, 3], so re-indenting leaves it
    // unchanged before StringFormatter.buildString receives the builder, this value and the
    // closing brace.
    return StringFormatter.buildString(builder, toIndentedString(this.fields), "\n}");
  }
}
