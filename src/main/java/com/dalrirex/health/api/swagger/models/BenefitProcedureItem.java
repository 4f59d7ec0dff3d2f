/*
 * Holds one procedure entry of a benefit search as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys, with every field starting as null so a key missing from the
 * JSON stays null. Each field has a getter, a void setter and a fluent setter that returns this,
 * so calls can be chained. equals, hashCode and toString all cover the same eight fields, and
 * toString indents nested output through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BenefitProcedureItem implements Serializable {
  /**
   * Fixed serialization version; changing it makes bytes written by earlier builds fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation string, not the Java field name, is the JSON key, so a field can be renamed
   * safely but changing the string changes the wire format.
   */
  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * A wrapper Boolean rather than boolean, so it can be true, false or null when the JSON omits
   * the key.
   */
  @SerializedName("allowSubmission")
  private Boolean allowSubmission = null;

  @SerializedName("submissionMessage")
  private String submissionMessage = null;

  @SerializedName("submissionMessageCallToActionText")
  private String submissionMessageCallToActionText = null;

  @SerializedName("submissionMessageCallToActionLink")
  private String submissionMessageCallToActionLink = null;

  /**
   * Returns "null" for a null value; otherwise it puts four spaces after each newline so
   * multi-line output lines up under its label, e.g. "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of setAllowSubmission: it assigns the same field, then returns this for chaining
   * such as new BenefitProcedureItem().procedureCode("X").allowSubmission(true).
   */
  public BenefitProcedureItem allowSubmission(Boolean allowSubmission) {
    this.allowSubmission = allowSubmission;
    return this;
  }

  public BenefitProcedureItem benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  public boolean equals(Object object) {
    if (this == object)
      return true;
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // BenefitProcedureItem, which keeps the comparison symmetric.
    if (object == null || getClass() != object.getClass())
      return false;
    BenefitProcedureItem other = (BenefitProcedureItem) object;

    // Objects.equals treats two nulls as equal, so two items that both lack a field still match on
    // that field.
    if (
      !Objects.equals(this.subcategoryId, other.subcategoryId) ||
      !Objects.equals(this.benefitType, other.benefitType) ||
      !Objects.equals(this.procedureCode, other.procedureCode) ||
      !Objects.equals(this.procedureName, other.procedureName) ||
      !Objects.equals(this.allowSubmission, other.allowSubmission) ||
      !Objects.equals(this.submissionMessage, other.submissionMessage) ||
      !Objects.equals(this.submissionMessageCallToActionText, other.submissionMessageCallToActionText) ||
      !Objects.equals(this.submissionMessageCallToActionLink, other.submissionMessageCallToActionLink)
    )
      return false;
    return true;
  }

  public Integer getBenefitType() {
    return this.benefitType;
  }

  public String getProcedureCode() {
    return this.procedureCode;
  }

  public String getProcedureName() {
    return this.procedureName;
  }

  public Integer getSubcategoryId() {
    return this.subcategoryId;
  }

  public String getSubmissionMessage() {
    return this.submissionMessage;
  }

  public String getSubmissionMessageCallToActionLink() {
    return this.submissionMessageCallToActionLink;
  }

  public String getSubmissionMessageCallToActionText() {
    return this.submissionMessageCallToActionText;
  }

  /**
   * Hashes the same eight fields that equals compares, so equal items always give equal hash
   * codes; changing a field after the item is in a HashSet or HashMap key slot loses it there.
   */
  public int hashCode() {
    return Objects.hash(
      this.subcategoryId,
      this.benefitType,
      this.procedureCode,
      this.procedureName,
      this.allowSubmission,
      this.submissionMessage,
      this.submissionMessageCallToActionText,
      this.submissionMessageCallToActionLink
    );
  }

  /**
   * Returns the wrapper as stored, so code such as if (item.isAllowSubmission()) throws
   * NullPointerException when the field is null.
   */
  public Boolean isAllowSubmission() {
    return this.allowSubmission;
  }

  public BenefitProcedureItem procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

  public BenefitProcedureItem procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

  /**
   * Gson fills fields by reflection, so these setters only run when code calls them.
   */
  public void setAllowSubmission(Boolean allowSubmission) {
    this.allowSubmission = allowSubmission;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public void setSubcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
  }

  public void setSubmissionMessage(String submissionMessage) {
    this.submissionMessage = submissionMessage;
  }

  public void setSubmissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
    this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
  }

  public void setSubmissionMessageCallToActionText(String submissionMessageCallToActionText) {
    this.submissionMessageCallToActionText = submissionMessageCallToActionText;
  }

  public BenefitProcedureItem subcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

  public BenefitProcedureItem submissionMessage(String submissionMessage) {
    this.submissionMessage = submissionMessage;
    return this;
  }

  public BenefitProcedureItem submissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
    this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
    return this;
  }

  public BenefitProcedureItem submissionMessageCallToActionText(String submissionMessageCallToActionText) {
    this.submissionMessageCallToActionText = submissionMessageCallToActionText;
    return this;
  }

  /**
   * Prints every field on its own labelled line, nulls as "null".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitProcedureItem {\n");
    sb.append("    subcategoryId: ").append(toIndentedString(this.subcategoryId)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(this.benefitType)).append("\n");
    sb.append("    procedureCode: ").append(toIndentedString(this.procedureCode)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(this.procedureName)).append("\n");
    sb.append("    allowSubmission: ").append(toIndentedString(this.allowSubmission)).append("\n");
    sb.append("    submissionMessage: ").append(toIndentedString(this.submissionMessage)).append("\n");
    sb.append("    submissionMessageCallToActionText: ").append(toIndentedString(this.submissionMessageCallToActionText)).append("\n");
    sb.append("    submissionMessageCallToActionLink: ").append(toIndentedString(this.submissionMessageCallToActionLink)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
