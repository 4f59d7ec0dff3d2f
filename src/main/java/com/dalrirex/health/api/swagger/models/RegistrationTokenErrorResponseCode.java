package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegistrationTokenErrorResponseCode implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("errorCodes")
  private List<Integer> errorCodes = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public RegistrationTokenErrorResponseCode addErrorCodesItem(Integer item) {
    // Creates the list on the first add only; if a list was set before, items are appended to that
    // list, and an unmodifiable list throws on add.
    if (this.errorCodes == null) {
      this.errorCodes = new ArrayList<>();
    }

    this.errorCodes.add(item);
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      RegistrationTokenErrorResponseCode objetoNuevo = (RegistrationTokenErrorResponseCode)objeto;
      // List equality checks elements in order, so [1, 2] and [2, 1] differ, and a null list is
      // not equal to an empty one.
      return Objects.equals(this.errorCodes, objetoNuevo.errorCodes);
    } else {
      return false;
    }
  }

  public List<Integer> getErrorCodes() {
    return this.errorCodes;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.errorCodes);
  }

  public RegistrationTokenErrorResponseCode errorCodes(List<Integer> errorCodes) {
    this.errorCodes = errorCodes;
    return this;
  }

  public void setErrorCodes(List<Integer> errorCodes) {
    this.errorCodes = errorCodes;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class RegistrationTokenErrorResponseCode {\n");
    builder.append("    errorCodes: ").append(this.toIndentedString(this.errorCodes)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
