package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gets or sets EFT error details.
 */
public class EftError implements Serializable {
  /**
   * Serial Version Id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * errorCode is boxed, so a missing code is null, not zero. The ocr fields use the same keys as
   * the matching fields in Eft.
   */
  @SerializedName("errorCode")
  private Integer errorCode = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("ocrBankCode")
  private String ocrBankCode = null;

  @SerializedName("ocrBranchTransitNumber")
  private String ocrBranchTransitNumber = null;

  @SerializedName("ocrAccountNumber")
  private String ocrAccountNumber = null;

  /**
   * Null becomes "null", and embedded line breaks are indented by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Unlike the other models, the parameter here is not final, but equality works the same way:
   * same concrete class and all five fields equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EftError eftError = (EftError) o;
    // These five fields must match the list in hashCode.
    return Objects.equals(this.errorCode, eftError.errorCode) &&
        Objects.equals(this.errorMessage, eftError.errorMessage) &&
        Objects.equals(this.ocrBankCode, eftError.ocrBankCode) &&
        Objects.equals(this.ocrBranchTransitNumber, eftError.ocrBranchTransitNumber) &&
        Objects.equals(this.ocrAccountNumber, eftError.ocrAccountNumber);
  }

  /**
   * Set error code.
   *
   * @param errorCode Error code.
   * @return The reference to this object -> (chaining).
   */
  public EftError errorCode(final Integer errorCode) {
    // Fluent setter that returns this instance so error details can be chained.
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Set error message.
   *
   * @param errorMessage Error message.
   * @return The reference to this object -> (chaining).
   */
  public EftError errorMessage(final String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Get error code.
   *
   * @return This error code.
   */
  public Integer getErrorCode() {
    return errorCode;
  }

  /**
   * Get error message.
   *
   * @return This error message.
   */
  public String getErrorMessage() {
    return errorMessage;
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

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return Objects.hash(errorCode, errorMessage, ocrBankCode, ocrBranchTransitNumber, ocrAccountNumber);
  }

  /**
   * Set ocr account number.
   *
   * @param ocrAccountNumber Ocr account number.
   * @return The reference to this object -> (chaining).
   */
  public EftError ocrAccountNumber(final String ocrAccountNumber) {
    this.ocrAccountNumber = ocrAccountNumber;
    return this;
  }

  /**
   * Set ocr bank code.
   *
   * @param ocrBankCode Ocr bank code.
   * @return The reference to this object -> (chaining).
   */
  public EftError ocrBankCode(final String ocrBankCode) {
    this.ocrBankCode = ocrBankCode;
    return this;
  }

  /**
   * Set ocr branch transit number.
   *
   * @param ocrBranchTransitNumber Ocr branch transit number.
   * @return The reference to this object -> (chaining).
   */
  public EftError ocrBranchTransitNumber(final String ocrBranchTransitNumber) {
    this.ocrBranchTransitNumber = ocrBranchTransitNumber;
    return this;
  }

  /**
   * Set error code.
   *
   * @param errorCode Error code.
   */
  public void setErrorCode(final Integer errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Set error message.
   *
   * @param errorMessage Error message.
   */
  public void setErrorMessage(final String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Set ocr account number.
   *
   * @param ocrAccountNumber Ocr account number.
   */
  public void setOcrAccountNumber(final String ocrAccountNumber) {
    this.ocrAccountNumber = ocrAccountNumber;
  }

  /**
   * Set ocr bank code.
   *
   * @param ocrBankCode Ocr bank code.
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

  @Override
  public String toString() {
    // ocrAccountNumber and the closing brace are passed to StringFormatter. Each earlier field is
    // appended on its own indented line.
    return StringFormatter.buildString(new StringBuilder("class EftError {\n    errorCode: ").append(toIndentedString(errorCode))
        .append("\n    errorMessage: ").append(toIndentedString(errorMessage)).append("\n    ocrBankCode: ")
        .append(toIndentedString(ocrBankCode)).append("\n    ocrBranchTransitNumber: ")
        .append(toIndentedString(ocrBranchTransitNumber)).append("\n    ocrAccountNumber: "),
        toIndentedString(ocrAccountNumber), "\n}");
  }
}
