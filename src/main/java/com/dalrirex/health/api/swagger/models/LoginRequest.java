/*
 * Models a login body of username, password, language and client ID, each serialised by Gson under
 * its @SerializedName key. Callers either use the setters or chain the fluent methods, which
 * return this, before handing the object to whatever sends it. equals, hashCode and toString each
 * cover all four fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoginRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  /**
   * Boxed Integer, so an unset language stays null and is left null rather than defaulted to 0.
   */
  @SerializedName("language")
  private Integer language = null;

  @SerializedName("clientID")
  private String clientID = null;

  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  public LoginRequest clientID(String clientID) {
    this.clientID = clientID;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    LoginRequest loginRequest = (LoginRequest) o;
    // All four fields must match; a null in one object equals a null in the other.
    return (!Objects.equals(this.username, loginRequest.username) || !Objects.equals(this.password, loginRequest.password) || !Objects.equals(this.language, loginRequest.language) || !Objects.equals(this.clientID, loginRequest.clientID)) ? false : result;
  }

  public String getClientID() {
    return this.clientID;
  }

  public Integer getLanguage() {
    return this.language;
  }

  public String getPassword() {
    return this.password;
  }

  public String getUsername() {
    return this.username;
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals, in the same order, keeping the two methods
    // consistent.
    return Objects.hash(new Object[] { this.username, this.password, this.language, this.clientID });
  }

  public LoginRequest language(Integer language) {
    this.language = language;
    return this;
  }

  public LoginRequest password(String password) {
    this.password = password;
    return this;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public void setLanguage(Integer language) {
    this.language = language;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Prints each of the four fields in declaration order on its own indented line.
    stringBuilder.append("class LoginRequest {\n");
    stringBuilder.append("    username: ").append(toIndentedString(this.username)).append("\n");
    stringBuilder.append("    password: ").append(toIndentedString(this.password)).append("\n");
    stringBuilder.append("    language: ").append(toIndentedString(this.language)).append("\n");
    stringBuilder.append("    clientID: ").append(toIndentedString(this.clientID)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Chaining form of setUsername that returns this.
   */
  public LoginRequest username(String username) {
    this.username = username;
    return this;
  }
}
