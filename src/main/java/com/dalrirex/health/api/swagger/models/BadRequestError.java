package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of a rejected request: a numeric code and the server's message.
 */
public class BadRequestError implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private Integer code = null;

  @SerializedName("message")
  private String message = null;

  public Integer getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
