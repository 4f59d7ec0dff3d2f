/*
 * Carries two strings, a feedback token and a feedback URL, between JSON and Java through Gson's
 * @SerializedName keys. Values are set by the setters or the chaining methods, and both fields
 * feed equals, hashCode and toString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class FeedbackTokenResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("feedbackToken")
  private String feedbackToken = null;

  @SerializedName("feedbackUrl")
  private String feedbackUrl = null;

  private String toIndentedString(Object o) {
    if (o == null)
      return "null";
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    FeedbackTokenResponse feedbackTokenResponse = (FeedbackTokenResponse) o;
    // Both strings must match, with Objects.equals treating two nulls as equal; result is always
    // true when neither comparison fails.
    return (!Objects.equals(this.feedbackToken, feedbackTokenResponse.feedbackToken) || !Objects.equals(this.feedbackUrl, feedbackTokenResponse.feedbackUrl)) ? false : result;
  }

  public FeedbackTokenResponse feedbackToken(String feedbackToken) {
    this.feedbackToken = feedbackToken;
    return this;
  }

  public FeedbackTokenResponse feedbackUrl(String feedbackUrl) {
    this.feedbackUrl = feedbackUrl;
    return this;
  }

  public String getFeedbackToken() {
    return this.feedbackToken;
  }

  public String getFeedbackUrl() {
    return this.feedbackUrl;
  }

  @Override
  public int hashCode() {
    // Objects.hash on an array gives the Arrays.hashCode result. With both fields null it is
    // 31*(31*1+0)+0 = 961.
    return Objects.hash(new Object[] { this.feedbackToken, this.feedbackUrl });
  }

  public void setFeedbackToken(String feedbackToken) {
    this.feedbackToken = feedbackToken;
  }

  public void setFeedbackUrl(String feedbackUrl) {
    this.feedbackUrl = feedbackUrl;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class FeedbackTokenResponse {\n");
    stringBuilder.append("    feedbackToken: ").append(toIndentedString(this.feedbackToken)).append("\n");
    // Each value goes through toIndentedString, so a null prints as null and an embedded newline
    // is followed by four spaces.
    stringBuilder.append("    feedbackUrl: ").append(toIndentedString(this.feedbackUrl)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
