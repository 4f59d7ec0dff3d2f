/*
 * Holds one claim line as a plain data object. Gson fills its fields using the @SerializedName
 * keys, or application code fills them through fluent or JavaBean setters, and getters read them
 * back. Every field starts null, and no method validates or derives a value, so any mix of set and
 * unset fields can occur. equals and hashCode both cover every field, and toString renders them
 * through the private toIndentedString helper. The one shared mutable structure is the eobNotes
 * list: it is held by reference, so addEobNotesItem and any other holder of that list can both
 * change it.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class ClaimItem implements Serializable {
    /**
     * Fixed at 1, so Java serialization treats later shapes of this class as compatible. Changing
     * the value makes previously serialized ClaimItem bytes fail to read back with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("claimantId")
    private String claimantId = null;
    @SerializedName("procedureName")
    private String procedureName = null;
    @SerializedName("serviceDate")
    private LocalDate serviceDate = null;
    @SerializedName("paymentId")
    private Integer paymentId = null;
    @SerializedName("paymentDate")
    private LocalDate paymentDate = null;
    @SerializedName("claimItemId")
    private Integer claimItemId = null;
    @SerializedName("claimId")
    private Integer claimId = null;
    @SerializedName("serviceProviderName")
    private String serviceProviderName = null;
    @SerializedName("dateSubmitted")
    private LocalDate dateSubmitted = null;
    /**
     * claimStatus and benefitType are kept as raw Integer values; nothing in this class maps them
     * to names or checks their range.
     */
    @SerializedName("claimStatus")
    private Integer claimStatus = null;
    @SerializedName("benefitType")
    private Integer benefitType = null;
    @SerializedName("claimantName")
    private String claimantName = null;
    /**
     * Money amounts are boxed Float values, so an amount that was never set stays null rather than
     * 0, and unboxing one for arithmetic throws NullPointerException.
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
    @SerializedName("payableDeductibleAmount")
    private Float payableDeductibleAmount = null;
    @SerializedName("payableAmount")
    private Float payableAmount = null;
    @SerializedName("payableHcsaAmount")
    private Float payableHcsaAmount = null;
    @SerializedName("eobUrl")
    private String eobUrl = null;
    /**
     * A Boolean wrapper, so an unset flag is null, a third state distinct from false.
     */
    @SerializedName("isTopupAllowed")
    private Boolean isTopupAllowed = null;
    @SerializedName("unpaidBalance")
    private Float unpaidBalance = null;
    @SerializedName("procedureNumber")
    private String procedureNumber = null;
    /**
     * Stays null until a list is supplied or the first note is added. An absent list and an empty
     * list are different states and compare unequal in equals.
     */
    @SerializedName("eobNotes")
    private List<String> eobNotes = null;

    /**
     * Creates the backing ArrayList on first use and then appends, so one call on a fresh item
     * yields a one-element list; null and duplicate notes are kept as given. If a list was
     * supplied earlier through eobNotes or setEobNotes, the note goes into that same caller-owned
     * list. A fixed-size list such as one from Arrays.asList rejects the add with
     * UnsupportedOperationException.
     */
    public ClaimItem addEobNotesItem(String eobNotesItem) {
        if (this.eobNotes == null) {
            this.eobNotes = new ArrayList<>();
        }
        this.eobNotes.add(eobNotesItem);
        return this;
    }

    /**
     * Fluent setters like this one assign the value, including null, and return this so calls can
     * be chained, e.g. new ClaimItem().claimId(7).claimItemId(3). They write the same field as the
     * matching void setX method.
     */
    public ClaimItem benefitType(Integer benefitType) {
        this.benefitType = benefitType;
        return this;
    }

    public ClaimItem claimId(Integer claimId) {
        this.claimId = claimId;
        return this;
    }

    public ClaimItem claimItemId(Integer claimItemId) {
        this.claimItemId = claimItemId;
        return this;
    }

    public ClaimItem claimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
        return this;
    }

    public ClaimItem claimSubtotal(Float claimSubtotal) {
        this.claimSubtotal = claimSubtotal;
        return this;
    }

    public ClaimItem claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    public ClaimItem claimantName(String claimantName) {
        this.claimantName = claimantName;
        return this;
    }

    public ClaimItem copayAmount(Float copayAmount) {
        this.copayAmount = copayAmount;
        return this;
    }

    public ClaimItem dateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
        return this;
    }

    public ClaimItem dispensingFee(Float dispensingFee) {
        this.dispensingFee = dispensingFee;
        return this;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list show
     * up in this item, in equals and in hashCode.
     */
    public ClaimItem eobNotes(List<String> eobNotes) {
        this.eobNotes = eobNotes;
        return this;
    }

    public ClaimItem eobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
        return this;
    }

    /**
     * Two items are equal only when they have exactly the same runtime class and every field
     * matches. Using getClass rather than instanceof means a subclass instance never equals a
     * plain ClaimItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument is never equal, and the cast below is reached only after the class check
        // has passed.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClaimItem claimItem = (ClaimItem) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal. For the
        // Float amounts it uses Float.equals, which compares bit patterns, so 0.0f and -0.0f
        // differ while two NaN values match. The notes lists compare element by element in order,
        // so [a, b] and [b, a] make two items unequal.
        if (!Objects.equals(this.claimantId, claimItem.claimantId) || !Objects.equals(this.procedureName, claimItem.procedureName) || !Objects.equals(this.serviceDate, claimItem.serviceDate) || !Objects.equals(this.paymentId, claimItem.paymentId) || !Objects.equals(this.paymentDate, claimItem.paymentDate) || !Objects.equals(this.claimItemId, claimItem.claimItemId) || !Objects.equals(this.claimId, claimItem.claimId) || !Objects.equals(this.serviceProviderName, claimItem.serviceProviderName) || !Objects.equals(this.dateSubmitted, claimItem.dateSubmitted) || !Objects.equals(this.claimStatus, claimItem.claimStatus) || !Objects.equals(this.benefitType, claimItem.benefitType) || !Objects.equals(this.claimantName, claimItem.claimantName) || !Objects.equals(this.submittedTotal, claimItem.submittedTotal) || !Objects.equals(this.claimSubtotal, claimItem.claimSubtotal) || !Objects.equals(this.dispensingFee, claimItem.dispensingFee) || !Objects.equals(this.firstPayorAmountPaid, claimItem.firstPayorAmountPaid) || !Objects.equals(this.paidByBenefitPlan, claimItem.paidByBenefitPlan) || !Objects.equals(this.copayAmount, claimItem.copayAmount) || !Objects.equals(this.payableDeductibleAmount, claimItem.payableDeductibleAmount) || !Objects.equals(this.payableAmount, claimItem.payableAmount) || !Objects.equals(this.payableHcsaAmount, claimItem.payableHcsaAmount) || !Objects.equals(this.eobUrl, claimItem.eobUrl) || !Objects.equals(this.isTopupAllowed, claimItem.isTopupAllowed) || !Objects.equals(this.unpaidBalance, claimItem.unpaidBalance) || !Objects.equals(this.procedureNumber, claimItem.procedureNumber) || !Objects.equals(this.eobNotes, claimItem.eobNotes)) {
            return false;
        }
        return true;
    }

    public ClaimItem firstPayorAmountPaid(Float firstPayorAmountPaid) {
        this.firstPayorAmountPaid = firstPayorAmountPaid;
        return this;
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

    public Float getClaimSubtotal() {
        return this.claimSubtotal;
    }

    public String getClaimantId() {
        return this.claimantId;
    }

    public String getClaimantName() {
        return this.claimantName;
    }

    public Float getCopayAmount() {
        return this.copayAmount;
    }

    public LocalDate getDateSubmitted() {
        return this.dateSubmitted;
    }

    public Float getDispensingFee() {
        return this.dispensingFee;
    }

    /**
     * Returns the stored list itself, which may be null. Adding to it changes this item the same
     * way addEobNotesItem does, except that no list is created when none exists.
     */
    public List<String> getEobNotes() {
        return this.eobNotes;
    }

    public String getEobUrl() {
        return this.eobUrl;
    }

    public Float getFirstPayorAmountPaid() {
        return this.firstPayorAmountPaid;
    }

    public Float getPaidByBenefitPlan() {
        return this.paidByBenefitPlan;
    }

    public Float getPayableAmount() {
        return this.payableAmount;
    }

    public Float getPayableDeductibleAmount() {
        return this.payableDeductibleAmount;
    }

    public Float getPayableHcsaAmount() {
        return this.payableHcsaAmount;
    }

    public LocalDate getPaymentDate() {
        return this.paymentDate;
    }

    public Integer getPaymentId() {
        return this.paymentId;
    }

    public String getProcedureName() {
        return this.procedureName;
    }

    public String getProcedureNumber() {
        return this.procedureNumber;
    }

    public LocalDate getServiceDate() {
        return this.serviceDate;
    }

    public String getServiceProviderName() {
        return this.serviceProviderName;
    }

    public Float getSubmittedTotal() {
        return this.submittedTotal;
    }

    public Float getUnpaidBalance() {
        return this.unpaidBalance;
    }

    /**
     * Hashes the same fields as equals, so equal items always share a hash. Every field is mutable
     * and the notes list is shared by reference, so the hash changes when any of them changes; an
     * item must not be modified while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // The fields are copied into locals before hashing; the result is the same as passing the
        // fields directly.
        String claimantId = this.claimantId;
        String procedureName = this.procedureName;
        LocalDate serviceDate = this.serviceDate;
        Integer paymentId = this.paymentId;
        LocalDate paymentDate = this.paymentDate;
        Integer claimItemId = this.claimItemId;
        Integer claimId = this.claimId;
        String serviceProviderName = this.serviceProviderName;
        LocalDate dateSubmitted = this.dateSubmitted;
        Integer claimStatus = this.claimStatus;
        Integer benefitType = this.benefitType;
        String claimantName = this.claimantName;
        Float submittedTotal = this.submittedTotal;
        Float claimSubtotal = this.claimSubtotal;
        Float dispensingFee = this.dispensingFee;
        Float firstPayorAmountPaid = this.firstPayorAmountPaid;
        Float paidByBenefitPlan = this.paidByBenefitPlan;
        Float copayAmount = this.copayAmount;
        Float payableDeductibleAmount = this.payableDeductibleAmount;
        Float payableAmount = this.payableAmount;
        Float payableHcsaAmount = this.payableHcsaAmount;
        String eobUrl = this.eobUrl;
        Boolean isTopupAllowed = this.isTopupAllowed;
        Float unpaidBalance = this.unpaidBalance;
        String procedureNumber = this.procedureNumber;
        List<String> eobNotes = this.eobNotes;
        // Objects.hash delegates to Arrays.hashCode, which starts at 1 and folds each element as
        // 31 * result + elementHash, with null contributing 0. For two elements hashing to 5 and 2
        // it gives 31 * (31 * 1 + 5) + 2 = 1118; over the full field list the int arithmetic wraps
        // silently on overflow.
        return Objects.hash(new Object[]{claimantId, procedureName, serviceDate, paymentId, paymentDate, claimItemId, claimId, serviceProviderName, dateSubmitted, claimStatus, benefitType, claimantName, submittedTotal, claimSubtotal, dispensingFee, firstPayorAmountPaid, paidByBenefitPlan, copayAmount, payableDeductibleAmount, payableAmount, payableHcsaAmount, eobUrl, isTopupAllowed, unpaidBalance, procedureNumber, eobNotes});
    }

    /**
     * Returns the wrapper, so it is null when the flag was never set, and using it directly in a
     * condition then unboxes it and throws NullPointerException.
     */
    public Boolean isIsTopupAllowed() {
        return this.isTopupAllowed;
    }

    public ClaimItem isTopupAllowed(Boolean isTopupAllowed) {
        this.isTopupAllowed = isTopupAllowed;
        return this;
    }

    public ClaimItem paidByBenefitPlan(Float paidByBenefitPlan) {
        this.paidByBenefitPlan = paidByBenefitPlan;
        return this;
    }

    public ClaimItem payableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public ClaimItem payableDeductibleAmount(Float payableDeductibleAmount) {
        this.payableDeductibleAmount = payableDeductibleAmount;
        return this;
    }

    public ClaimItem payableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
        return this;
    }

    public ClaimItem paymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public ClaimItem paymentId(Integer paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public ClaimItem procedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    public ClaimItem procedureNumber(String procedureNumber) {
        this.procedureNumber = procedureNumber;
        return this;
    }

    public ClaimItem serviceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
        return this;
    }

    public ClaimItem serviceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods, without returning this, giving
     * the JavaBean form of each property; neither form checks its argument.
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

    public void setClaimSubtotal(Float claimSubtotal) {
        this.claimSubtotal = claimSubtotal;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public void setClaimantName(String claimantName) {
        this.claimantName = claimantName;
    }

    public void setCopayAmount(Float copayAmount) {
        this.copayAmount = copayAmount;
    }

    public void setDateSubmitted(LocalDate dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
    }

    public void setDispensingFee(Float dispensingFee) {
        this.dispensingFee = dispensingFee;
    }

    /**
     * Like eobNotes, keeps the given list by reference. Passing null returns the notes to the
     * unset state, which the next addEobNotesItem call replaces with a new ArrayList.
     */
    public void setEobNotes(List<String> eobNotes) {
        this.eobNotes = eobNotes;
    }

    public void setEobUrl(String eobUrl) {
        this.eobUrl = eobUrl;
    }

    public void setFirstPayorAmountPaid(Float firstPayorAmountPaid) {
        this.firstPayorAmountPaid = firstPayorAmountPaid;
    }

    public void setIsTopupAllowed(Boolean isTopupAllowed) {
        this.isTopupAllowed = isTopupAllowed;
    }

    public void setPaidByBenefitPlan(Float paidByBenefitPlan) {
        this.paidByBenefitPlan = paidByBenefitPlan;
    }

    public void setPayableAmount(Float payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPayableDeductibleAmount(Float payableDeductibleAmount) {
        this.payableDeductibleAmount = payableDeductibleAmount;
    }

    public void setPayableHcsaAmount(Float payableHcsaAmount) {
        this.payableHcsaAmount = payableHcsaAmount;
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedureNumber(String procedureNumber) {
        this.procedureNumber = procedureNumber;
    }

    public void setServiceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public void setSubmittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
    }

    public void setUnpaidBalance(Float unpaidBalance) {
        this.unpaidBalance = unpaidBalance;
    }

    public ClaimItem submittedTotal(Float submittedTotal) {
        this.submittedTotal = submittedTotal;
        return this;
    }

    /**
     * Lists every field in declaration order, one per line indented four spaces. Nested values
     * pass through toIndentedString so their own line breaks keep the indent. The last field and
     * the closing brace are joined through StringFormatter.buildString rather than the builder.
     */
    @Override
    public String toString() {
        // Each value goes through toIndentedString before it is appended, so an unset field prints
        // as the text null and an ArrayList of notes prints in its List form such as [a, b].
        return StringFormatter.buildString(new StringBuilder("class ClaimItem {\n    claimantId: ").append(toIndentedString(this.claimantId))
                .append("\n    procedureName: ").append(toIndentedString(this.procedureName))
                .append("\n    serviceDate: ").append(toIndentedString(this.serviceDate))
                .append("\n    paymentId: ").append(toIndentedString(this.paymentId))
                .append("\n    paymentDate: ").append(toIndentedString(this.paymentDate))
                .append("\n    claimItemId: ").append(toIndentedString(this.claimItemId))
                .append("\n    claimId: ").append(toIndentedString(this.claimId))
                .append("\n    serviceProviderName: ").append(toIndentedString(this.serviceProviderName))
                .append("\n    dateSubmitted: ").append(toIndentedString(this.dateSubmitted))
                .append("\n    claimStatus: ").append(toIndentedString(this.claimStatus))
                .append("\n    benefitType: ").append(toIndentedString(this.benefitType))
                .append("\n    claimantName: ").append(toIndentedString(this.claimantName))
                .append("\n    submittedTotal: ").append(toIndentedString(this.submittedTotal))
                .append("\n    claimSubtotal: ").append(toIndentedString(this.claimSubtotal))
                .append("\n    dispensingFee: ").append(toIndentedString(this.dispensingFee))
                .append("\n    firstPayorAmountPaid: ").append(toIndentedString(this.firstPayorAmountPaid))
                .append("\n    paidByBenefitPlan: ").append(toIndentedString(this.paidByBenefitPlan))
                .append("\n    copayAmount: ").append(toIndentedString(this.copayAmount))
                .append("\n    payableDeductibleAmount: ").append(toIndentedString(this.payableDeductibleAmount))
                .append("\n    payableAmount: ").append(toIndentedString(this.payableAmount))
                .append("\n    payableHcsaAmount: ").append(toIndentedString(this.payableHcsaAmount))
                .append("\n    eobUrl: ").append(toIndentedString(this.eobUrl))
                .append("\n    isTopupAllowed: ").append(toIndentedString(this.isTopupAllowed))
                .append("\n    unpaidBalance: ").append(toIndentedString(this.unpaidBalance))
                .append("\n    procedureNumber: ").append(toIndentedString(this.procedureNumber))
                .append("\n    eobNotes: "),
                toIndentedString(this.eobNotes), "\n}");
    }

    /**
     * Like the other fluent setters, accepts null and returns this for chaining.
     */
    public ClaimItem unpaidBalance(Float unpaidBalance) {
        this.unpaidBalance = unpaidBalance;
        return this;
    }

    /**
     * Returns the text null for a missing value, so toString never calls toString on null;
     * otherwise it takes the value's own text and inserts four spaces after each line break.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        // Only \n is matched, so a value containing \r\n keeps the \r before the inserted indent.
        // For example "a\nb" becomes "a\n    b", which starts the continuation line at the same
        // four-space indent as the field labels.
        return object.toString().replace("\n", "\n    ");
    }
}
