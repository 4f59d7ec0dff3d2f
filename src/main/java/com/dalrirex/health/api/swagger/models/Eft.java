package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gets or sets EFT details.
 */
public class Eft implements Serializable {
  /**
   * Serial Version Id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each PropertyName key is the serialized name. The ocr fields are kept separate from bankCode,
   * branchTransitNumber and accountNumber, so both sets of values can be held at the same time.
   */
  @SerializedName("branchTransitNumber")
  private String branchTransitNumber = null;

  @SerializedName("bankCode")
  private String bankCode = null;

  @SerializedName("accountNumber")
  private String accountNumber = null;

  @SerializedName("payeeName")
  private String payeeName = null;

  /**
   * status and documentId are boxed, so null means absent, which is distinct from zero.
   */
  @SerializedName("status")
  private Integer status = null;

  @SerializedName("documentUrl")
  private String documentUrl = null;

  @SerializedName("documentId")
  private Integer documentId = null;

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("ocrBankCode")
  private String ocrBankCode = null;

  @SerializedName("ocrBranchTransitNumber")
  private String ocrBranchTransitNumber = null;

  @SerializedName("ocrAccountNumber")
  private String ocrAccountNumber = null;

  /**
   * Null becomes "null". Embedded line breaks are indented four spaces to match the toString
   * layout.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the account number.
   *
   * @param accountNumber Account number.
   * @return The reference to this object -> (chaining).
   */
  public Eft accountNumber(final String accountNumber) {
    // Fluent setter: it stores the value and returns this instance for chaining. Every setter
    // named after a field in this class works the same way.
    this.accountNumber = accountNumber;
    return this;
  }

  /**
   * Set bank code.
   *
   * @param bankCode Bank code.
   * @return The reference to this object -> (chaining).
   */
  public Eft bankCode(final String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  /**
   * Set the branch transit number.
   *
   * @param branchTransitNumber The branch transit number.
   * @return The reference to this object -> (chaining).
   */
  public Eft branchTransitNumber(final String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
    return this;
  }

  /**
   * Set the document id.
   *
   * @param documentId The document id.
   * @return The reference to this object -> (chaining).
   */
  public Eft documentId(final Integer documentId) {
    this.documentId = documentId;
    return this;
  }

  /**
   * Set the document url.
   *
   * @param documentUrl Document url.
   * @return The reference to this object -> (chaining).
   */
  public Eft documentUrl(final String documentUrl) {
    this.documentUrl = documentUrl;
    return this;
  }

  /**
   * Two Eft objects are equal only when they have the same concrete class and all eleven fields
   * are equal, with null equal only to null.
   */
  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Eft eft = (Eft) o;
    // This field list must match hashCode exactly. Adding a field to one without the other breaks
    // hash-based collections.
    return Objects.equals(this.branchTransitNumber, eft.branchTransitNumber) &&
        Objects.equals(this.bankCode, eft.bankCode) &&
        Objects.equals(this.accountNumber, eft.accountNumber) &&
        Objects.equals(this.payeeName, eft.payeeName) &&
        Objects.equals(this.status, eft.status) &&
        Objects.equals(this.documentUrl, eft.documentUrl) &&
        Objects.equals(this.documentId, eft.documentId) &&
        Objects.equals(this.filename, eft.filename) &&
        Objects.equals(this.ocrBankCode, eft.ocrBankCode) &&
        Objects.equals(this.ocrBranchTransitNumber, eft.ocrBranchTransitNumber) &&
        Objects.equals(this.ocrAccountNumber, eft.ocrAccountNumber);
  }

  /**
   * Set the filename.
   *
   * @param filename The filename.
   * @return The reference to this object -> (chaining).
   */
  public Eft filename(final String filename) {
    this.filename = filename;
    return this;
  }

  /**
   * Get the account number.
   *
   * @return This account number.
   */
  public String getAccountNumber() {
    return accountNumber;
  }

  /**
   * Get bank code.
   *
   * @return This bank code.
   */
  public String getBankCode() {
    return bankCode;
  }

  /**
   * Get the branch transit number.
   *
   * @return This branch transit number.
   */
  public String getBranchTransitNumber() {
    return branchTransitNumber;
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

  /**
   * Get the filename.
   *
   * @return This filename.
   */
  public String getFilename() {
    return filename;
  }

  /**
   * Get ocr account number.
   *
   * @return This ocr account number.
   */
  public String getOcrAccountNumber() {
    return ocrAccountNumber;
  }

  /**
   * Get ocr bank code.
   *
   * @return This ocr bank code.
   */
  public String getOcrBankCode() {
    return ocrBankCode;
  }

  /**
   * Get ocr branch transit number.
   *
   * @return This ocr branch transit number.
   */
  public String getOcrBranchTransitNumber() {
    return ocrBranchTransitNumber;
  }

  /**
   * Get the payee name.
   *
   * @return This payee name.
   */
  public String getPayeeName() {
    return payeeName;
  }

  /**
   * Get the status.
   *
   * @return This status.
   */
  public Integer getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields, in the same order, as equals compares.
    return Objects.hash(branchTransitNumber, bankCode, accountNumber, payeeName, status, documentUrl, documentId,
        filename, ocrBankCode, ocrBranchTransitNumber, ocrAccountNumber);
  }

