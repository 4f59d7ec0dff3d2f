/*
 * Holds the benefit details for one procedure code as a Gson-mapped bean whose 31 fields map to
 * JSON keys through @SerializedName. Every field starts null, so a key missing from the JSON reads
 * back as null rather than zero or false. Each scalar field gets three methods: a fluent method
 * that sets the field and returns this, a plain setter and a getter. The three list fields also
 * get add*Item methods that create the list on first use. equals, hashCode and toString each walk
 * the same 31 fields, so a new field must be added to all three to keep them consistent.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class BenefitProcedure  implements Serializable  {
 
  
  /**
   * The explicit version id stops Java serialization from deriving one from the class shape.
   * Adding or removing fields therefore does not by itself make earlier serialized instances
   * unreadable, and fields absent from an older stream come back as null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the key in the annotation, not under the Java name. The
   * field can be renamed only if the annotation string stays the same, and the same holds for
   * every field below. Under Gson's default settings a field that is still null is left out of the
   * output JSON.
   */
  @SerializedName("maximumBenefit")
  private Float maximumBenefit = null;

  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  @SerializedName("combinedBenefit")
  private Boolean combinedBenefit = null;

  /**
   * Kept as a raw Integer with no range check: any value, including null, is stored as given, and
   * this class attaches no meaning to the codes.
   */
  @SerializedName("coverageStatus")
  private Integer coverageStatus = null;

  @SerializedName("reimbursementPercentage")
  private Integer reimbursementPercentage = null;

  /**
   * Nothing here checks that this date falls on or before benefitPeriodEndDate; the two are set
   * independently.
   */
  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  /**
   * Like coverageStatus, an unchecked Integer code stored exactly as received.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * Left null rather than empty, so callers must tell "no notes sent" (null) apart from an empty
   * list themselves; addGeneralNotesItem replaces null with a new list.
   */
  @SerializedName("generalNotes")
  private List<String> generalNotes = null;

  @SerializedName("balanceInfo")
  private List<String> balanceInfo = null;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Set independently of combinedBenefitProcedureList, and nothing here keeps this count equal to
   * that list's size. A count of 2 with a list of 3 items is stored as is.
   */
  @SerializedName("combinedBenefitProceduresNumber")
  private Integer combinedBenefitProceduresNumber = null;

  /**
   * The element type's own equals and toString decide how this list compares and prints in equals,
   * hashCode and toString at the end of the class.
   */
  @SerializedName("combinedBenefitProcedureList")
  private List<BenefitProcedureItem> combinedBenefitProcedureList = null;

  @SerializedName("priorAuthorizationRequired")
  private Boolean priorAuthorizationRequired = null;

  @SerializedName("genericSubstitutionApplied")
  private Boolean genericSubstitutionApplied = null;

  @SerializedName("specialAuthorizationRequired")
  private Boolean specialAuthorizationRequired = null;

  @SerializedName("drugChemicalName")
  private String drugChemicalName = null;

  @SerializedName("drugStrength")
  private String drugStrength = null;

  @SerializedName("drugForm")
  private String drugForm = null;

  @SerializedName("drugRoute")
  private String drugRoute = null;

  /**
   * As with maximumBenefit and remainingBalance, no check ties the remaining amount to this
   * maximum, so a remaining value above it is stored unchanged.
   */
  @SerializedName("lifetimeMaximumAmount")
  private Float lifetimeMaximumAmount = null;

  @SerializedName("lifetimeMaximumAmountRemaining")
  private Float lifetimeMaximumAmountRemaining = null;

  @SerializedName("allowSubmission")
  private Boolean allowSubmission = null;

  @SerializedName("submissionMessage")
  private String submissionMessage = null;

  @SerializedName("submissionMessageCallToActionText")
  private String submissionMessageCallToActionText = null;

  @SerializedName("submissionMessageCallToActionLink")
  private String submissionMessageCallToActionLink = null;

  @SerializedName("displaySubmissionMessageInMyBenefits")
  private Boolean displaySubmissionMessageInMyBenefits = null;

  @SerializedName("combinedLifetime")
  private Boolean combinedLifetime = null;

  @SerializedName("modifiedTimeConstraintApplied")
  private Boolean modifiedTimeConstraintApplied = null;

  /**
   * Creates the list lazily. With balanceInfo null, a first call with "a" leaves ["a"] and a
   * second call with "b" gives ["a", "b"]. Duplicates and null items are appended like any other
   * value, and the method returns this so calls can chain.
   */
  public BenefitProcedure addBalanceInfoItem(String balanceInfoItem) {
    if (this.balanceInfo == null) {
      this.balanceInfo = new ArrayList<String>();
    }
    // If setBalanceInfo was handed an unmodifiable or fixed-size list, this add throws
    // UnsupportedOperationException. If it was handed a caller's list, the caller sees the new
    // item too, because the reference is shared.
    this.balanceInfo.add(balanceInfoItem);
    return this;
  }

   /**
   * Balance details from the member&#39;s plan/benefit information.
   * @return balanceInfo
  */

  public List<String> getBalanceInfo() {
    // Returns the stored list itself, not a copy, so changes a caller makes to it also change this
    // object and its equals and hashCode results.
    return balanceInfo;
  }

  /**
   * Stores the given reference without copying. Passing null resets the field, so the next
   * addBalanceInfoItem call starts a fresh list.
   */
  public void setBalanceInfo(List<String> balanceInfo) {
    this.balanceInfo = balanceInfo;
  }

  /**
   * Uses the same create-then-append steps as addBalanceInfoItem, here for
   * combinedBenefitProcedureList. The item is not checked against combinedBenefitProceduresNumber.
   */
  public BenefitProcedure addCombinedBenefitProcedureListItem(BenefitProcedureItem combinedBenefitProcedureListItem) {
    if (this.combinedBenefitProcedureList == null) {
      this.combinedBenefitProcedureList = new ArrayList<BenefitProcedureItem>();
    }
    this.combinedBenefitProcedureList.add(combinedBenefitProcedureListItem);
    return this;
  }

   /**
   * List of procedure codes that have combined benefits with this benefit.
   * @return combinedBenefitProcedureList
  */

  public List<BenefitProcedureItem> getCombinedBenefitProcedureList() {
    return combinedBenefitProcedureList;
  }

  public void setCombinedBenefitProcedureList(List<BenefitProcedureItem> combinedBenefitProcedureList) {
    this.combinedBenefitProcedureList = combinedBenefitProcedureList;
  }

  /**
   * Applies the same steps to generalNotes: the first call allocates an ArrayList and later calls
   * append in call order.
   */
  public BenefitProcedure addGeneralNotesItem(String generalNotesItem) {
    if (this.generalNotes == null) {
      this.generalNotes = new ArrayList<String>();
    }
    this.generalNotes.add(generalNotesItem);
    return this;
  }

   /**
   * General notes from the member&#39;s benefit information.
   * @return generalNotes
  */

  public List<String> getGeneralNotes() {
    return generalNotes;
  }

  public void setGeneralNotes(List<String> generalNotes) {
    this.generalNotes = generalNotes;
  }

  /**
   * Writes the same field as setAllowSubmission but returns this, so several values can be set in
   * one expression, e.g. new BenefitProcedure().allowSubmission(true).maximumBenefit(500f).
   */
  public BenefitProcedure allowSubmission(Boolean allowSubmission) {
    this.allowSubmission = allowSubmission;
    return this;
  }

   /**
   * False: Not allowed to submit the block of data for processing of this benefit | True: This benefit is allowed to be submitted for processing
   * @return allowSubmission
  */

  public Boolean isAllowSubmission() {
    // Returns the Boolean wrapper, which is null when the value was never set. Using it directly
    // in an if or with ! unboxes it and throws NullPointerException in that case;
    // Boolean.TRUE.equals(...) is the test that tolerates null.
    return allowSubmission;
  }

  public void setAllowSubmission(Boolean allowSubmission) {
    this.allowSubmission = allowSubmission;
  }

  /**
   * Stores the Joda LocalDate as given. LocalDate carries no time zone, so the date compares and
   * prints the same wherever the object is used.
   */
  public BenefitProcedure benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

   /**
   * The date the benefit period expires
   * @return benefitPeriodEndDate
  */

  public LocalDate getBenefitPeriodEndDate() {
    return benefitPeriodEndDate;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public BenefitProcedure benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

   /**
   * The date the benefit period starts
   * @return benefitPeriodStartDate
  */

  public LocalDate getBenefitPeriodStartDate() {
    return benefitPeriodStartDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  /**
   * Accepts any Integer; there is no mapping or validation step.
   */
  public BenefitProcedure benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

   /**
   * The type of benefit this procedure is
   * @return benefitType
  */

  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * Independent of combinedBenefitProcedureList and combinedLifetime: setting true here neither
   * fills nor checks that list.
   */
  public BenefitProcedure combinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
    return this;
  }

   /**
   * True if this benefit can be combined with other benefits; False if it can&#39;t.
   * @return combinedBenefit
  */

  public Boolean isCombinedBenefit() {
    return combinedBenefit;
  }

  public void setCombinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
  }

  public BenefitProcedure combinedBenefitProceduresNumber(Integer combinedBenefitProceduresNumber) {
    this.combinedBenefitProceduresNumber = combinedBenefitProceduresNumber;
    return this;
  }

   /**
   * Number of procedures needing to join this procedure on the same transaction in order for the benefit to be considered for payment
   * @return combinedBenefitProceduresNumber
  */

  public Integer getCombinedBenefitProceduresNumber() {
    return combinedBenefitProceduresNumber;
  }

  public void setCombinedBenefitProceduresNumber(Integer combinedBenefitProceduresNumber) {
    this.combinedBenefitProceduresNumber = combinedBenefitProceduresNumber;
  }

  public BenefitProcedure combinedLifetime(Boolean combinedLifetime) {
    this.combinedLifetime = combinedLifetime;
    return this;
  }

   /**
   * True if the benefit has combined lifetime; False if not.
   * @return combinedLifetime
  */

  public Boolean isCombinedLifetime() {
    return combinedLifetime;
  }

  public void setCombinedLifetime(Boolean combinedLifetime) {
    this.combinedLifetime = combinedLifetime;
  }

  /**
   * Stores the code unchecked, as with benefitType.
   */
  public BenefitProcedure coverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
    return this;
  }

   /**
   * Coverage status of the benefit
   * @return coverageStatus
  */

  public Integer getCoverageStatus() {
    return coverageStatus;
  }

  public void setCoverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
  }

  public BenefitProcedure displaySubmissionMessageInMyBenefits(Boolean displaySubmissionMessageInMyBenefits) {
    this.displaySubmissionMessageInMyBenefits = displaySubmissionMessageInMyBenefits;
    return this;
  }

   /**
   * False:Do not display the call to action text link in myBenefits | True: Display the call to action text link in myBenefits
   * @return displaySubmissionMessageInMyBenefits
  */

  public Boolean isDisplaySubmissionMessageInMyBenefits() {
    return displaySubmissionMessageInMyBenefits;
  }

  public void setDisplaySubmissionMessageInMyBenefits(Boolean displaySubmissionMessageInMyBenefits) {
    this.displaySubmissionMessageInMyBenefits = displaySubmissionMessageInMyBenefits;
  }

  public BenefitProcedure drugChemicalName(String drugChemicalName) {
    this.drugChemicalName = drugChemicalName;
    return this;
  }

   /**
   * This is a drug&#39;s chemical name.
   * @return drugChemicalName
  */

  public String getDrugChemicalName() {
    return drugChemicalName;
  }

  public void setDrugChemicalName(String drugChemicalName) {
    this.drugChemicalName = drugChemicalName;
  }

  public BenefitProcedure drugForm(String drugForm) {
    this.drugForm = drugForm;
    return this;
  }

   /**
   * This is the drug&#39;s dosage form (i.e. injectable, tablet, etc.).
   * @return drugForm
  */

  public String getDrugForm() {
    return drugForm;
  }

  public void setDrugForm(String drugForm) {
    this.drugForm = drugForm;
  }

  public BenefitProcedure drugRoute(String drugRoute) {
    this.drugRoute = drugRoute;
    return this;
  }

   /**
   * This is the route in which the drug will be administered to the patient.
   * @return drugRoute
  */

  public String getDrugRoute() {
    return drugRoute;
  }

  public void setDrugRoute(String drugRoute) {
    this.drugRoute = drugRoute;
  }

  public BenefitProcedure drugStrength(String drugStrength) {
    this.drugStrength = drugStrength;
    return this;
  }

   /**
   * This is the strength of the drug.
   * @return drugStrength
  */

  public String getDrugStrength() {
    return drugStrength;
  }

  public void setDrugStrength(String drugStrength) {
    this.drugStrength = drugStrength;
  }

  public BenefitProcedure genericSubstitutionApplied(Boolean genericSubstitutionApplied) {
    this.genericSubstitutionApplied = genericSubstitutionApplied;
    return this;
  }

   /**
   * True if a generic substitution is applied; False if it&#39;s not.
   * @return genericSubstitutionApplied
  */

  public Boolean isGenericSubstitutionApplied() {
    return genericSubstitutionApplied;
  }

  public void setGenericSubstitutionApplied(Boolean genericSubstitutionApplied) {
    this.genericSubstitutionApplied = genericSubstitutionApplied;
  }

  public BenefitProcedure lifetimeMaximumAmount(Float lifetimeMaximumAmount) {
    this.lifetimeMaximumAmount = lifetimeMaximumAmount;
    return this;
  }

   /**
   * Lifetime maximum for a procedure code
   * @return lifetimeMaximumAmount
  */

  public Float getLifetimeMaximumAmount() {
    return lifetimeMaximumAmount;
  }

  public void setLifetimeMaximumAmount(Float lifetimeMaximumAmount) {
    this.lifetimeMaximumAmount = lifetimeMaximumAmount;
  }

  public BenefitProcedure lifetimeMaximumAmountRemaining(Float lifetimeMaximumAmountRemaining) {
    this.lifetimeMaximumAmountRemaining = lifetimeMaximumAmountRemaining;
    return this;
  }

   /**
   * Lifetime remaining balance used towards a lifetime maximum
   * @return lifetimeMaximumAmountRemaining
  */

  public Float getLifetimeMaximumAmountRemaining() {
    return lifetimeMaximumAmountRemaining;
  }

  public void setLifetimeMaximumAmountRemaining(Float lifetimeMaximumAmountRemaining) {
    this.lifetimeMaximumAmountRemaining = lifetimeMaximumAmountRemaining;
  }

  /**
   * Float keeps about seven significant decimal digits, so 500.25f round-trips exactly, but
   * 1234567.89f prints as 1234567.9. The value is stored exactly as the Float that was passed.
   */
  public BenefitProcedure maximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
    return this;
  }

   /**
   * Maximum benefit amount for a procedure code
   * @return maximumBenefit
  */

  public Float getMaximumBenefit() {
    return maximumBenefit;
  }

  public void setMaximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
  }

  public BenefitProcedure modifiedTimeConstraintApplied(Boolean modifiedTimeConstraintApplied) {
    this.modifiedTimeConstraintApplied = modifiedTimeConstraintApplied;
    return this;
  }

   /**
   * True if a modified number of valid service sessions is applied to this benefit&#39;s frequency and time period.
   * @return modifiedTimeConstraintApplied
  */

  public Boolean isModifiedTimeConstraintApplied() {
    return modifiedTimeConstraintApplied;
  }

  public void setModifiedTimeConstraintApplied(Boolean modifiedTimeConstraintApplied) {
    this.modifiedTimeConstraintApplied = modifiedTimeConstraintApplied;
  }

  public BenefitProcedure priorAuthorizationRequired(Boolean priorAuthorizationRequired) {
    this.priorAuthorizationRequired = priorAuthorizationRequired;
    return this;
  }

   /**
   * True if prior authorization is required for this procedure code; False if it&#39;s not.
   * @return priorAuthorizationRequired
  */

  public Boolean isPriorAuthorizationRequired() {
    return priorAuthorizationRequired;
  }

  public void setPriorAuthorizationRequired(Boolean priorAuthorizationRequired) {
    this.priorAuthorizationRequired = priorAuthorizationRequired;
  }

  /**
   * Stored as a String, so a code with leading zeros keeps them; no format check happens here.
   */
  public BenefitProcedure procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

   /**
   * This is the procedure code that represents the benefit for which the allowed amount is returned
   * @return procedureCode
  */

  public String getProcedureCode() {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public BenefitProcedure procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

   /**
   * This is a unique procedure&#39;s identifier
   * @return procedureName
  */

  public String getProcedureName() {
    return procedureName;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  /**
   * Stored as a whole-number Integer with no bounds check, so any value or null passes through
   * unchanged.
   */
  public BenefitProcedure reimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
    return this;
  }

   /**
   * This is the percentage it will reimburse for the product or service.
   * @return reimbursementPercentage
  */

  public Integer getReimbursementPercentage() {
    return reimbursementPercentage;
  }

  public void setReimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
  }

  /**
   * Not derived from maximumBenefit or any other field; it holds only what was set or
   * deserialized.
   */
  public BenefitProcedure remainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
    return this;
  }

   /**
   * Amount left for a benefit
   * @return remainingBalance
  */

  public Float getRemainingBalance() {
    return remainingBalance;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  public BenefitProcedure specialAuthorizationRequired(Boolean specialAuthorizationRequired) {
    this.specialAuthorizationRequired = specialAuthorizationRequired;
    return this;
  }

   /**
   * True if special authorization is required for this procedure; False if it&#39;s not.
   * @return specialAuthorizationRequired
  */

  public Boolean isSpecialAuthorizationRequired() {
    return specialAuthorizationRequired;
  }

  public void setSpecialAuthorizationRequired(Boolean specialAuthorizationRequired) {
    this.specialAuthorizationRequired = specialAuthorizationRequired;
  }

  public BenefitProcedure subcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

   /**
   * Subcategory benefit where this procedure belongs to
   * @return subcategoryId
  */

  public Integer getSubcategoryId() {
    return subcategoryId;
  }

  public void setSubcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
  }

  public BenefitProcedure submissionMessage(String submissionMessage) {
    this.submissionMessage = submissionMessage;
    return this;
  }

   /**
   * A message encouraging the member to submit a claim for processing.
   * @return submissionMessage
  */

  public String getSubmissionMessage() {
    return submissionMessage;
  }

  public void setSubmissionMessage(String submissionMessage) {
    this.submissionMessage = submissionMessage;
  }

  /**
   * Kept as a plain String; nothing here parses or validates it as a URI.
   */
  public BenefitProcedure submissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
    this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
    return this;
  }

   /**
   * A URI the Health Partner may reference on a mobile app or web application, if a message is to be displayed to encourage a member to submit a claim for processing.
   * @return submissionMessageCallToActionLink
  */

  public String getSubmissionMessageCallToActionLink() {
    return submissionMessageCallToActionLink;
  }

  public void setSubmissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
    this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
  }

  /**
   * Set separately from submissionMessageCallToActionLink, so either can be non-null while the
   * other is null.
   */
  public BenefitProcedure submissionMessageCallToActionText(String submissionMessageCallToActionText) {
    this.submissionMessageCallToActionText = submissionMessageCallToActionText;
    return this;
  }

   /**
   * A message describing the URI the Health Partner is referencing, when the Health Partner automatically displays a message to encourage a member to submit a claim for processing.
   * @return submissionMessageCallToActionText
  */

  public String getSubmissionMessageCallToActionText() {
    return submissionMessageCallToActionText;
  }

  public void setSubmissionMessageCallToActionText(String submissionMessageCallToActionText) {
    this.submissionMessageCallToActionText = submissionMessageCallToActionText;
  }


  /**
   * Two instances are equal when each of the 31 fields matches under Objects.equals, which treats
   * two nulls as equal. The Float fields compare with Float.equals, so unlike == NaN equals NaN,
   * while 0.0f and -0.0f differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance is never equal to a plain
    // BenefitProcedure, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitProcedure benefitProcedure = (BenefitProcedure) o;
    // Lists compare element by element in order, so ["a", "b"] and ["b", "a"] differ, and null is
    // not equal to an empty list. The && chain stops at the first field that does not match.
    return Objects.equals(this.maximumBenefit, benefitProcedure.maximumBenefit) &&
        Objects.equals(this.remainingBalance, benefitProcedure.remainingBalance) &&
        Objects.equals(this.combinedBenefit, benefitProcedure.combinedBenefit) &&
        Objects.equals(this.coverageStatus, benefitProcedure.coverageStatus) &&
        Objects.equals(this.reimbursementPercentage, benefitProcedure.reimbursementPercentage) &&
        Objects.equals(this.benefitPeriodStartDate, benefitProcedure.benefitPeriodStartDate) &&
        Objects.equals(this.benefitPeriodEndDate, benefitProcedure.benefitPeriodEndDate) &&
        Objects.equals(this.subcategoryId, benefitProcedure.subcategoryId) &&
        Objects.equals(this.benefitType, benefitProcedure.benefitType) &&
        Objects.equals(this.generalNotes, benefitProcedure.generalNotes) &&
        Objects.equals(this.balanceInfo, benefitProcedure.balanceInfo) &&
        Objects.equals(this.procedureCode, benefitProcedure.procedureCode) &&
        Objects.equals(this.procedureName, benefitProcedure.procedureName) &&
        Objects.equals(this.combinedBenefitProceduresNumber, benefitProcedure.combinedBenefitProceduresNumber) &&
        Objects.equals(this.combinedBenefitProcedureList, benefitProcedure.combinedBenefitProcedureList) &&
        Objects.equals(this.priorAuthorizationRequired, benefitProcedure.priorAuthorizationRequired) &&
        Objects.equals(this.genericSubstitutionApplied, benefitProcedure.genericSubstitutionApplied) &&
        Objects.equals(this.specialAuthorizationRequired, benefitProcedure.specialAuthorizationRequired) &&
        Objects.equals(this.drugChemicalName, benefitProcedure.drugChemicalName) &&
        Objects.equals(this.drugStrength, benefitProcedure.drugStrength) &&
        Objects.equals(this.drugForm, benefitProcedure.drugForm) &&
        Objects.equals(this.drugRoute, benefitProcedure.drugRoute) &&
        Objects.equals(this.lifetimeMaximumAmount, benefitProcedure.lifetimeMaximumAmount) &&
        Objects.equals(this.lifetimeMaximumAmountRemaining, benefitProcedure.lifetimeMaximumAmountRemaining) &&
        Objects.equals(this.allowSubmission, benefitProcedure.allowSubmission) &&
        Objects.equals(this.submissionMessage, benefitProcedure.submissionMessage) &&
        Objects.equals(this.submissionMessageCallToActionText, benefitProcedure.submissionMessageCallToActionText) &&
        Objects.equals(this.submissionMessageCallToActionLink, benefitProcedure.submissionMessageCallToActionLink) &&
        Objects.equals(this.displaySubmissionMessageInMyBenefits, benefitProcedure.displaySubmissionMessageInMyBenefits) &&
        Objects.equals(this.combinedLifetime, benefitProcedure.combinedLifetime) &&
        Objects.equals(this.modifiedTimeConstraintApplied, benefitProcedure.modifiedTimeConstraintApplied);
  }

  /**
   * Hashes the same 31 fields that equals compares, so equal objects get equal hash codes.
   * Mutating any field, or a list returned by a getter, after the object is used as a HashSet
   * element or HashMap key changes its hash and strands that entry.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the values in an array and folds them as result = 31 * result + hash,
    // starting at 1, with null counting as 0. For example, the two values null and Integer 5 give
    // (31*1+0)*31+5 = 966.
    return Objects.hash(maximumBenefit, remainingBalance, combinedBenefit, coverageStatus, reimbursementPercentage, benefitPeriodStartDate, benefitPeriodEndDate, subcategoryId, benefitType, generalNotes, balanceInfo, procedureCode, procedureName, combinedBenefitProceduresNumber, combinedBenefitProcedureList, priorAuthorizationRequired, genericSubstitutionApplied, specialAuthorizationRequired, drugChemicalName, drugStrength, drugForm, drugRoute, lifetimeMaximumAmount, lifetimeMaximumAmountRemaining, allowSubmission, submissionMessage, submissionMessageCallToActionText, submissionMessageCallToActionLink, displaySubmissionMessageInMyBenefits, combinedLifetime, modifiedTimeConstraintApplied);
  }

  /**
   * Builds a multi-line dump in declaration order: a header line, one "    name: value" line per
   * field, then a closing brace, e.g. "class BenefitProcedure {\n    maximumBenefit: 500.0\n ...
   * }". Unset fields print as the word null.
   */
  @Override
  public String toString() {
    // Each value goes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its field name instead of falling back to column zero.
    return new StringBuilder().append("class BenefitProcedure {\n")
        .append("    maximumBenefit: ")
        .append(toIndentedString(maximumBenefit)).append("\n")
        .append("    remainingBalance: ")
        .append(toIndentedString(remainingBalance)).append("\n")
        .append("    combinedBenefit: ")
        .append(toIndentedString(combinedBenefit)).append("\n")
        .append("    coverageStatus: ")
        .append(toIndentedString(coverageStatus)).append("\n")
        .append("    reimbursementPercentage: ")
        .append(toIndentedString(reimbursementPercentage)).append("\n")
        .append("    benefitPeriodStartDate: ")
        .append(toIndentedString(benefitPeriodStartDate)).append("\n")
        .append("    benefitPeriodEndDate: ")
        .append(toIndentedString(benefitPeriodEndDate)).append("\n")
        .append("    subcategoryId: ")
        .append(toIndentedString(subcategoryId)).append("\n")
        .append("    benefitType: ")
        .append(toIndentedString(benefitType)).append("\n")
        .append("    generalNotes: ")
        .append(toIndentedString(generalNotes)).append("\n")
        .append("    balanceInfo: ")
        .append(toIndentedString(balanceInfo)).append("\n")
        .append("    procedureCode: ")
        .append(toIndentedString(procedureCode)).append("\n")
        .append("    procedureName: ")
        .append(toIndentedString(procedureName)).append("\n")
        .append("    combinedBenefitProceduresNumber: ")
        .append(toIndentedString(combinedBenefitProceduresNumber)).append("\n")
        .append("    combinedBenefitProcedureList: ")
        .append(toIndentedString(combinedBenefitProcedureList)).append("\n")
        .append("    priorAuthorizationRequired: ")
        .append(toIndentedString(priorAuthorizationRequired)).append("\n")
        .append("    genericSubstitutionApplied: ")
        .append(toIndentedString(genericSubstitutionApplied)).append("\n")
        .append("    specialAuthorizationRequired: ")
        .append(toIndentedString(specialAuthorizationRequired)).append("\n")
        .append("    drugChemicalName: ")
        .append(toIndentedString(drugChemicalName)).append("\n")
        .append("    drugStrength: ")
        .append(toIndentedString(drugStrength)).append("\n")
        .append("    drugForm: ")
        .append(toIndentedString(drugForm)).append("\n")
        .append("    drugRoute: ")
        .append(toIndentedString(drugRoute)).append("\n")
        .append("    lifetimeMaximumAmount: ")
        .append(toIndentedString(lifetimeMaximumAmount)).append("\n")
        .append("    lifetimeMaximumAmountRemaining: ")
        .append(toIndentedString(lifetimeMaximumAmountRemaining)).append("\n")
        .append("    allowSubmission: ")
        .append(toIndentedString(allowSubmission)).append("\n")
        .append("    submissionMessage: ")
        .append(toIndentedString(submissionMessage)).append("\n")
        .append("    submissionMessageCallToActionText: ")
        .append(toIndentedString(submissionMessageCallToActionText)).append("\n")
        .append("    submissionMessageCallToActionLink: ")
        .append(toIndentedString(submissionMessageCallToActionLink)).append("\n")
        .append("    displaySubmissionMessageInMyBenefits: ")
        .append(toIndentedString(displaySubmissionMessageInMyBenefits)).append("\n")
        .append("    combinedLifetime: ")
        .append(toIndentedString(combinedLifetime)).append("\n")
        .append("    modifiedTimeConstraintApplied: ")
        .append(toIndentedString(modifiedTimeConstraintApplied)).append("\n")
        .append("}").toString();
  }

  /**
   * Turns one field value into text for toString. It returns the literal "null" for null, so
   * o.toString() is never called on a null reference.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces: "x\ny" becomes "x\n    y". Text without newlines,
    // such as a list printed as "[a, b]", comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
