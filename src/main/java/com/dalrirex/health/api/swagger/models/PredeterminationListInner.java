/*
 * Carries a subset of the fields of PredeterminationItem under the same JSON key names, without
 * the notes list, the provider and claimant names or the breakdown of amounts. Like that class, it
 * is a mutable Gson-mapped bean. Each property has a fluent setter returning this, a getter and a
 * void setter, none of which validate, so any field may be null. equals, hashCode and toString all
 * walk the same set of fields, so a new field has to be added to each of them.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class PredeterminationListInner implements Serializable {

    /**
     * Java serialization checks this UID when reading a stream back, so changing it makes earlier
     * serialized objects unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each annotation string is the JSON key. Gson skips JSON keys that have no matching field by
     * default, so a payload shaped for PredeterminationItem can be read into this class, and the
     * extra keys are simply dropped.
     */
    @SerializedName("claimantId")
    private String claimantId = null;

    @SerializedName("procedureName")
    private String procedureName = null;

    @SerializedName("dateSubmitted")
    private LocalDate dateSubmitted = null;

    @SerializedName("serviceDate")
    private LocalDate serviceDate = null;

    /**
     * Benefit type and status are unchecked Integer codes; any number or null is stored as given.
     */
    @SerializedName("benefitType")
    private Integer benefitType = null;

    @SerializedName("predeterminationStatus")
    private Integer predeterminationStatus = null;

    /**
     * Amounts are boxed Float, so null means absent rather than 0, and equals compares the exact
     * float bits, not a rounded value.
     */
    @SerializedName("submittedTotal")
    private Float submittedTotal = null;

    @SerializedName("payableAmount")
    private Float payableAmount = null;

    /**
     * Identifiers are boxed Integer, so an unset id is null and a caller unboxing it to int would
     * get NullPointerException.
     */
    @SerializedName("predeterminationItemId")
    private Integer predeterminationItemId = null;

    @SerializedName("predeterminationId")
    private Integer predeterminationId = null;

    @SerializedName("eobUrl")
    private String eobUrl = null;

    /**
     * Assigns and returns this, so construction chains: new
     * PredeterminationListInner().claimantId("c1").benefitType(2) sets both fields on one object.
     */
    public PredeterminationListInner claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    /**
     * Claimant ID
     * @return claimantId
     */
    public String getClaimantId() {
        return claimantId;
    }

    /**
     * Bean-style void setter that writes the same field as the fluent form above it.
     */
    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public PredeterminationListInner procedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    /**
     * Procedure Name
     * @return procedureName
     */
    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public PredeterminationListInner dateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
        return this;
    }

    /**
     * Date Predetermination was submitted
     * @return dateSubmitted
     */
    public LocalDate getDateSubmitted() {
        return dateSubmitted;
    }

    public void setDateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
    }

    public PredeterminationListInner serviceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
        return this;
    }

    /**
     * The service date.
     * @return serviceDate
     */
    public LocalDate getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
    }

    public PredeterminationListInner benefitType(Integer benefitType) {
        this.benefitType = benefitType;
        return this;
    }

    /**
     * Benefit type code.
     * @return benefitType
     */
    public Integer getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(Integer benefitType) {
        this.benefitType = benefitType;
    }

    public PredeterminationListInner predeterminationStatus(Integer predeterminationStatus) {
        this.predeterminationStatus = predeterminationStatus;
        return this;
    }

    /**
     * Predetermination status code.
     * @return predeterminationStatus
     */
    public Integer getPredeterminationStatus() {
        return predeterminationStatus;
    }

    public void setPredeterminationStatus(Integer predeterminationStatus) {
        this.predeterminationStatus = predeterminationStatus;
    }

    public PredeterminationListInner submittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
        return this;
    }

    /**
     * The submitted total.
     * @return submittedTotal
     */
    public Float getSubmittedTotal() {
        return submittedTotal;
    }

    public void setSubmittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
    }

    /**
     * No setter here derives payableAmount from submittedTotal or checks one against the other;
     * both are stored exactly as supplied.
     */
    public PredeterminationListInner payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    /**
     * The payable amount
     * @return payableAmount
     */
    public Float getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public PredeterminationListInner predeterminationItemId(Integer predeterminationItemId) {
        this.predeterminationItemId = predeterminationItemId;
        return this;
    }

    /**
     * The Predetermination item identifier
     * @return predeterminationItemId
     */
    public Integer getPredeterminationItemId() {
        return predeterminationItemId;
    }

    public void setPredeterminationItemId(Integer predeterminationItemId) {
        this.predeterminationItemId = predeterminationItemId;
    }

    public PredeterminationListInner predeterminationId(Integer predeterminationId) {
        this.predeterminationId = predeterminationId;
        return this;
    }

    /**
     * The Predetermination identifier
     * @return predeterminationId
     */
    public Integer getPredeterminationId() {
        return predeterminationId;
    }

    public void setPredeterminationId(Integer predeterminationId) {
        this.predeterminationId = predeterminationId;
    }

    /**
     * Stored as given; nothing checks that the text is a well-formed URL.
     */
    public PredeterminationListInner eobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
        return this;
    }

    /**
     * URL of the EOB.
     * @return eobUrl
     */
    public String getEobUrl() {
        return eobUrl;
    }

    public void setEobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
    }


    /**
     * Matches only an object of exactly this class (getClass, so subclasses never match) whose
     * every field matches by Objects.equals, where null equals null. Because of the bitwise Float
     * comparison, 0.0f and -0.0f make otherwise identical rows unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PredeterminationListInner predeterminationListInner = (PredeterminationListInner) o;
        return Objects.equals(this.claimantId, predeterminationListInner.claimantId) &&
                Objects.equals(this.procedureName, predeterminationListInner.procedureName) &&
                Objects.equals(this.dateSubmitted, predeterminationListInner.dateSubmitted) &&
                Objects.equals(this.serviceDate, predeterminationListInner.serviceDate) &&
                Objects.equals(this.benefitType, predeterminationListInner.benefitType) &&
                Objects.equals(this.predeterminationStatus, predeterminationListInner.predeterminationStatus) &&
                Objects.equals(this.submittedTotal, predeterminationListInner.submittedTotal) &&
                Objects.equals(this.payableAmount, predeterminationListInner.payableAmount) &&
                Objects.equals(this.predeterminationItemId, predeterminationListInner.predeterminationItemId) &&
                Objects.equals(this.predeterminationId, predeterminationListInner.predeterminationId) &&
                Objects.equals(this.eobUrl, predeterminationListInner.eobUrl);
    }

    /**
     * Uses the same fields as equals so that equal objects hash alike. Changing any field after
     * the object is stored as a HashMap key or in a HashSet strands it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(claimantId, procedureName, dateSubmitted, serviceDate, benefitType, predeterminationStatus, submittedTotal, payableAmount, predeterminationItemId, predeterminationId, eobUrl);
    }

    /**
     * Writes one "name: value" line per field in declaration order inside a block headed with the
     * class name, each value passed through toIndentedString.
     */
    @Override
    public String toString() {

        String sb="class PredeterminationListInner {\n" +
                "    claimantId: " + toIndentedString(claimantId) + "\n" +
                "    procedureName: " + toIndentedString(procedureName) + "\n" +
                "    dateSubmitted: " + toIndentedString(dateSubmitted) + "\n" +
                "    serviceDate: " + toIndentedString(serviceDate) + "\n" +
                "    benefitType: " + toIndentedString(benefitType) + "\n" +
                "    predeterminationStatus: " + toIndentedString(predeterminationStatus) + "\n" +
                "    submittedTotal: " + toIndentedString(submittedTotal) + "\n" +
                "    payableAmount: " + toIndentedString(payableAmount) + "\n" +
                "    predeterminationItemId: " + toIndentedString(predeterminationItemId) + "\n" +
                "    predeterminationId: " + toIndentedString(predeterminationId) + "\n" +
                "    eobUrl: " + toIndentedString(eobUrl) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null is returned as the text null because calling toString on it would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b". The first
        // line needs none because it follows the field name on the caller's line.
        return o.toString().replace("\n", "\n    ");
    }

}