  /**
   * Set ocr account number.
   *
   * @param ocrAccountNumber The ocr account number.
   * @return The reference to this object -> (chaining).
   */
  public Eft ocrAccountNumber(final String ocrAccountNumber) {
    this.ocrAccountNumber = ocrAccountNumber;
    return this;
  }

  /**
   * Set ocr bank code.
   *
   * @param ocrBankCode The ocr bank code.
   * @return The reference to this object -> (chaining).
   */
  public Eft ocrBankCode(final String ocrBankCode) {
    this.ocrBankCode = ocrBankCode;
    return this;
  }

  /**
   * Set ocr branch transit number.
   *
   * @param ocrBranchTransitNumber The ocr branch transit number.
   * @return The reference to this object -> (chaining).
   */
  public Eft ocrBranchTransitNumber(final String ocrBranchTransitNumber) {
    this.ocrBranchTransitNumber = ocrBranchTransitNumber;
    return this;
  }

  /**
   * Set the payee name.
   *
   * @param payeeName The payee name.
   * @return The reference to this object -> (chaining).
   */
  public Eft payeeName(final String payeeName) {
    this.payeeName = payeeName;
    return this;
  }

  /**
   * Set the account number.
   *
   * @param accountNumber The account number.
   */
  public void setAccountNumber(final String accountNumber) {
    this.accountNumber = accountNumber;
  }

  /**
   * Set bank code.
   *
   * @param bankCode The bank code.
   */
  public void setBankCode(final String bankCode) {
    this.bankCode = bankCode;
  }

  /**
   * Set the branch transit number.
   *
   * @param branchTransitNumber The branch transit number.
   */
  public void setBranchTransitNumber(final String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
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

  /**
   * Set the filename.
   *
   * @param filename The filename.
   */
  public void setFilename(final String filename) {
    this.filename = filename;
  }

  /**
   * Set ocr account number.
   *
   * @param ocrAccountNumber The ocr account number.
   */
  public void setOcrAccountNumber(final String ocrAccountNumber) {
    this.ocrAccountNumber = ocrAccountNumber;
  }

  /**
   * Set ocr bank code.
   *
   * @param ocrBankCode The ocr bank code.
   */
  public void setOcrBankCode(final String ocrBankCode) {
    this.ocrBankCode = ocrBankCode;
  }

  /**
   * Set ocr branch transit number.
   *
   * @param ocrBranchTransitNumber The ocr branch transit number.
   */
  public void setOcrBranchTransitNumber(final String ocrBranchTransitNumber) {
    this.ocrBranchTransitNumber = ocrBranchTransitNumber;
  }

  /**
   * Set the payee name.
   *
   * @param payeeName The payee name.
   */
  public void setPayeeName(final String payeeName) {
    this.payeeName = payeeName;
  }

  /**
   * Set the status.
   *
   * @param status The status.
   */
  public void setStatus(final Integer status) {
    this.status = status;
  }

  /**
   * Set the status.
   *
   * @param status The status.
   * @return The reference to this object -> (chaining).
   */
  public Eft status(final Integer status) {
    // Same effect as setStatus, but returns this so calls can be chained.
    this.status = status;
    return this;
  }

  @Override
  public String toString() {
    // Prints all eleven fields, each on its own line with a four space indent. ocrAccountNumber
    // and the closing brace are passed to StringFormatter.
    return StringFormatter.buildString(new StringBuilder("class Eft {\n    branchTransitNumber: ")
        .append(toIndentedString(branchTransitNumber)).append("\n    bankCode: ")
        .append(toIndentedString(bankCode)).append("\n    accountNumber: ")
        .append(toIndentedString(accountNumber)).append("\n    payeeName: ").append(toIndentedString(payeeName))
        .append("\n    status: ").append(toIndentedString(status)).append("\n    documentUrl: ")
        .append(toIndentedString(documentUrl)).append("\n    documentId: ").append(toIndentedString(documentId))
        .append("\n    filename: ").append(toIndentedString(filename)).append("\n    ocrBankCode: ")
        .append(toIndentedString(ocrBankCode)).append("\n    ocrBranchTransitNumber: ")
        .append(toIndentedString(ocrBranchTransitNumber)).append("\n    ocrAccountNumber: "),
        toIndentedString(ocrAccountNumber), "\n}");
  }
}
