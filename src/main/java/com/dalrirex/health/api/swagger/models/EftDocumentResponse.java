package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EFT document response object.
 */
public class EftDocumentResponse implements Serializable {
  /**
   * Serial Version Id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * documentId is a boxed Integer, so a response without an id holds null, not zero.
   */
  @SerializedName("documentId")
  private Integer documentId = null;

  @SerializedName("documentUrl")
  private String documentUrl = null;

  /**
   * Null becomes "null". Line breaks inside a value are indented four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the document id.
   *
   * @param documentId The document id.
   * @return the reference to this object -> (chaining).
   */
  public EftDocumentResponse documentId(final Integer documentId) {
    // Fluent setter that returns this instance for chaining.
    this.documentId = documentId;
    return this;
  }

  /**
   * Set the document url.
   *
   * @param documentUrl Document url.
   * @return the reference to this object -> (chaining).
   */
  public EftDocumentResponse documentUrl(final String documentUrl) {
    this.documentUrl = documentUrl;
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EftDocumentResponse eftDocumentResponse = (EftDocumentResponse) o;
    // Equality needs the same concrete class and equal id and url, with null matching only null.
    return Objects.equals(this.documentId, eftDocumentResponse.documentId) &&
        Objects.equals(this.documentUrl, eftDocumentResponse.documentUrl);
  }

  /**
   * Get the document id.
   *
   * @return This document id.
   */
  public Integer getDocumentId() {
    return documentId;
  }

  /**
   * Get the document url.
   *
   * @return This document url.
   */
  public String getDocumentUrl() {
    return documentUrl;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Objects.hash(documentId, documentUrl);
  }

  /**
   * Set the document id.
   *
   * @param documentId The document id.
   */
  public void setDocumentId(final Integer documentId) {
    this.documentId = documentId;
  }

  /**
   * Set the document url.
   *
   * @param documentUrl The document url.
   */
  public void setDocumentUrl(final String documentUrl) {
    this.documentUrl = documentUrl;
  }

  @Override
  public String toString() {
    // documentUrl and the closing brace are passed to StringFormatter to finish the text.
    return StringFormatter.buildString(new StringBuilder("class EftDocumentResponse {\n    documentId: ")
        .append(toIndentedString(documentId)).append("\n    documentUrl: "), toIndentedString(documentUrl),
        "\n}");
  }
}
