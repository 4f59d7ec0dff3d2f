package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of a refused sign-in or token call. Code 6 carries a URL the member is sent to.
 */
public class AuthorizationError implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private Integer code = null;

  @SerializedName("url")
  private String url = null;

  public Integer getCode() {
    return code;
  }

  public String getUrl() {
    return url;
  }
}
