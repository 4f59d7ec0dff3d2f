/*
 * Holds six nullable values: five strings and a Float total. Gson maps each field to the JSON key
 * named in its SerializedName annotation. Values are written through void setters or through
 * fluent methods that return this for chaining. equals, hashCode and toString each cover all six
 * fields in the same order. Instances are the items of the missingClaimFields list in
 * MissingClaimInformationUploadRequest.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MissingClaimFields implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("procedureCode")
    private String procedureCode = null;
    /**
     * Kept as a plain string, so no date format is checked; the text that is set is exactly what
     * gets serialized and compared.
     */
    @SerializedName("serviceDate")
    private String serviceDate = null;
    /**
     * Boxed Float, so an unset total stays null rather than becoming 0.0; a float holds only about
     * seven significant decimal digits, so large amounts with fractions can lose their last
     * digits.
     */
    @SerializedName("submittedTotal")
    private Float submittedTotal = null;
    @SerializedName("duration")
    private String duration = null;
    @SerializedName("toothCode")
    private String toothCode = null;
    @SerializedName("surfaceCode")
    private String surfaceCode = null;

    /**
     * Gives every line after the first of a nested value four spaces of indentation, and prints
     * null as the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getDuration() {
        return this.duration;
    }

    public String getProcedureCode() {
        return this.procedureCode;
    }

    public String getServiceDate() {
        return this.serviceDate;
    }

    public Float getSubmittedTotal() {
        return this.submittedTotal;
    }

    public String getSurfaceCode() {
        return this.surfaceCode;
    }

    public String getToothCode() {
        return this.toothCode;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setSubmittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
    }

    public void setSurfaceCode(String surfaceCode) {
        this.surfaceCode = surfaceCode;
    }

    public void setToothCode(String toothCode) {
        this.toothCode = toothCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissingClaimFields {\n");
        sb.append("    procedureCode: ");
        sb.append(toIndentedString(this.procedureCode));
        sb.append("\n");
        sb.append("    serviceDate: ");
        sb.append(toIndentedString(this.serviceDate));
        sb.append("\n");
        sb.append("    submittedTotal: ");
        // The Float's own toString is used, so 12.5f prints as 12.5 and a whole amount such as 40f
        // prints as 40.0.
        sb.append(toIndentedString(this.submittedTotal));
        sb.append("\n");
        sb.append("    duration: ");
        sb.append(toIndentedString(this.duration));
        sb.append("\n");
        sb.append("    toothCode: ");
        sb.append(toIndentedString(this.toothCode));
        sb.append("\n");
        sb.append("    surfaceCode: ");
        sb.append(toIndentedString(this.surfaceCode));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public MissingClaimFields duration(String duration) {
        this.duration = duration;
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
        MissingClaimFields missingClaimFields = (MissingClaimFields) o;
        // For the Float field Objects.equals calls Float.equals, which compares bit patterns: NaN
        // equals NaN, but 0.0f and -0.0f are unequal, unlike with the == operator.
        return Objects.equals(this.procedureCode, missingClaimFields.procedureCode) && Objects.equals(this.serviceDate, missingClaimFields.serviceDate) && Objects.equals(this.submittedTotal, missingClaimFields.submittedTotal) && Objects.equals(this.duration, missingClaimFields.duration) && Objects.equals(this.toothCode, missingClaimFields.toothCode) && Objects.equals(this.surfaceCode, missingClaimFields.surfaceCode);
    }

    @Override
    public int hashCode() {
        // Mixes all six fields in declaration order; an instance with every field null hashes to
        // 31 to the sixth power, 887503681.
        return Objects.hash(this.procedureCode, this.serviceDate, this.submittedTotal, this.duration, this.toothCode, this.surfaceCode);
    }

    public MissingClaimFields procedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
        return this;
    }

    public MissingClaimFields serviceDate(String serviceDate) {
        this.serviceDate = serviceDate;
        return this;
    }

    public MissingClaimFields submittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
        return this;
    }

    public MissingClaimFields surfaceCode(String surfaceCode) {
        this.surfaceCode = surfaceCode;
        return this;
    }

    public MissingClaimFields toothCode(String toothCode) {
        this.toothCode = toothCode;
        return this;
    }
}
