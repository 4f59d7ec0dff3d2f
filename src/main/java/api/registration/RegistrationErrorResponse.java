package api.registration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of a refused account registration: its error codes as an array.
 */
public class RegistrationErrorResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("errorCodes")
  private Integer[] errorCodes = null;

  public Integer[] getErrorCodes() {
    return errorCodes;
  }
}
