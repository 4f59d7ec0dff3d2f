/*
 * Describes one claim item as seventeen optional fields that Gson maps under keys equal to their
 * names. There are ten strings, five Float values, one Boolean and one Integer. Every field starts
 * null and is filled through a setter or through a chaining method that returns this, so an item
 * can be built in a single expression. No method checks or converts values, so dates, codes,
 * quantities and counts travel as whatever the caller supplies. equals, hashCode and toString each
 * walk all seventeen fields in declaration order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SubmissionRequestClaimItems implements Serializable {
    /**
     * Fixed at 1, so serialized instances remain readable after edits that keep the fields
     * compatible; changing it makes previously serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so no date parsing or format check happens here; whatever text is set is
     * what Gson writes.
     */
    @SerializedName("serviceDate")
    private String serviceDate = null;

    /**
     * A boxed Float, so an amount that was never set stays null and is distinct from 0.0f. The
     * same holds for the other four Float fields.
     */
    @SerializedName("firstPayorAmount")
    private Float firstPayorAmount = null;

    /**
     * procedureCode and the tooth code fields are free text; nothing in this class ties them to
     * any set of valid values.
     */
    @SerializedName("procedureCode")
    private String procedureCode = null;

    @SerializedName("procedureAmount")
    private Float procedureAmount = null;

    /**
     * Unlike the five Float fields, this one is a String, so a numeric value must be turned into
     * text before it is set.
     */
    @SerializedName("labCharge")
    private String labCharge = null;

    @SerializedName("toothCode")
    private String toothCode = null;

    @SerializedName("toothSurfaceCode")
    private String toothSurfaceCode = null;

    /**
     * A boxed Boolean with three states: true, false, or null when it was never set.
     */
    @SerializedName("initialVisit")
    private Boolean initialVisit = null;

    /**
     * Held as text, so any leading zeros in the value survive, which would not happen with an
     * Integer field.
     */
    @SerializedName("drugNumber")
    private String drugNumber = null;

    @SerializedName("drugDaySupply")
    private String drugDaySupply = null;

    @SerializedName("drugQuantity")
    private String drugQuantity = null;

    @SerializedName("drugDispensingFee")
    private Float drugDispensingFee = null;

    @SerializedName("hospitalDays")
    private String hospitalDays = null;

    @SerializedName("dentistsFee")
    private Float dentistsFee = null;

    @SerializedName("duration")
    private String duration = null;

    /**
     * The only Integer field. It stays null when never set, and Gson writes it as a JSON number
     * once it has a value.
     */
    @SerializedName("topupClaimItemId")
    private Integer topupClaimItemId = null;

    /**
     * Like the other Float fields, null and 0.0f are different values here for both equals and
     * hashCode.
     */
    @SerializedName("paidByProvince")
    private Float paidByProvince = null;

    /**
     * Get serviceDate
     *
     * @return serviceDate
     **/
    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    /**
     * Chaining methods such as this one return the same object, so new
     * SubmissionRequestClaimItems().serviceDate(d).procedureCode(c).procedureAmount(a) sets three
     * fields in one expression.
     */
    public SubmissionRequestClaimItems serviceDate(String serviceDate) {
        this.serviceDate = serviceDate;
        return this;
    }

    /**
     * Get firstPayorAmount
     *
     * @return firstPayorAmount
     **/
    public Float getFirstPayorAmount() {
        return firstPayorAmount;
    }

    /**
     * Setters accept any value, including null, and do no range check, so a negative amount is
     * stored as given.
     */
    public void setFirstPayorAmount(Float firstPayorAmount) {
        this.firstPayorAmount = firstPayorAmount;
    }

    public SubmissionRequestClaimItems firstPayorAmount(Float firstPayorAmount) {
        this.firstPayorAmount = firstPayorAmount;
        return this;
    }

    /**
     * Get procedureCode
     *
     * @return procedureCode
     **/
    public String getProcedureCode() {
        return procedureCode;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    public SubmissionRequestClaimItems procedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
        return this;
    }

    /**
     * Get procedureAmount
     *
     * @return procedureAmount
     **/
    public Float getProcedureAmount() {
        return procedureAmount;
    }

    public void setProcedureAmount(Float procedureAmount) {
        this.procedureAmount = procedureAmount;
    }

    public SubmissionRequestClaimItems procedureAmount(Float procedureAmount) {
        this.procedureAmount = procedureAmount;
        return this;
    }

    /**
     * Get labCharge
     *
     * @return labCharge
     **/
    public String getLabCharge() {
        return labCharge;
    }

    public void setLabCharge(String labCharge) {
        this.labCharge = labCharge;
    }

    public SubmissionRequestClaimItems labCharge(String labCharge) {
        this.labCharge = labCharge;
        return this;
    }

    /**
     * Get toothCode
     *
     * @return toothCode
     **/
    public String getToothCode() {
        return toothCode;
    }

    public void setToothCode(String toothCode) {
        this.toothCode = toothCode;
    }

    public SubmissionRequestClaimItems toothCode(String toothCode) {
        this.toothCode = toothCode;
        return this;
    }

    /**
     * Get toothSurfaceCode
     *
     * @return toothSurfaceCode
     **/
    public String getToothSurfaceCode() {
        return toothSurfaceCode;
    }

    public void setToothSurfaceCode(String toothSurfaceCode) {
        this.toothSurfaceCode = toothSurfaceCode;
    }

    public SubmissionRequestClaimItems toothSurfaceCode(String toothSurfaceCode) {
        this.toothSurfaceCode = toothSurfaceCode;
        return this;
    }

    /**
     * Get initialVisit
     *
     * @return initialVisit
     **/
    public Boolean isInitialVisit() {
        // Returns the boxed value unchanged. Unboxing a null result into a boolean throws
        // NullPointerException, so callers must check for null first.
        return initialVisit;
    }

    public void setInitialVisit(Boolean initialVisit) {
        this.initialVisit = initialVisit;
    }

    public SubmissionRequestClaimItems initialVisit(Boolean initialVisit) {
        this.initialVisit = initialVisit;
        return this;
    }

    /**
     * Get drugNumber
     *
     * @return drugNumber
     **/
    public String getDrugNumber() {
        return drugNumber;
    }

    public void setDrugNumber(String drugNumber) {
        this.drugNumber = drugNumber;
    }

    public SubmissionRequestClaimItems drugNumber(String drugNumber) {
        this.drugNumber = drugNumber;
        return this;
    }

    /**
     * Get drugDaySupply
     *
     * @return drugDaySupply
     **/
    public String getDrugDaySupply() {
        return drugDaySupply;
    }

    public void setDrugDaySupply(String drugDaySupply) {
        this.drugDaySupply = drugDaySupply;
    }

    public SubmissionRequestClaimItems drugDaySupply(String drugDaySupply) {
        this.drugDaySupply = drugDaySupply;
        return this;
    }

    /**
     * Get drugQuantity
     *
     * @return drugQuantity
     **/
    public String getDrugQuantity() {
        return drugQuantity;
    }

    /**
     * Quantity, day supply and hospital days are all kept as text, so each value is stored exactly
     * as given, including any spaces or leading zeros.
     */
    public void setDrugQuantity(String drugQuantity) {
        this.drugQuantity = drugQuantity;
    }

    public SubmissionRequestClaimItems drugQuantity(String drugQuantity) {
        this.drugQuantity = drugQuantity;
        return this;
    }

    /**
     * Get drugDispensingFee
     *
     * @return drugDispensingFee
     **/
    public Float getDrugDispensingFee() {
        return drugDispensingFee;
    }

    public void setDrugDispensingFee(Float drugDispensingFee) {
        this.drugDispensingFee = drugDispensingFee;
    }

    public SubmissionRequestClaimItems drugDispensingFee(Float drugDispensingFee) {
        this.drugDispensingFee = drugDispensingFee;
        return this;
    }

    /**
     * Get hospitalDays
     *
     * @return hospitalDays
     **/
    public String getHospitalDays() {
        return hospitalDays;
    }

    public void setHospitalDays(String hospitalDays) {
        this.hospitalDays = hospitalDays;
    }

    public SubmissionRequestClaimItems hospitalDays(String hospitalDays) {
        this.hospitalDays = hospitalDays;
        return this;
    }

    /**
     * Get dentistsFee
     *
     * @return dentistsFee
     **/
    public Float getDentistsFee() {
        return dentistsFee;
    }

    public void setDentistsFee(Float dentistsFee) {
        this.dentistsFee = dentistsFee;
    }

    public SubmissionRequestClaimItems dentistsFee(Float dentistsFee) {
        this.dentistsFee = dentistsFee;
        return this;
    }

    /**
     * Get duration
     *
     * @return duration
     **/
    public String getDuration() {
        return duration;
    }

    /**
     * Duration is text as well, so any unit written in it is just part of the string and is not
     * checked here.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public SubmissionRequestClaimItems duration(String duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Get topupClaimItemId
     *
     * @return topupClaimItemId
     **/
    public Integer getTopupClaimItemId() {
        return topupClaimItemId;
    }

    public void setTopupClaimItemId(Integer topupClaimItemId) {
        this.topupClaimItemId = topupClaimItemId;
    }

    public SubmissionRequestClaimItems topupClaimItemId(Integer topupClaimItemId) {
        this.topupClaimItemId = topupClaimItemId;
        return this;
    }

    /**
     * Get paidByProvince
     *
     * @return paidByProvince
     **/
    public Float getPaidByProvince() {
        return paidByProvince;
    }

    public void setPaidByProvince(Float paidByProvince) {
        this.paidByProvince = paidByProvince;
    }

    public SubmissionRequestClaimItems paidByProvince(Float paidByProvince) {
        this.paidByProvince = paidByProvince;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() is compared, a subclass instance is never equal to a plain
        // SubmissionRequestClaimItems, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubmissionRequestClaimItems submissionRequestClaimItems = (SubmissionRequestClaimItems) o;
        // Float fields use Float.equals, which compares bit patterns: 0.0f and -0.0f are unequal,
        // while two NaN values are equal, unlike the == operator.
        return Objects.equals(serviceDate, submissionRequestClaimItems.serviceDate) &&
                Objects.equals(firstPayorAmount, submissionRequestClaimItems.firstPayorAmount) &&
                Objects.equals(procedureCode, submissionRequestClaimItems.procedureCode) &&
                Objects.equals(procedureAmount, submissionRequestClaimItems.procedureAmount) &&
                Objects.equals(labCharge, submissionRequestClaimItems.labCharge) &&
                Objects.equals(toothCode, submissionRequestClaimItems.toothCode) &&
                Objects.equals(toothSurfaceCode, submissionRequestClaimItems.toothSurfaceCode) &&
                Objects.equals(initialVisit, submissionRequestClaimItems.initialVisit) &&
                Objects.equals(drugNumber, submissionRequestClaimItems.drugNumber) &&
                Objects.equals(drugDaySupply, submissionRequestClaimItems.drugDaySupply) &&
                Objects.equals(drugQuantity, submissionRequestClaimItems.drugQuantity) &&
                Objects.equals(drugDispensingFee, submissionRequestClaimItems.drugDispensingFee) &&
                Objects.equals(hospitalDays, submissionRequestClaimItems.hospitalDays) &&
                Objects.equals(dentistsFee, submissionRequestClaimItems.dentistsFee) &&
                Objects.equals(duration, submissionRequestClaimItems.duration) &&
                Objects.equals(topupClaimItemId, submissionRequestClaimItems.topupClaimItemId) &&
                Objects.equals(paidByProvince, submissionRequestClaimItems.paidByProvince);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields in the same order as equals, so equal items hash alike.
        // With every field null, the result is 31 to the seventeenth power, wrapped to int.
        return Objects.hash(serviceDate, firstPayorAmount, procedureCode, procedureAmount, labCharge, toothCode, toothSurfaceCode, initialVisit, drugNumber, drugDaySupply, drugQuantity, drugDispensingFee, hospitalDays, dentistsFee, duration, topupClaimItemId, paidByProvince);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header names the class, and the closing brace appended at the end encloses the
        // seventeen field lines.
        sb.append("class SubmissionRequestClaimItems {\n");

        // Each field prints on its own line as its label and value; a null field prints as the
        // word null, and a Float such as 12.5f prints as 12.5.
        sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
        sb.append("    firstPayorAmount: ").append(toIndentedString(firstPayorAmount)).append("\n");
        sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
        sb.append("    procedureAmount: ").append(toIndentedString(procedureAmount)).append("\n");
        sb.append("    labCharge: ").append(toIndentedString(labCharge)).append("\n");
        sb.append("    toothCode: ").append(toIndentedString(toothCode)).append("\n");
        sb.append("    toothSurfaceCode: ").append(toIndentedString(toothSurfaceCode)).append("\n");
        sb.append("    initialVisit: ").append(toIndentedString(initialVisit)).append("\n");
        sb.append("    drugNumber: ").append(toIndentedString(drugNumber)).append("\n");
        sb.append("    drugDaySupply: ").append(toIndentedString(drugDaySupply)).append("\n");
        sb.append("    drugQuantity: ").append(toIndentedString(drugQuantity)).append("\n");
        sb.append("    drugDispensingFee: ").append(toIndentedString(drugDispensingFee)).append("\n");
        sb.append("    hospitalDays: ").append(toIndentedString(hospitalDays)).append("\n");
        sb.append("    dentistsFee: ").append(toIndentedString(dentistsFee)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    topupClaimItemId: ").append(toIndentedString(topupClaimItemId)).append("\n");
        sb.append("    paidByProvince: ").append(toIndentedString(paidByProvince)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing, because toString is only
        // called once the value is known to be non-null.
        if (o == null) {
            return "null";
        }
        // String.replace puts four spaces after each line break, so a value made of x, a line
        // break and y comes back with four spaces before y.
        return o.toString().replace("\n", "\n    ");
    }

}
