/*
 * Holds a response made of a response code, a claim id, a reference number and two lists of nested
 * entries, each mapped to a JSON key through Gson's SerializedName. One list holds
 * RalneRoResponseDoctorReferralProceduresList entries and the other holds
 * RalneRoResponseMissingClaimFieldList entries. Both lists start as null. A list is either
 * replaced whole by a fluent method or setter, or grown one entry at a time by the add methods,
 * which create an empty ArrayList on first use. equals, hashCode and toString cover all five
 * fields and reach into the list entries through the entries' own methods.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RalneRoResponse
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("responseCode")
  private Integer responseCode = null;
  
  @SerializedName("claimId")
  private Integer claimId = null;
  
  @SerializedName("referenceNumber")
  private String referenceNumber = null;
  
  /**
   * Stays null until it is set or first added to. A null list and an empty list are not equal
   * under equals, so a response that never received an entry differs from one that was given an
   * empty list.
   */
  @SerializedName("doctorReferralProceduresList")
  private List<RalneRoResponseDoctorReferralProceduresList> doctorReferralProceduresList = null;
  
  @SerializedName("missingClaimFieldList")
  private List<RalneRoResponseMissingClaimFieldList> missingClaimFieldList = null;
  
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Creates the list lazily, so callers can add entries without setting a list first; two calls on
   * a fresh response leave a two-entry list in call order. If a list was supplied earlier, the
   * entry goes into that same caller-owned object, and an unmodifiable list there makes add throw
   * UnsupportedOperationException.
   */
  public RalneRoResponse addDoctorReferralProceduresListItem(RalneRoResponseDoctorReferralProceduresList item)
  {
    if (this.doctorReferralProceduresList == null) {
      this.doctorReferralProceduresList = new ArrayList();
    }
    this.doctorReferralProceduresList.add(item);
    return this;
  }
  
  public RalneRoResponse addMissingClaimFieldListItem(RalneRoResponseMissingClaimFieldList item)
  {
    if (this.missingClaimFieldList == null) {
      this.missingClaimFieldList = new ArrayList();
    }
    this.missingClaimFieldList.add(item);
    return this;
  }
  
  public RalneRoResponse claimId(Integer claimId)
  {
    this.claimId = claimId;
    return this;
  }
  
  /**
   * Keeps the passed list reference rather than a copy, so changes the caller makes later show up
   * in this response, and the reverse also holds.
   */
  public RalneRoResponse doctorReferralProceduresList(List<RalneRoResponseDoctorReferralProceduresList> doctorReferralProceduresList)
  {
    this.doctorReferralProceduresList = doctorReferralProceduresList;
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
    RalneRoResponse response = (RalneRoResponse)o;
    // List equality compares entries pairwise in order. The same entries in a different order
    // therefore make two responses unequal.
    return (Objects.equals(this.responseCode, response.responseCode)) && (Objects.equals(this.claimId, response.claimId)) && (Objects.equals(this.referenceNumber, response.referenceNumber)) && (Objects.equals(this.doctorReferralProceduresList, response.doctorReferralProceduresList)) && (Objects.equals(this.missingClaimFieldList, response.missingClaimFieldList));
  }
  
  public Integer getClaimId()
  {
    return this.claimId;
  }
  
  /**
   * Returns the stored list itself, or null if none was set or added. Modifying the returned list
   * changes this response directly.
   */
  public List<RalneRoResponseDoctorReferralProceduresList> getDoctorReferralProceduresList()
  {
    return this.doctorReferralProceduresList;
  }
  
  public List<RalneRoResponseMissingClaimFieldList> getMissingClaimFieldList()
  {
    return this.missingClaimFieldList;
  }
  
  public String getReferenceNumber()
  {
    return this.referenceNumber;
  }
  
  public Integer getResponseCode()
  {
    return this.responseCode;
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.responseCode, this.claimId, this.referenceNumber, this.doctorReferralProceduresList, this.missingClaimFieldList });
  }
  
  public RalneRoResponse missingClaimFieldList(List<RalneRoResponseMissingClaimFieldList> missingClaimFieldList)
  {
    this.missingClaimFieldList = missingClaimFieldList;
    return this;
  }
  
  public RalneRoResponse referenceNumber(String referenceNumber)
  {
    this.referenceNumber = referenceNumber;
    return this;
  }
  
  public RalneRoResponse responseCode(Integer responseCode)
  {
    this.responseCode = responseCode;
    return this;
  }
  
  public void setClaimId(Integer claimId)
  {
    this.claimId = claimId;
  }
  
  public void setDoctorReferralProceduresList(List<RalneRoResponseDoctorReferralProceduresList> doctorReferralProceduresList)
  {
    this.doctorReferralProceduresList = doctorReferralProceduresList;
  }
  
  public void setMissingClaimFieldList(List<RalneRoResponseMissingClaimFieldList> missingClaimFieldList)
  {
    this.missingClaimFieldList = missingClaimFieldList;
  }
  
  public void setReferenceNumber(String referenceNumber)
  {
    this.referenceNumber = referenceNumber;
  }
  
  public void setResponseCode(Integer responseCode)
  {
    this.responseCode = responseCode;
  }
  
  @Override
  public String toString()
  {
    // Each list is printed through List.toString, which calls every entry's multi-line toString.
    // toIndentedString then shifts those lines so they nest under the list's label.
    StringBuilder builder = new StringBuilder();
    builder.append("class RalneRoResponse {\n");
    builder.append("    responseCode: ").append(toIndentedString(this.responseCode)).append("\n");
    builder.append("    claimId: ").append(toIndentedString(this.claimId)).append("\n");
    builder.append("    referenceNumber: ").append(toIndentedString(this.referenceNumber)).append("\n");
    builder.append("    doctorReferralProceduresList: ").append(toIndentedString(this.doctorReferralProceduresList)).append("\n");
    builder.append("    missingClaimFieldList: ");
    return StringFormatter.buildString(builder, toIndentedString(this.missingClaimFieldList), "\n}");
  }
}
