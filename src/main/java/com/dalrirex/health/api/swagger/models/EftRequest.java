/*
 * Holds the bank-account details of one electronic funds transfer request in a mutable bean that
 * Gson maps to and from JSON using the keys in each @SerializedName. Each of the six fields starts
 * as null. A field can be set through a chained method that returns this, or through a void
 * setter, and read back through its getter. equals, hashCode and toString all cover the same six
 * fields, so two requests built from the same values compare equal and hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class EftRequest implements Serializable {

  /**
   * Fixed serialization version number; changing it makes previously serialized instances fail to
   * deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("branchTransitNumber")
  private String branchTransitNumber = null;

  @SerializedName("bankCode")
  private String bankCode = null;

  @SerializedName("accountNumber")
  private String accountNumber = null;

  @SerializedName("payeeName")
  private String payeeName = null;

  /**
   * Boxed, so an unset document ID stays null rather than becoming 0, which keeps "absent"
   * distinct from zero in equals and toString.
   */
  @SerializedName("documentID")
  private Integer documentID = null;

  /**
   * Tri-state flag: true, false, or null when unset; isSkipOcrVerification returns it boxed, so
   * unboxing an unset value to boolean throws NullPointerException.
   */
  @SerializedName("skipOcrVerification")
  private Boolean skipOcrVerification = null;

  /**
   * Chained setter: it assigns the value and returns the same instance, so calls compose as new
   * EftRequest().accountNumber(a).bankCode(b).payeeName(p).
   */
  public EftRequest accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public EftRequest bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  public EftRequest branchTransitNumber(String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
    return this;
  }

  public EftRequest documentID(Integer documentID) {
    this.documentID = documentID;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof makes an instance of any subclass unequal to
    // an EftRequest, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EftRequest eftRequest = (EftRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly created requests with nothing set
    // are equal.
    return Objects.equals(this.branchTransitNumber, eftRequest.branchTransitNumber) &&
      Objects.equals(this.bankCode, eftRequest.bankCode) &&
      Objects.equals(this.accountNumber, eftRequest.accountNumber) &&
      Objects.equals(this.payeeName, eftRequest.payeeName) &&
      Objects.equals(this.documentID, eftRequest.documentID) &&
      Objects.equals(this.skipOcrVerification, eftRequest.skipOcrVerification);
  }

  /**
   * Get accountNumber
   * @return accountNumber
  */

  public String getAccountNumber() {
    return accountNumber;
  }

  /**
   * Get bankCode
   * @return bankCode
  */

  public String getBankCode() {
    return bankCode;
  }

  /**
   * Get branchTransitNumber
   * @return branchTransitNumber
  */

  public String getBranchTransitNumber() {
    return branchTransitNumber;
  }

  /**
   * Get documentID
   * @return documentID
  */

  public Integer getDocumentID() {
    return documentID;
  }

  /**
   * Get payeeName
   * @return payeeName
  */

  public String getPayeeName() {
    return payeeName;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests always land in the same hash
    // bucket; a null field contributes 0 to the combined hash.
    return Objects.hash(branchTransitNumber, bankCode, accountNumber, payeeName, documentID, skipOcrVerification);
  }

  /**
   * Get skipOcrVerification
   * @return skipOcrVerification
  */

  public Boolean isSkipOcrVerification() {
    return skipOcrVerification;
  }

  public EftRequest payeeName(String payeeName) {
    this.payeeName = payeeName;
    return this;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBranchTransitNumber(String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
  }

  public void setDocumentID(Integer documentID) {
    this.documentID = documentID;
  }

  public void setPayeeName(String payeeName) {
    this.payeeName = payeeName;
  }

  public void setSkipOcrVerification(Boolean skipOcrVerification) {
    this.skipOcrVerification = skipOcrVerification;
  }

  public EftRequest skipOcrVerification(Boolean skipOcrVerification) {
    this.skipOcrVerification = skipOcrVerification;
    return this;
  }

  @Override
  public String toString() {
    
    // Produces one "name: value" line per field, in declaration order, with account details
    // printed exactly as stored.
    StringBuilder sb = new StringBuilder();
    sb.append("class EftRequest {\n");
    sb.append("    branchTransitNumber: ").append(toIndentedString(branchTransitNumber)).append("\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    payeeName: ").append(toIndentedString(payeeName)).append("\n");
    sb.append("    documentID: ").append(toIndentedString(documentID)).append("\n");
    sb.append("    skipOcrVerification: ").append(toIndentedString(skipOcrVerification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // A value without line breaks passes through unchanged; any embedded newline gains four
    // spaces, so continuation lines stay aligned under the field name.
    return o.toString().replace("\n", "\n    ");
  }
}
