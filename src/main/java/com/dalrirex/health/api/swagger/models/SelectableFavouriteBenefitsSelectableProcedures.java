/*
 * Represents one procedure entry with a String code, a String name and an Integer benefit type,
 * each mapped by Gson to the JSON key of the same name. Entries are built with chained fluent
 * calls or plain setters. Lists of them are held by SelectableFavouriteBenefits, whose equality
 * and hash depend on this class's equals and hashCode.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SelectableFavouriteBenefitsSelectableProcedures implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Stored as received; nothing here limits its values, and the subcategory entry class has a
   * field under the same JSON key.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  private String toIndentedString(Object value) {
    return value == null ? "null" : value.toString().replace("\n", "\n    ");
  }

  public SelectableFavouriteBenefitsSelectableProcedures benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  @Override
  public boolean equals(Object objeto) {
    if (this == objeto) {
      return true;
    } else if (objeto != null && this.getClass() == objeto.getClass()) {
      SelectableFavouriteBenefitsSelectableProcedures objetoNuevo = (SelectableFavouriteBenefitsSelectableProcedures)objeto;
      // All three fields must match, so two entries with the same procedureCode but different
      // names are unequal, which also makes lists that contain them unequal.
      return Objects.equals(this.procedureCode, objetoNuevo.procedureCode) && Objects.equals(this.procedureName, objetoNuevo.procedureName) && Objects.equals(this.benefitType, objetoNuevo.benefitType);
    } else {
      return false;
    }
  }

  public Integer getBenefitType() {
    return this.benefitType;
  }

  public String getProcedureCode() {
    return this.procedureCode;
  }

  public String getProcedureName() {
    return this.procedureName;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal entries give equal hashes in a
    // HashSet or as HashMap keys.
    return Objects.hash(this.procedureCode, this.procedureName, this.benefitType);
  }

  public SelectableFavouriteBenefitsSelectableProcedures procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

  public SelectableFavouriteBenefitsSelectableProcedures procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  @Override
  public String toString() {
    // Output opens with the class name and puts each field on an indented line; when nested in a
    // list, toIndentedString in the owner shifts these lines four more spaces.
    StringBuilder builder = new StringBuilder();
    builder.append("class SelectableFavouriteBenefitsSelectableProcedures {\n");
    builder.append("    procedureCode: ").append(this.toIndentedString(this.procedureCode)).append("\n");
    builder.append("    procedureName: ").append(this.toIndentedString(this.procedureName)).append("\n");
    builder.append("    benefitType: ").append(this.toIndentedString(this.benefitType)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
