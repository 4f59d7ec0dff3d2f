/*
 * Bundles four request values, each mapped by Gson to the JSON key of the same name: an email, a
 * username, an Integer language and a Boolean isUpdatingUserEmail. Every field starts null and is
 * set either fluently, where each call returns this so calls chain, or through a void setter.
 * equals and hashCode cover all four fields, so two requests match only when every field matches.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ResendSecurityCodeRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private String email = null;

  @SerializedName("username")
  private String username = null;

  /**
   * Only the boxed Integer is stored; the code attaches no range or meaning to it, so any number
   * or null is passed through to JSON.
   */
  @SerializedName("language")
  private Integer language = null;

  /**
   * This field's getter is named isIsUpdatingUserEmail; Gson writes the field under its
   * SerializedName key, so the getter name does not affect the JSON.
   */
  @SerializedName("isUpdatingUserEmail")
  private Boolean isUpdatingUserEmail = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public ResendSecurityCodeRequest email(String email) {
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      ResendSecurityCodeRequest objetoClase = (ResendSecurityCodeRequest)objeto;
      // All four fields must match; for example, a request with username null does not equal the
      // same request with a username set.
      return Objects.equals(this.email, objetoClase.email) && Objects.equals(this.username, objetoClase.username) && Objects.equals(this.language, objetoClase.language) && Objects.equals(this.isUpdatingUserEmail, objetoClase.isUpdatingUserEmail);
    } else {
      return false;
    }
  }

  public String getEmail() {
    return this.email;
  }

  public Integer getLanguage() {
    return this.language;
  }

  public String getUsername() {
    return this.username;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.email, this.username, this.language, this.isUpdatingUserEmail);
  }

  /**
   * Returns the boxed Boolean, which is null when unset; unboxing it directly in a condition would
   * then throw NullPointerException.
   */
  public Boolean isIsUpdatingUserEmail() {
    return this.isUpdatingUserEmail;
  }

  public ResendSecurityCodeRequest isUpdatingUserEmail(Boolean isUpdatingUserEmail) {
    this.isUpdatingUserEmail = isUpdatingUserEmail;
    return this;
  }

  public ResendSecurityCodeRequest language(Integer language) {
    this.language = language;
    return this;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setIsUpdatingUserEmail(Boolean isUpdatingUserEmail) {
    this.isUpdatingUserEmail = isUpdatingUserEmail;
  }

  public void setLanguage(Integer language) {
    this.language = language;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    // Prints the fields in declaration order, one indented line each; an unset field shows as, for
    // example, "email: null".
    StringBuilder builder = new StringBuilder();
    builder.append("class ResendSecurityCodeRequest {\n");
    builder.append("    email: ").append(this.toIndentedString(this.email)).append("\n");
    builder.append("    username: ").append(this.toIndentedString(this.username)).append("\n");
    builder.append("    language: ").append(this.toIndentedString(this.language)).append("\n");
    builder.append("    isUpdatingUserEmail: ").append(this.toIndentedString(this.isUpdatingUserEmail)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  public ResendSecurityCodeRequest username(String username) {
    this.username = username;
    return this;
  }
}
