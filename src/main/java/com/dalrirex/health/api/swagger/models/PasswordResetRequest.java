/*
 * Holds four strings (group number, certificate number, postal code and date of birth) as one JSON
 * body that Gson maps through the SerializedName keys. All four start as null, and no method
 * checks format, length or presence, so any text is stored as given. Values are written by void
 * setters or chained fluent methods, and equals, hashCode and toString cover all four fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PasswordResetRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("groupNumber")
    private String groupNumber = null;
    @SerializedName("certificateNumber")
    private String certificateNumber = null;
    @SerializedName("postalCode")
    private String postalCode = null;
    /**
     * Stored as a plain string rather than a date type, so its format is whatever the caller sets;
     * two different spellings of the same day compare unequal.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getGroupNumber() {
        return this.groupNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PasswordResetRequest {\n");
        sb.append("    groupNumber: ");
        sb.append(toIndentedString(this.groupNumber));
        sb.append("\n");
        sb.append("    certificateNumber: ");
        sb.append(toIndentedString(this.certificateNumber));
        sb.append("\n");
        sb.append("    postalCode: ");
        sb.append(toIndentedString(this.postalCode));
        sb.append("\n");
        sb.append("    dateOfBirth: ");
        sb.append(toIndentedString(this.dateOfBirth));
        sb.append("\n");
        // Every field is printed in full as it stands, date of birth included.
        sb.append("}");
        return sb.toString();
    }

    public PasswordResetRequest certificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
        return this;
    }

    public PasswordResetRequest dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordResetRequest passwordResetRequest = (PasswordResetRequest) o;
        // String equality is exact and case-sensitive, so a postal code written with and without a
        // space, or in a different case, makes two requests unequal.
        return Objects.equals(this.groupNumber, passwordResetRequest.groupNumber) && Objects.equals(this.certificateNumber, passwordResetRequest.certificateNumber) && Objects.equals(this.postalCode, passwordResetRequest.postalCode) && Objects.equals(this.dateOfBirth, passwordResetRequest.dateOfBirth);
    }

    public PasswordResetRequest groupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; an instance with all of them null
        // hashes to 31 to the fourth power, 923521.
        return Objects.hash(this.groupNumber, this.certificateNumber, this.postalCode, this.dateOfBirth);
    }

    public PasswordResetRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }
}
