package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EFT document request object.
 */
public class EftDocumentRequest implements Serializable {
  /**
   * Serial Version Id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The byte array is kept by reference. Both fields start as null.
   */
  @SerializedName("document")
  private byte[] document = null;

  @SerializedName("filename")
  private String filename = null;

  /**
   * Null becomes "null", and line breaks are indented four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the EFT document.
   *
   * @param document The EFT document.
   * @return The reference to this object -> (chaining).
   */
  public EftDocumentRequest document(final byte[] document) {
    // Stores the caller's array itself, so later changes to that array show up here.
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
    EftDocumentRequest eftDocumentRequest = (EftDocumentRequest) o;
    // Equal only for the same concrete class with equal document and filename values, where null
    // matches only null.
    return Objects.equals(this.document, eftDocumentRequest.document) &&
        Objects.equals(this.filename, eftDocumentRequest.filename);
  }

  /**
   * Set the filename.
   *
   * @param filename The filename.
   * @return The reference to this object -> (chaining).
   */
  public EftDocumentRequest filename(final String filename) {
    this.filename = filename;
    return this;
  }

  /**
   * Get the document.
   *
   * @return This document.
   */
  public byte[] getDocument() {
    return document;
  }

  /**
   * Get the filename.
   *
   * @return This filename.
   */
  public String getFilename() {
    return filename;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(document, filename);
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
   * Set the filename.
   *
   * @param filename The filename.
   */
  public void setFilename(final String filename) {
    this.filename = filename;
  }

  @Override
  public String toString() {
    // filename and the closing brace are appended through StringFormatter after the document line.
    return StringFormatter.buildString(new StringBuilder("class EftDocumentRequest {\n    document: ").append(toIndentedString(document))
        .append("\n    filename: "), toIndentedString(filename), "\n}");
  }
}
