package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Error body of an account call: the list of error codes, the first of which the app shows.
 */
public class AccountErrorResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("errorCodes")
  private List<Integer> errorCodes = null;

  public List<Integer> getErrorCodes() {
    return errorCodes;
  }
}
