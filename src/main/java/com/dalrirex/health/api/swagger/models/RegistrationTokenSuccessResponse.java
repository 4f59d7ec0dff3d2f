/*
 * Wraps one Integer ID that Gson maps to the JSON key pushNotificationUserRegistrationTokenID. It
 * is set either fluently or through the setter. Equality, hash and text form all depend only on
 * that single value, which stays null until it is set.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RegistrationTokenSuccessResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer, so an absent JSON key leaves null rather than 0; callers that unbox it must
   * check for null first.
   */
  @SerializedName("pushNotificationUserRegistrationTokenID")
  private Integer pushNotificationUserRegistrationTokenID = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      // Objects.equals compares the boxed values by value, so two distinct Integer objects holding
      // 5 are equal.
      RegistrationTokenSuccessResponse objetoNuevo = (RegistrationTokenSuccessResponse)objeto;
      return Objects.equals(this.pushNotificationUserRegistrationTokenID, objetoNuevo.pushNotificationUserRegistrationTokenID);
    } else {
      return false;
    }
  }

  public Integer getPushNotificationUserRegistrationTokenID() {
    return this.pushNotificationUserRegistrationTokenID;
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single value in an array, so the result is 31 plus the value's hash:
    // an ID of 5 gives 36, and null gives 31.
    return Objects.hash(this.pushNotificationUserRegistrationTokenID);
  }

  public RegistrationTokenSuccessResponse pushNotificationUserRegistrationTokenID(Integer pushNotificationUserRegistrationTokenID) {
    this.pushNotificationUserRegistrationTokenID = pushNotificationUserRegistrationTokenID;
    return this;
  }

  public void setPushNotificationUserRegistrationTokenID(Integer pushNotificationUserRegistrationTokenID) {
    this.pushNotificationUserRegistrationTokenID = pushNotificationUserRegistrationTokenID;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class RegistrationTokenSuccessResponse {\n");
    builder.append("    pushNotificationUserRegistrationTokenID: ").append(this.toIndentedString(this.pushNotificationUserRegistrationTokenID)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
