/*
 * Holds one predetermination line as a mutable bean whose fields Gson maps to and from the JSON
 * keys named in each @SerializedName, so renaming a Java field leaves the wire format alone but
 * editing an annotation string changes it. Each property has three accessors: a fluent setter that
 * returns this for chaining, a getter and a void setter. None of them validate, so any field may
 * stay null. The notes list can be replaced whole or grown one entry at a time. equals, hashCode
 * and toString each cover every field, so a field added to the class must be added to all three.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class PredeterminationItem implements Serializable {

    /**
     * Java serialization rejects a stream whose stored UID differs from this one, so the value has
     * to stay the same for previously serialized objects to keep reading back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null, so an object populated through only a few setters reports the rest
     * as null rather than as defaults such as 0 or an empty string.
     */
    @SerializedName("claimantId")
    private String claimantId = null;

    @SerializedName("procedureName")
    private String procedureName = null;

    /**
     * Dates are Joda LocalDate values, a calendar date with no time or zone, so comparing or
     * printing them involves no time-zone shift.
     */
    @SerializedName("serviceDate")
    private LocalDate serviceDate = null;

    @SerializedName("predeterminationItemId")
    private Integer predeterminationItemId = null;

    @SerializedName("predeterminationId")
    private Integer predeterminationId = null;

    @SerializedName("serviceProviderName")
    private String serviceProviderName = null;

    @SerializedName("dateSubmitted")
    private LocalDate dateSubmitted = null;

    /**
     * Status is a plain Integer code; nothing in this class checks it against allowed values, so
     * any number, or null, is stored as given.
     */
    @SerializedName("predeterminationStatus")
    private Integer predeterminationStatus = null;

    /**
     * Same rule as the status: any Integer or null is accepted unchecked.
     */
    @SerializedName("benefitType")
    private Integer benefitType = null;

    @SerializedName("claimantName")
    private String claimantName = null;

    /**
     * Amounts are boxed Float, so null means absent and is distinct from 0. As binary floats, a
     * value such as 0.1 is held only approximately, and equals compares the stored bits rather
     * than a rounded amount.
     */
    @SerializedName("submittedTotal")
    private Float submittedTotal = null;

    @SerializedName("claimSubtotal")
    private Float claimSubtotal = null;

    @SerializedName("dispensingFee")
    private Float dispensingFee = null;

    @SerializedName("firstPayorAmountPaid")
    private Float firstPayorAmountPaid = null;

    @SerializedName("paidByBenefitPlan")
    private Float paidByBenefitPlan = null;

    @SerializedName("copayAmount")
    private Float copayAmount = null;

    /**
     * Nothing in this class ties this amount to the others; no setter recomputes payableAmount or
     * any total when a component changes, so callers must keep related amounts consistent
     * themselves.
     */
    @SerializedName("payableDeductibleAmount")
    private Float payableDeductibleAmount = null;

    @SerializedName("payableAmount")
    private Float payableAmount = null;

    @SerializedName("payableHcsaAmount")
    private Float payableHcsaAmount = null;

    @SerializedName("eobUrl")
    private String eobUrl = null;

    /**
     * Stays null until a list is set or the first note is added, so readers of getEobNotes must
     * handle null as well as an empty list.
     */
    @SerializedName("eobNotes")
    private List<String> eobNotes = null;

    /**
     * Assigns and returns this, so calls chain: new
     * PredeterminationItem().claimantId("c1").procedureName("p") yields one object with both
     * fields set.
     */
    public PredeterminationItem claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    /**
     * Claimant ID.
     * @return claimantId
     */
    public String getClaimantId() {
        return claimantId;
    }

    /**
     * Plain bean-style counterpart of the fluent setter above; both write the same field, so
     * either form may be used.
     */
    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public PredeterminationItem procedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    /**
     * Procedure Name.
     * @return procedureName
     */
    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public PredeterminationItem serviceDate(LocalDate serviceDate) {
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

    public PredeterminationItem predeterminationItemId(Integer predeterminationItemId) {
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

    public PredeterminationItem predeterminationId(Integer predeterminationId) {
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

    public PredeterminationItem serviceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
        return this;
    }

    /**
     * Name of the Service Provider
     * @return serviceProviderName
     */
    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public PredeterminationItem dateSubmitted(LocalDate dateSubmitted) {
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

    public PredeterminationItem predeterminationStatus(Integer predeterminationStatus) {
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

    public PredeterminationItem benefitType(Integer benefitType) {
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

    public PredeterminationItem claimantName(String claimantName) {
        this.claimantName = claimantName;
        return this;
    }

    /**
     * Claimant name
     * @return claimantName
     */
    public String getClaimantName() {
        return claimantName;
    }

    public void setClaimantName(String claimantName) {
        this.claimantName = claimantName;
    }

    /**
     * Stored as given with no check against claimSubtotal or the other amounts, so a submitted
     * total that disagrees with its parts is accepted.
     */
    public PredeterminationItem submittedTotal(Float submittedTotal) {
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

    public PredeterminationItem claimSubtotal(Float claimSubtotal) {
        this.claimSubtotal = claimSubtotal;
        return this;
    }

    /**
     * The claim subtotal.
     * @return claimSubtotal
     */
    public Float getClaimSubtotal() {
        return claimSubtotal;
    }

    public void setClaimSubtotal(Float claimSubtotal) {
        this.claimSubtotal = claimSubtotal;
    }

    public PredeterminationItem dispensingFee(Float dispensingFee) {
        this.dispensingFee = dispensingFee;
        return this;
    }

    /**
     * The dispensing fee.
     * @return dispensingFee
     */
    public Float getDispensingFee() {
        return dispensingFee;
    }

    public void setDispensingFee(Float dispensingFee) {
        this.dispensingFee = dispensingFee;
    }

    public PredeterminationItem firstPayorAmountPaid(Float firstPayorAmountPaid) {
        this.firstPayorAmountPaid = firstPayorAmountPaid;
        return this;
    }

    /**
     * The amount paid by the claimant's first payor.
     * @return firstPayorAmountPaid
     */
    public Float getFirstPayorAmountPaid() {
        return firstPayorAmountPaid;
    }

    public void setFirstPayorAmountPaid(Float firstPayorAmountPaid) {
        this.firstPayorAmountPaid = firstPayorAmountPaid;
    }

    public PredeterminationItem paidByBenefitPlan(Float paidByBenefitPlan) {
        this.paidByBenefitPlan = paidByBenefitPlan;
        return this;
    }

    /**
     * The amount paid by the Benefit Plan.
     * @return paidByBenefitPlan
     */
    public Float getPaidByBenefitPlan() {
        return paidByBenefitPlan;
    }

    public void setPaidByBenefitPlan(Float paidByBenefitPlan) {
        this.paidByBenefitPlan = paidByBenefitPlan;
    }

    public PredeterminationItem copayAmount(Float copayAmount) {
        this.copayAmount = copayAmount;
        return this;
    }

    /**
     * The copay amount.
     * @return copayAmount
     */
    public Float getCopayAmount() {
        return copayAmount;
    }

    public void setCopayAmount(Float copayAmount) {
        this.copayAmount = copayAmount;
    }

    public PredeterminationItem payableDeductibleAmount(Float payableDeductibleAmount) {
        this.payableDeductibleAmount = payableDeductibleAmount;
        return this;
    }

    /**
     * @return payableDeductibleAmount
     */
    public Float getPayableDeductibleAmount() {
        return payableDeductibleAmount;
    }

    public void setPayableDeductibleAmount(Float payableDeductibleAmount) {
        this.payableDeductibleAmount = payableDeductibleAmount;
    }

    public PredeterminationItem payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    /**
     * The payable amount.
     * @return payableAmount
     */
    public Float getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public PredeterminationItem payableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
        return this;
    }

    /**
     * The payable HCSA amount.
     * @return payableHcsaAmount
     */
    public Float getPayableHcsaAmount() {
        return payableHcsaAmount;
    }

    public void setPayableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
    }

    public PredeterminationItem eobUrl(String eobUrl) {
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
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show up here, including in equals and hashCode. Passing null clears the notes back to the
     * unset state.
     */
    public PredeterminationItem eobNotes(List<String> eobNotes) {
        this.eobNotes = eobNotes;
        return this;
    }

    /**
     * Appends one note, creating an ArrayList on first use so callers need not set a list first;
     * duplicates and null entries are kept in insertion order. After eobNotes or setEobNotes, the
     * note goes into that caller-supplied list, which therefore must support add.
     */
    public PredeterminationItem addEobNotesItem(String eobNotesItem) {
        if (this.eobNotes == null) {
            this.eobNotes = new ArrayList<String>();
        }
        this.eobNotes.add(eobNotesItem);
        return this;
    }

    /**
     * EOB note lines.
     * @return eobNotes
     */
    public List<String> getEobNotes() {
        // Returns the live list, not a copy, so adding to or clearing the result changes this
        // object.
        return eobNotes;
    }

    public void setEobNotes(List<String> eobNotes) {
        this.eobNotes = eobNotes;
    }


    /**
     * Matches only another object of exactly this class (getClass, so a subclass instance never
     * matches) whose fields all match by Objects.equals, where two nulls count as equal.
     * Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. A null
     * list differs from an empty one: two fresh objects are equal until addEobNotesItem is called
     * on one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PredeterminationItem predeterminationItem = (PredeterminationItem) o;
        return Objects.equals(this.claimantId, predeterminationItem.claimantId) &&
                Objects.equals(this.procedureName, predeterminationItem.procedureName) &&
                Objects.equals(this.serviceDate, predeterminationItem.serviceDate) &&
                Objects.equals(this.predeterminationItemId, predeterminationItem.predeterminationItemId) &&
                Objects.equals(this.predeterminationId, predeterminationItem.predeterminationId) &&
                Objects.equals(this.serviceProviderName, predeterminationItem.serviceProviderName) &&
                Objects.equals(this.dateSubmitted, predeterminationItem.dateSubmitted) &&
                Objects.equals(this.predeterminationStatus, predeterminationItem.predeterminationStatus) &&
                Objects.equals(this.benefitType, predeterminationItem.benefitType) &&
                Objects.equals(this.claimantName, predeterminationItem.claimantName) &&
                Objects.equals(this.submittedTotal, predeterminationItem.submittedTotal) &&
                Objects.equals(this.claimSubtotal, predeterminationItem.claimSubtotal) &&
                Objects.equals(this.dispensingFee, predeterminationItem.dispensingFee) &&
                Objects.equals(this.firstPayorAmountPaid, predeterminationItem.firstPayorAmountPaid) &&
                Objects.equals(this.paidByBenefitPlan, predeterminationItem.paidByBenefitPlan) &&
                Objects.equals(this.copayAmount, predeterminationItem.copayAmount) &&
                Objects.equals(this.payableDeductibleAmount, predeterminationItem.payableDeductibleAmount) &&
                Objects.equals(this.payableAmount, predeterminationItem.payableAmount) &&
                Objects.equals(this.payableHcsaAmount, predeterminationItem.payableHcsaAmount) &&
                Objects.equals(this.eobUrl, predeterminationItem.eobUrl) &&
                Objects.equals(this.eobNotes, predeterminationItem.eobNotes);
    }

    /**
     * Hashes the same fields equals compares, so equal objects get equal hashes. Every field is
     * mutable, so changing one after the object is stored in a HashSet or used as a HashMap key
     * leaves it filed under the old hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(claimantId, procedureName, serviceDate, predeterminationItemId, predeterminationId, serviceProviderName, dateSubmitted, predeterminationStatus, benefitType, claimantName, submittedTotal, claimSubtotal, dispensingFee, firstPayorAmountPaid, paidByBenefitPlan, copayAmount, payableDeductibleAmount, payableAmount, payableHcsaAmount, eobUrl, eobNotes);
    }

    /**
     * Produces a multi-line text with one "name: value" line per field, in declaration order,
     * between the class header and a closing brace. Each value goes through toIndentedString, and
     * the notes list prints through its own toString, e.g. [a, b].
     */
    @Override
    public String toString() {

        String sb="class PredeterminationItem {\n" +
                "    claimantId: " + toIndentedString(claimantId) + "\n" +
                "    procedureName: " + toIndentedString(procedureName) + "\n" +
                "    serviceDate: " + toIndentedString(serviceDate) + "\n" +
                "    predeterminationItemId: " + toIndentedString(predeterminationItemId) + "\n" +
                "    predeterminationId: " + toIndentedString(predeterminationId) + "\n" +
                "    serviceProviderName: " + toIndentedString(serviceProviderName) + "\n" +
                "    dateSubmitted: " + toIndentedString(dateSubmitted) + "\n" +
                "    predeterminationStatus: " + toIndentedString(predeterminationStatus) + "\n" +
                "    benefitType: " + toIndentedString(benefitType) + "\n" +
                "    claimantName: " + toIndentedString(claimantName) + "\n" +
                "    submittedTotal: " + toIndentedString(submittedTotal) + "\n" +
                "    claimSubtotal: " + toIndentedString(claimSubtotal) + "\n" +
                "    dispensingFee: " + toIndentedString(dispensingFee) + "\n" +
                "    firstPayorAmountPaid: " + toIndentedString(firstPayorAmountPaid) + "\n" +
                "    paidByBenefitPlan: " + toIndentedString(paidByBenefitPlan) + "\n" +
                "    copayAmount: " + toIndentedString(copayAmount) + "\n" +
                "    payableDeductibleAmount: " + toIndentedString(payableDeductibleAmount) + "\n" +
                "    payableAmount: " + toIndentedString(payableAmount) + "\n" +
                "    payableHcsaAmount: " + toIndentedString(payableHcsaAmount) + "\n" +
                "    eobUrl: " + toIndentedString(eobUrl) + "\n" +
                "    eobNotes: " + toIndentedString(eobNotes) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value becomes the text null here, because calling toString on it would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline so that a multi-line value stays inside its field's
        // block. For example, "x\ny" becomes "x\n    y". The first line gets no extra indent
        // because the caller has already written it after the field name.
        return o.toString().replace("\n", "\n    ");
    }

}
