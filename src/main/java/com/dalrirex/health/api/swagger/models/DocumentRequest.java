package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Upload Document request object.
 */
public class DocumentRequest implements Serializable {
  /**
   * Serial Version UId.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Benefit and document types are boxed Integers, so null means not set, which is distinct from
   * zero.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("documentType")
  private Integer documentType = null;

  @SerializedName("document")
  private byte[] document = null;

  /**
   * Null becomes "null", and every line break is followed by a four space indent.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the benefit type.
   *
   * @param benefitType The benefit type.
   * @return The reference to this object -> (chaining).
   */
  public DocumentRequest benefitType(final Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  /**
   * Set document byte array.
   *
   * @param document Document as a byte array.
   * @return The reference to this object -> (chaining).
   */
  public DocumentRequest document(final byte[] document) {
    // Keeps the caller's array reference as given.
    this.document = document;
    return this;
  }

  /**
   * Set the document type.
   *
   * @param documentType The document type.
   * @return The reference to this object -> (chaining).
   */
  public DocumentRequest documentType(final Integer documentType) {
    this.documentType = documentType;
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
    DocumentRequest documentRequest = (DocumentRequest) o;
    // Equality needs the same concrete class and all three fields equal, with null equal only to
    // null.
    return Objects.equals(this.benefitType, documentRequest.benefitType) &&
        Objects.equals(this.documentType, documentRequest.documentType) &&
        Objects.equals(this.document, documentRequest.document);
  }

  /**
   * Get The benefit type.
   *
   * @return This benefit type.
   */
  public Integer getBenefitType() {
    return benefitType;
  }

  /**
   * Get document byte array.
   *
   * @return This document as byte array.
   */
  public byte[] getDocument() {
    return document;
  }

  /**
   * Get The document type.
   *
   * @return This document type.
   */
  public Integer getDocumentType() {
    return documentType;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return Objects.hash(benefitType, documentType, document);
  }

  /**
   * Set The benefit type.
   *
   * @param benefitType This benefit type.
   */
  public void setBenefitType(final Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * Set document byte array.
   *
   * @param document This document as byte array.
   */
  public void setDocument(final byte[] document) {
    this.document = document;
  }

  /**
   * Set the document type.
   *
   * @param documentType This document type.
   */
  public void setDocumentType(final Integer documentType) {
    this.documentType = documentType;
  }

  @Override
  public String toString() {
    // The document field and the closing brace are passed to StringFormatter to complete the text.
    return StringFormatter.buildString(new StringBuilder("class DocumentRequest {\n    benefitType: ")
        .append(toIndentedString(benefitType)).append("\n    documentType: ")
        .append(toIndentedString(documentType)).append("\n    document: "), toIndentedString(document), "\n}");
  }
}
