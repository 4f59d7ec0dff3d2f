package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of a benefit procedure call; the server sends its error code as text.
 */
public class BenefitProcedureError implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("errorCode")
  private String errorCode = null;

  public String getErrorCode() {
    return errorCode;
  }
}
