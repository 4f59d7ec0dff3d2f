package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Doctor referral document object.
 */
public class DoctorReferralDocument implements Serializable {
  /**
   * Serial Version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, so an unset value is serialized or printed as null, not as an
   * empty value.
   */
  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("document")
  private byte[] document = null;

  @SerializedName("referralDate")
  private String referralDate = null;

  /**
   * Multi-line values get each following line indented by four spaces, to match the field layout
   * in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the document content.
   *
   * @param document The document content.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralDocument document(final byte[] document) {
    // Stores the array reference it is given. Changes the caller makes to that array later show up
    // in this object.
    this.document = document;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality needs the same concrete class and all four fields equal, with a null field equal
    // only to null.
    DoctorReferralDocument referralDocument = (DoctorReferralDocument) o;
    return Objects.equals(this.procedureCode, referralDocument.procedureCode) &&
        Objects.equals(this.filename, referralDocument.filename) &&
        Objects.equals(this.document, referralDocument.document) &&
        Objects.equals(this.referralDate, referralDocument.referralDate);
  }

  /**
   * Set filename.
   *
   * @param filename The filename.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralDocument filename(final String filename) {
    this.filename = filename;
    return this;
  }

  /**
   * Get the document content.
   *
   * @return This document content.
   */
  public byte[] getDocument() {
    return document;
  }

  /**
   * Get filename.
   *
   * @return This filename.
   */
  public String getFilename() {
    return filename;
  }

  /**
   * Get procedure code.
   *
   * @return This procedure code.
   */
  public String getProcedureCode() {
    return procedureCode;
  }

  /**
   * Get referral date.
   *
   * @return The referral date.
   */
  public String getReferralDate() {
    return referralDate;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the equals and hashCode
    // contract.
    return Objects.hash(procedureCode, filename, document, referralDate);
  }

  /**
   * Set procedure code.
   *
   * @param procedureCode Procedure code.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralDocument procedureCode(final String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

  /**
   * Set referral date.
   *
   * @param referralDate The referral date.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralDocument referralDate(final String referralDate) {
    this.referralDate = referralDate;
    return this;
  }

  /**
   * Set the document content.
   *
   * @param document The document content.
   */
  public void setDocument(final byte[] document) {
    this.document = document;
  }

  /**
   * Set filename.
   *
   * @param filename The filename.
   */
  public void setFilename(final String filename) {
    this.filename = filename;
  }

  /**
   * Set procedure code.
   *
   * @param procedureCode Procedure code.
   */
  public void setProcedureCode(final String procedureCode) {
    this.procedureCode = procedureCode;
  }

  /**
   * Set referral date.
   *
   * @param referralDate The referral date.
   */
  public void setReferralDate(final String referralDate) {
    this.referralDate = referralDate;
  }

  @Override
  public String toString() {
    // Applies the same four space indent to each field. referralDate and the closing brace are
    // handed to StringFormatter to finish the text.
    return StringFormatter.buildString(new StringBuilder("class DoctorReferralDocument {\n    procedureCode: ")
        .append(toIndentedString(procedureCode)).append("\n    filename: ").append(toIndentedString(filename))
        .append("\n    document: ").append(toIndentedString(document)).append("\n    referralDate: "),
        toIndentedString(referralDate), "\n}");
  }
}
