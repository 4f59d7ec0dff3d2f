package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Create user from temporary credentials request object.
 */
public class CreateFromTemporaryRequest implements Serializable {
  /**
   * Serial Version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * The keys given in PropertyName are the wire names used for serialization, so renaming a field
   * does not change the payload but changing a key does.
   */
  @SerializedName("newPassword")
  private String newPassword = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("dateOfBirth")
  private String dateOfBirth = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("clientID")
  private String clientID = null;

  /**
   * Turns null into the text "null" and indents every embedded line break by four spaces, so
   * nested values line up under their field label in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set the client id value.
   *
   * @param clientID The client id.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest clientID(final String clientID) {
    // Fluent setter: it stores the value and returns this same instance, so calls can be chained
    // while the object is being built.
    this.clientID = clientID;
    return this;
  }

  /**
   * Set the new user date of birth value.
   *
   * @param dateOfBirth The new user date of birth value.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest dateOfBirth(final String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * Set the new user email value.
   *
   * @param email The new user email value.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest email(final String email) {
    this.email = email;
    return this;
  }

  /**
   * Two requests are equal only when they are the same concrete class and all six fields match,
   * with null equal to null.
   */
  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateFromTemporaryRequest createFromTemporaryRequest = (CreateFromTemporaryRequest) o;
    // The fields compared here must stay the same set as the ones in hashCode, or equal objects
    // could give different hash codes.
    return Objects.equals(this.newPassword, createFromTemporaryRequest.newPassword) &&
        Objects.equals(this.username, createFromTemporaryRequest.username) &&
        Objects.equals(this.email, createFromTemporaryRequest.email) &&
        Objects.equals(this.dateOfBirth, createFromTemporaryRequest.dateOfBirth) &&
        Objects.equals(this.postalCode, createFromTemporaryRequest.postalCode) &&
        Objects.equals(this.clientID, createFromTemporaryRequest.clientID);
  }

  /**
   * Get the client id value.
   *
   * @return This client id.
   */
  public String getClientID() {
    return clientID;
  }

  /**
   * Get the date of birth value.
   *
   * @return This new user date of birth value.
   */
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  /**
   * Get the email value.
   *
   * @return This new user email value.
   */
  public String getEmail() {
    return email;
  }

  /**
   * Get the new user password value.
   *
   * @return This new user password value.
   */
  public String getNewPassword() {
    return newPassword;
  }

  /**
   * Get the postal code value.
   *
   * @return This new user postal code value.
   */
  public String getPostalCode() {
    return postalCode;
  }

  /**
   * Get the username value.
   *
   * @return This new user username value.
   */
  public String getUsername() {
    return username;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so objects that are equal always hash alike.
    return Objects.hash(newPassword, username, email, dateOfBirth, postalCode, clientID);
  }

  /**
   * Set the new user password value.
   *
   * @param newPassword The new user password value.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest newPassword(final String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

  /**
   * Set the new user password value.
   *
   * @param newPassword The new user password value.
   */
  public void setNewPassword(String newPassword) {
    // Plain bean setter that mirrors newPassword(String) but returns nothing.
    this.newPassword = newPassword;
  }

  /**
   * Set the new user postal code value.
   *
   * @param postalCode The new user postal code value.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest postalCode(final String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  /**
   * Set the client id value.
   *
   * @param clientID The client id.
   */
  public void setClientID(final String clientID) {
    this.clientID = clientID;
  }

  /**
   * Set the date of birth value.
   *
   * @param dateOfBirth This new user date of birth value.
   */
  public void setDateOfBirth(final String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * Set the new user email value.
   *
   * @param email The new user email value.
   */
  public void setEmail(final String email) {
    this.email = email;
  }

  /**
   * Set the postal code value.
   *
   * @param postalCode This new user postal code value.
   */
  public void setPostalCode(final String postalCode) {
    this.postalCode = postalCode;
  }

  /**
   * Set the new user username value.
   *
   * @param username The new user username value.
   */
  public void setUsername(final String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    // The last field and the closing brace are passed separately to StringFormatter. Every other
    // field is appended with a newline and a four space indent.
    return StringFormatter.buildString(new StringBuilder("class CreateFromTemporaryRequest {\n    newPassword: ")
        .append(toIndentedString(newPassword)).append("\n    username: ").append(toIndentedString(username))
        .append("\n    email: ").append(toIndentedString(email)).append("\n    dateOfBirth: ")
        .append(toIndentedString(dateOfBirth)).append("\n    postalCode: ").append(toIndentedString(postalCode))
        .append("\n    clientID: "), toIndentedString(clientID), "\n}");
  }

  /**
   * Set the new user username value.
   *
   * @param username This new user username value.
   * @return The reference to this object -> (chaining).
   */
  public CreateFromTemporaryRequest username(final String username) {
    this.username = username;
    return this;
  }
}
