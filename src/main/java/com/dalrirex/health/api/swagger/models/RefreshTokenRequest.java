/*
 * Holds the two strings of a refresh request, which Gson maps to the JSON keys refreshToken and
 * clientID. Values go in through the fluent methods, which return this so calls can be chained, or
 * through the plain setters. equals, hashCode and toString all read the same two fields, so they
 * agree on what makes two requests alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RefreshTokenRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  @SerializedName("clientID")
  private String clientID = null;

  /**
   * Formats one field for toString: null prints as the word null, and every line break inside a
   * value is followed by four spaces so the value's later lines stay under its key.
   */
  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public RefreshTokenRequest clientID(String clientID) {
    this.clientID = clientID;
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    // Requires the exact same class, so an instance of a subclass is never equal to one of this
    // class; Objects.equals treats two null fields as equal.
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      RefreshTokenRequest objetoNuevo = (RefreshTokenRequest)objeto;
      return Objects.equals(this.refreshToken, objetoNuevo.refreshToken) && Objects.equals(this.clientID, objetoNuevo.clientID);
    } else {
      return false;
    }
  }

  public String getClientID() {
    return this.clientID;
  }

  public String getRefreshToken() {
    return this.refreshToken;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.refreshToken, this.clientID);
  }

  public RefreshTokenRequest refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class RefreshTokenRequest {\n");
    builder.append("    refreshToken: ").append(this.toIndentedString(this.refreshToken)).append("\n");
    builder.append("    clientID: ").append(this.toIndentedString(this.clientID)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
