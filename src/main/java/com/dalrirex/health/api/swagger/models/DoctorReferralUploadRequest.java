package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Upload doctors referral details request object.
 */
public class DoctorReferralUploadRequest implements Serializable {
  /**
   * Serial Version UID.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("referenceNumber")
  private String referenceNumber = null;

  /**
   * Starts as an empty list, so addDocumentsItem works without first calling documents or
   * setDocuments.
   */
  @SerializedName("documents")
  private List<DoctorReferralDocument> documents = new ArrayList<>();

  /**
   * Null becomes "null". Line breaks inside the documents list text are indented so nested entries
   * stay under the label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add a document item to the object.
   *
   * @param documentsItem Document to add to the object.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralUploadRequest addDocumentsItem(final DoctorReferralDocument documentsItem) {
    // Appends to whatever list is currently held. If documents(null) or setDocuments(null) was
    // called before, this throws NullPointerException.
    this.documents.add(documentsItem);
    return this;
  }

  /**
   * Set the documents for this object.
   *
   * @param documents Documents for this object.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralUploadRequest documents(final List<DoctorReferralDocument> documents) {
    // Replaces the list reference itself, so later adds go into the caller's list and change it.
    this.documents = documents;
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
    DoctorReferralUploadRequest doctorReferralUploadRequest = (DoctorReferralUploadRequest) o;
    // Lists are compared element by element in order, so the same documents in a different order
    // are not equal.
    return Objects.equals(this.referenceNumber, doctorReferralUploadRequest.referenceNumber) &&
        Objects.equals(this.documents, doctorReferralUploadRequest.documents);
  }

  /**
   * Get the document list for this object.
   *
   * @return This document list for this object.
   */
  public List<DoctorReferralDocument> getDocuments() {
    return documents;
  }

  /**
   * Get the reference number for this object.
   *
   * @return This reference number for this object.
   */
  public String getReferenceNumber() {
    return referenceNumber;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(referenceNumber, documents);
  }

  /**
   * Set the reference number for this object.
   *
   * @param referenceNumber Reference number for this object.
   * @return The reference to this object -> (chaining).
   */
  public DoctorReferralUploadRequest referenceNumber(final String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * Set the document list for this object.
   *
   * @param documents Document list for this object.
   */
  public void setDocuments(final List<DoctorReferralDocument> documents) {
    this.documents = documents;
  }

  /**
   * Set the reference number value.
   *
   * @param referenceNumber This reference number for this object.
   */
  public void setReferenceNumber(final String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  @Override
  public String toString() {
    // Line breaks in the nested documents text are indented by toIndentedString before the closing
    // brace is added.
    return StringFormatter.buildString(new StringBuilder("class DoctorReferralUploadRequest {\n    referenceNumber: ")
        .append(toIndentedString(referenceNumber)).append("\n    documents: "), toIndentedString(documents),
        "\n}");
  }
}
