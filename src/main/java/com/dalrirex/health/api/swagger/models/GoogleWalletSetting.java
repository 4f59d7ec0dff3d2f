/*
 * Holds two strings, an issuer ID and a credentials value, under the JSON keys issuerID and
 * credentials via Gson. The setters and chaining methods write the fields; equals, hashCode and
 * toString read both of them.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class GoogleWalletSetting implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("issuerID")
  private String issuerID = null;

  @SerializedName("credentials")
  private String credentials = null;

  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  public GoogleWalletSetting credentials(String credentials) {
    this.credentials = credentials;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    GoogleWalletSetting googleWalletSetting = (GoogleWalletSetting) o;
    // Instances are equal only when both strings match. Null counts as equal to null through
    // Objects.equals.
    return (!Objects.equals(this.issuerID, googleWalletSetting.issuerID) || !Objects.equals(this.credentials, googleWalletSetting.credentials)) ? false : result;
  }

  public String getCredentials() {
    return this.credentials;
  }

  public String getIssuerID() {
    return this.issuerID;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal settings always hash alike.
    return Objects.hash(new Object[] { this.issuerID, this.credentials });
  }

  public GoogleWalletSetting issuerID(String issuerID) {
    this.issuerID = issuerID;
    return this;
  }

  public void setCredentials(String credentials) {
    this.credentials = credentials;
  }

  public void setIssuerID(String issuerID) {
    this.issuerID = issuerID;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Lists issuerID before credentials, matching the declaration order.
    stringBuilder.append("class GoogleWalletSetting {\n");
    stringBuilder.append("    issuerID: ").append(toIndentedString(this.issuerID)).append("\n");
    stringBuilder.append("    credentials: ").append(toIndentedString(this.credentials)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
