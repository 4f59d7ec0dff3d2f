/*
 * Holds a shorter summary of one claim line with a nested Provider, as a plain data object. Gson
 * fills it through its @SerializedName keys, or the fluent and void setters do, and getters read
 * it back. All fields start null, and nothing is validated or derived. equals and hashCode cover
 * every field, including provider, whose comparison and hash come from Provider's own methods
 * through Objects.equals and Objects.hash. toString renders the fields in declaration order and
 * passes the provider's text through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class ClaimListInner implements Serializable {
    /**
     * Fixed at 1, so changing it breaks reading back previously serialized instances. Serializing
     * an instance also serializes the referenced Provider, which fails with
     * NotSerializableException unless that object is serializable.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("claimantId")
    private String claimantId = null;
    @SerializedName("procedureName")
    private String procedureName = null;
    @SerializedName("serviceDate")
    private LocalDate serviceDate = null;
    @SerializedName("dateSubmitted")
    private LocalDate dateSubmitted = null;
    @SerializedName("benefitType")
    private Integer benefitType = null;
    @SerializedName("claimStatus")
    private Integer claimStatus = null;
    /**
     * Amounts are boxed Float values that stay null when unset, so unboxing one for arithmetic
     * throws NullPointerException.
     */
    @SerializedName("submittedTotal")
    private Float submittedTotal = null;
    @SerializedName("payableAmount")
    private Float payableAmount = null;
    @SerializedName("payableHcsaAmount")
    private Float payableHcsaAmount = null;
    @SerializedName("claimItemId")
    private Integer claimItemId = null;
    @SerializedName("claimId")
    private Integer claimId = null;
    @SerializedName("eobUrl")
    private String eobUrl = null;
    /**
     * Held by reference with no copy, so changes made to the Provider object after it is set are
     * visible through getProvider, equals, hashCode and toString.
     */
    @SerializedName("provider")
    private Provider provider = null;

    /**
     * Fluent setters assign the value, including null, and return this for chaining, e.g. new
     * ClaimListInner().claimId(7).claimItemId(3). They write the same field as the matching void
     * setX method.
     */
    public ClaimListInner benefitType(Integer benefitType) {
        this.benefitType = benefitType;
        return this;
    }

    public ClaimListInner claimId(Integer claimId) {
        this.claimId = claimId;
        return this;
    }

    public ClaimListInner claimItemId(Integer claimItemId) {
        this.claimItemId = claimItemId;
        return this;
    }

    public ClaimListInner claimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
        return this;
    }

    public ClaimListInner claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    public ClaimListInner dateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
        return this;
    }

    public ClaimListInner eobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
        return this;
    }

    /**
     * Equality needs exactly the same runtime class, so a subclass instance never equals a plain
     * ClaimListInner, and null is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClaimListInner claimListInner = (ClaimListInner) o;
        // Floats compare by bit pattern through Float.equals, so 0.0f and -0.0f differ. A null
        // provider equals only another null provider; otherwise the outcome is whatever
        // provider.equals reports for the other item's provider.
        if (!Objects.equals(this.claimantId, claimListInner.claimantId) || !Objects.equals(this.procedureName, claimListInner.procedureName) || !Objects.equals(this.serviceDate, claimListInner.serviceDate) || !Objects.equals(this.dateSubmitted, claimListInner.dateSubmitted) || !Objects.equals(this.benefitType, claimListInner.benefitType) || !Objects.equals(this.claimStatus, claimListInner.claimStatus) || !Objects.equals(this.submittedTotal, claimListInner.submittedTotal) || !Objects.equals(this.payableAmount, claimListInner.payableAmount) || !Objects.equals(this.payableHcsaAmount, claimListInner.payableHcsaAmount) || !Objects.equals(this.claimItemId, claimListInner.claimItemId) || !Objects.equals(this.claimId, claimListInner.claimId) || !Objects.equals(this.eobUrl, claimListInner.eobUrl) || !Objects.equals(this.provider, claimListInner.provider)) {
            return false;
        }
        return true;
    }

    public Integer getBenefitType() {
        return this.benefitType;
    }

    public Integer getClaimId() {
        return this.claimId;
    }

    public Integer getClaimItemId() {
        return this.claimItemId;
    }

    public Integer getClaimStatus() {
        return this.claimStatus;
    }

    public String getClaimantId() {
        return this.claimantId;
    }

    public LocalDate getDateSubmitted() {
        return this.dateSubmitted;
    }

    public String getEobUrl() {
        return this.eobUrl;
    }

    public Float getPayableAmount() {
        return this.payableAmount;
    }

    public Float getPayableHcsaAmount() {
        return this.payableHcsaAmount;
    }

    public String getProcedureName() {
        return this.procedureName;
    }

    public Provider getProvider() {
        return this.provider;
    }

    public LocalDate getServiceDate() {
        return this.serviceDate;
    }

    public Float getSubmittedTotal() {
        return this.submittedTotal;
    }

    /**
     * Uses the same fields as equals, in declaration order, so equal items share a hash. The
     * provider contributes its own hashCode, or 0 when null, and the hash changes whenever any
     * field or the provider's state changes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.claimantId, this.procedureName, this.serviceDate, this.dateSubmitted, this.benefitType, this.claimStatus, this.submittedTotal, this.payableAmount, this.payableHcsaAmount, this.claimItemId, this.claimId, this.eobUrl, this.provider});
    }

    public ClaimListInner payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public ClaimListInner payableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
        return this;
    }

    public ClaimListInner procedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    public ClaimListInner provider(Provider provider) {
        this.provider = provider;
        return this;
    }

    public ClaimListInner serviceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
        return this;
    }

    /**
     * The void setters form the JavaBean side of each property and write the same fields as the
     * fluent methods without returning this.
     */
    public void setBenefitType(Integer benefitType) {
        this.benefitType = benefitType;
    }

    public void setClaimId(Integer claimId) {
        this.claimId = claimId;
    }

    public void setClaimItemId(Integer claimItemId) {
        this.claimItemId = claimItemId;
    }

    public void setClaimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public void setDateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
    }

    public void setEobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPayableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setServiceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setSubmittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
    }

    public ClaimListInner submittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
        return this;
    }

    /**
     * Fields appear in declaration order, each on its own line indented four spaces. The provider
     * comes last, and its possibly multi-line text is passed through toIndentedString before the
     * closing brace.
     */
    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class ClaimListInner {\n    claimantId: ").append(toIndentedString(this.claimantId))
                .append("\n    procedureName: ").append(toIndentedString(this.procedureName))
                .append("\n    serviceDate: ").append(toIndentedString(this.serviceDate))
                .append("\n    dateSubmitted: ").append(toIndentedString(this.dateSubmitted))
                .append("\n    benefitType: ").append(toIndentedString(this.benefitType))
                .append("\n    claimStatus: ").append(toIndentedString(this.claimStatus))
                .append("\n    submittedTotal: ").append(toIndentedString(this.submittedTotal))
                .append("\n    payableAmount: ").append(toIndentedString(this.payableAmount))
                .append("\n    payableHcsaAmount: ").append(toIndentedString(this.payableHcsaAmount))
                .append("\n    claimItemId: ").append(toIndentedString(this.claimItemId))
                .append("\n    claimId: ").append(toIndentedString(this.claimId))
                .append("\n    eobUrl: ").append(toIndentedString(this.eobUrl))
                .append("\n    provider: "),
                toIndentedString(this.provider), "\n}");
    }

    /**
     * Renders null as the text null and otherwise inserts four spaces after every \n of the
     * value's own toString. A provider whose text spans several lines thus keeps its lines
     * indented beneath the provider label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
}
