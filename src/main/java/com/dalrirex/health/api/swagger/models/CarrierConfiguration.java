/*
 * Holds one carrier's configuration as a mutable bean that Gson reads from and writes to JSON,
 * using the key in each field's @SerializedName annotation. Every field starts out null, so a key
 * missing from the JSON leaves its field null, and callers must treat null as a third state beside
 * true/false or a number. Each property has three accessors that all touch the same field: a
 * fluent setter that returns this for chaining, a getter, and a plain setter. None of them
 * validates or copies anything. equals and hashCode cover the same 39 serialized fields, and
 * toString prints them one per line through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Configuration settings of a carrier.
 */
public class CarrierConfiguration implements Serializable {
  /**
   * Java serialization rejects a stream whose stored UID differs from this value, so changing it
   * stops older serialized instances from being read. Serializing only succeeds if the objects
   * held in the reference-typed fields are themselves Serializable; otherwise writeObject throws
   * NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation string, not the Java field name, is the JSON key. Renaming the field is
   * invisible on the wire as long as the annotation stays the same, while editing the string
   * changes the key that Gson reads and writes.
   */
  @SerializedName("primaryAddressEditable")
  private Boolean primaryAddressEditable = null;
  /**
   * Boxed Boolean rather than boolean, so the value can be true, false, or null when the key was
   * absent or never set.
   */
  @SerializedName("dependentAddressEditable")
  private Boolean dependentAddressEditable = null;
  @SerializedName("primaryEmailPhoneEditable")
  private Boolean primaryEmailPhoneEditable = null;
  @SerializedName("dependentEmailPhoneEditable")
  private Boolean dependentEmailPhoneEditable = null;
  /**
   * Boxed Integer with no range check anywhere in this class. Zero, negative and null values are
   * stored and returned exactly as given.
   */
  @SerializedName("maxDocumentUploadSize")
  private Integer maxDocumentUploadSize = null;
  @SerializedName("hcsaViewable")
  private Boolean hcsaViewable = null;
  @SerializedName("hcsaOnlyPlan")
  private Boolean hcsaOnlyPlan = null;
  /**
   * Held as a plain Integer code. Nothing here maps the number to a meaning, so callers interpret
   * it themselves.
   */
  @SerializedName("eftAccessibility")
  private Integer eftAccessibility = null;
  @SerializedName("eftRequired")
  private Boolean eftRequired = null;
  @SerializedName("eftRequiredOption")
  private Integer eftRequiredOption = null;
  @SerializedName("eftOcrEnabled")
  private Boolean eftOcrEnabled = null;
  @SerializedName("eftOcrMaxWaitTime")
  private Integer eftOcrMaxWaitTime = null;
  @SerializedName("weeklyIndemnityViewable")
  private Boolean weeklyIndemnityViewable = null;
  @SerializedName("predeterminationsViewable")
  private Boolean predeterminationsViewable = null;
  /**
   * Nested object that Gson fills from a JSON object under this key. The equals, hashCode and
   * toString of this class delegate to that type's own implementations.
   */
  @SerializedName("ralneRoEnabled")
  private ClaimTypeSpecificCriteria ralneRoEnabled = null;
  @SerializedName("proofOfExpenseRequired")
  private Boolean proofOfExpenseRequired = null;
  @SerializedName("realtimeAdjudicationResultEnabled")
  private ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled = null;
  @SerializedName("support")
  private Support support = null;
  @SerializedName("cobRalneRoEnabled")
  private ClaimTypeSpecificCriteria cobRalneRoEnabled = null;
  /**
   * A separate criteria type, not ClaimTypeSpecificCriteria. Its JSON shape follows
   * ProviderInfoRequiredCriteria.
   */
  @SerializedName("providerInfoRequired")
  private ProviderInfoRequiredCriteria providerInfoRequired = null;
  @SerializedName("temporaryAccountEnabled")
  private Boolean temporaryAccountEnabled = null;
  @SerializedName("monthlyEligibility")
  private CarrierConfigurationMonthlyEligibility monthlyEligibility = null;
  @SerializedName("claimHistoryTotalsViewable")
  private Boolean claimHistoryTotalsViewable = null;
  @SerializedName("claimHistoryExportButtonViewable")
  private Boolean claimHistoryExportButtonViewable = null;
  /**
   * Free text. Any newlines in it are re-indented by toIndentedString when toString runs, so the
   * printed form differs from the stored value.
   */
  @SerializedName("legalAgreement")
  private String legalAgreement = null;
  @SerializedName("myResourcesAvailable")
  private Boolean myResourcesAvailable = null;
  @SerializedName("addedBenefitsAvailable")
  private Boolean addedBenefitsAvailable = null;
  @SerializedName("maxSupportingDocumentUploadCount")
  private Integer maxSupportingDocumentUploadCount = null;
  @SerializedName("wellnessViewable")
  private Boolean wellnessViewable = null;
  @SerializedName("drugCobClaimInstruction")
  private Integer drugCobClaimInstruction = null;
  @SerializedName("suppressCards")
  private Boolean suppressCards = null;
  @SerializedName("registrationProfileRequired")
  private Boolean registrationProfileRequired = null;
  @SerializedName("tppQuestionsEnabled")
  private ClaimTypeSpecificCriteria tppQuestionsEnabled = null;
  /**
   * Gson builds this list from a JSON array. It stays null if the key is absent, and the add
   * method creates it lazily.
   */
  @SerializedName("tppQuestionsAvailable")
  private List<Integer> tppQuestionsAvailable = null;
  @SerializedName("tppQuestionRalneRoAllowed")
  private Boolean tppQuestionRalneRoAllowed = null;
  @SerializedName("tppQuestionRalneRoRejectionMessage")
  private CarrierConfigurationTppQuestionRalneRoRejectionMessage tppQuestionRalneRoRejectionMessage = null;
  @SerializedName("preferences")
  private Preference preferences = null;
  @SerializedName("ralneRoMessageDismissed")
  private Boolean ralneRoMessageDismissed = null;
  /**
   * Same lazy-list pattern as tppQuestionsAvailable. The element order matters for equals, because
   * list equality compares position by position.
   */
  @SerializedName("supportingDocumentsAllowed")
  private List<Integer> supportingDocumentsAllowed = null;

  /**
   * Primary Address is editable.
   */
  public CarrierConfiguration primaryAddressEditable(Boolean primaryAddressEditable) {
    // Fluent form: storing the value and returning this allows chains like new
    // CarrierConfiguration().primaryAddressEditable(true).eftRequired(false). That chain sets two
    // fields and leaves the rest null.
    this.primaryAddressEditable = primaryAddressEditable;
    return this;
  }


  /**
   * Named like a boolean getter but returns the boxed field. Writing if
   * (cfg.isPrimaryAddressEditable()) throws NullPointerException on unboxing when the value is
   * null, so null must be checked or defaulted first.
   */
  public Boolean isPrimaryAddressEditable() {
    return primaryAddressEditable;
  }


  /**
   * Plain setter for frameworks that expect JavaBean setters. It writes the same field as the
   * fluent method, so either can be used and the last call wins.
   */
  public void setPrimaryAddressEditable(Boolean primaryAddressEditable) {
    this.primaryAddressEditable = primaryAddressEditable;
  }


  /**
   * Dependent Address is editable.
   */
  public CarrierConfiguration dependentAddressEditable(Boolean dependentAddressEditable) {
    // Independent of primaryAddressEditable. Nothing links the two flags, so any combination,
    // including one true and one null, can be stored.
    this.dependentAddressEditable = dependentAddressEditable;
    return this;
  }


  public Boolean isDependentAddressEditable() {
    return dependentAddressEditable;
  }


  public void setDependentAddressEditable(Boolean dependentAddressEditable) {
    this.dependentAddressEditable = dependentAddressEditable;
  }


  /**
   * Primary Email Phone is editable.
   */
  public CarrierConfiguration primaryEmailPhoneEditable(Boolean primaryEmailPhoneEditable) {
    this.primaryEmailPhoneEditable = primaryEmailPhoneEditable;
    return this;
  }


  public Boolean isPrimaryEmailPhoneEditable() {
    return primaryEmailPhoneEditable;
  }


  public void setPrimaryEmailPhoneEditable(Boolean primaryEmailPhoneEditable) {
    this.primaryEmailPhoneEditable = primaryEmailPhoneEditable;
  }


  /**
   * Dependent Email Phone is editable.
   */
  public CarrierConfiguration dependentEmailPhoneEditable(Boolean dependentEmailPhoneEditable) {
    this.dependentEmailPhoneEditable = dependentEmailPhoneEditable;
    return this;
  }


  public Boolean isDependentEmailPhoneEditable() {
    return dependentEmailPhoneEditable;
  }


  public void setDependentEmailPhoneEditable(Boolean dependentEmailPhoneEditable) {
    this.dependentEmailPhoneEditable = dependentEmailPhoneEditable;
  }


  /**
   * Maximum Document Size.
   */
  public CarrierConfiguration maxDocumentUploadSize(Integer maxDocumentUploadSize) {
    // No lower or upper bound is enforced. A null passed here clears the value rather than being
    // ignored.
    this.maxDocumentUploadSize = maxDocumentUploadSize;
    return this;
  }


  /**
   * Returns the boxed Integer. Assigning it to an int unboxes it and throws NullPointerException
   * when the value was never set.
   */
  public Integer getMaxDocumentUploadSize() {
    return maxDocumentUploadSize;
  }


  public void setMaxDocumentUploadSize(Integer maxDocumentUploadSize) {
    this.maxDocumentUploadSize = maxDocumentUploadSize;
  }


  /**
   * HCSA is viewable.
   */
  public CarrierConfiguration hcsaViewable(Boolean hcsaViewable) {
    this.hcsaViewable = hcsaViewable;
    return this;
  }


  public Boolean isHcsaViewable() {
    return hcsaViewable;
  }


  public void setHcsaViewable(Boolean hcsaViewable) {
    this.hcsaViewable = hcsaViewable;
  }


  /**
   * HCSA Only Plan.
   */
  public CarrierConfiguration hcsaOnlyPlan(Boolean hcsaOnlyPlan) {
    this.hcsaOnlyPlan = hcsaOnlyPlan;
    return this;
  }


  public Boolean isHcsaOnlyPlan() {
    return hcsaOnlyPlan;
  }


  public void setHcsaOnlyPlan(Boolean hcsaOnlyPlan) {
    this.hcsaOnlyPlan = hcsaOnlyPlan;
  }


  /**
   * EFT Accessibility.
   */
  public CarrierConfiguration eftAccessibility(Integer eftAccessibility) {
    // Stores the code as given. Because the type is Integer, a value such as 0 and an absent value
    // (null) stay distinguishable.
    this.eftAccessibility = eftAccessibility;
    return this;
  }


  public Integer getEftAccessibility() {
    return eftAccessibility;
  }


  public void setEftAccessibility(Integer eftAccessibility) {
    this.eftAccessibility = eftAccessibility;
  }


  /**
   * EFT Required.
   */
  public CarrierConfiguration eftRequired(Boolean eftRequired) {
    this.eftRequired = eftRequired;
    return this;
  }


  /**
   * Gives no link to eftRequiredOption: reading this flag as false does not clear or change the
   * option field.
   */
  public Boolean isEftRequired() {
    return eftRequired;
  }


  public void setEftRequired(Boolean eftRequired) {
    this.eftRequired = eftRequired;
  }


  /**
   * EFT Required Option.
   */
  public CarrierConfiguration eftRequiredOption(Integer eftRequiredOption) {
    this.eftRequiredOption = eftRequiredOption;
    return this;
  }


  public Integer getEftRequiredOption() {
    return eftRequiredOption;
  }


  public void setEftRequiredOption(Integer eftRequiredOption) {
    this.eftRequiredOption = eftRequiredOption;
  }


  /**
   * EFT OCR is enabled.
   */
  public CarrierConfiguration eftOcrEnabled(Boolean eftOcrEnabled) {
    this.eftOcrEnabled = eftOcrEnabled;
    return this;
  }


  public Boolean isEftOcrEnabled() {
    return eftOcrEnabled;
  }


  public void setEftOcrEnabled(Boolean eftOcrEnabled) {
    this.eftOcrEnabled = eftOcrEnabled;
  }


  /**
   * OCR MaxWaitTime.
   */
  public CarrierConfiguration eftOcrMaxWaitTime(Integer eftOcrMaxWaitTime) {
    // Stored as-is, with no unit conversion or clamping. A value of 0 or a negative number passes
    // straight through.
    this.eftOcrMaxWaitTime = eftOcrMaxWaitTime;
    return this;
  }


  public Integer getEftOcrMaxWaitTime() {
    return eftOcrMaxWaitTime;
  }


  public void setEftOcrMaxWaitTime(Integer eftOcrMaxWaitTime) {
    this.eftOcrMaxWaitTime = eftOcrMaxWaitTime;
  }


  /**
   * Weekly Indemnity is viewable.
   */
  public CarrierConfiguration weeklyIndemnityViewable(Boolean weeklyIndemnityViewable) {
    this.weeklyIndemnityViewable = weeklyIndemnityViewable;
    return this;
  }


  public Boolean isWeeklyIndemnityViewable() {
    return weeklyIndemnityViewable;
  }


  public void setWeeklyIndemnityViewable(Boolean weeklyIndemnityViewable) {
    this.weeklyIndemnityViewable = weeklyIndemnityViewable;
  }


  /**
   * Predeterminations is viewable.
   */
  public CarrierConfiguration predeterminationsViewable(Boolean predeterminationsViewable) {
    this.predeterminationsViewable = predeterminationsViewable;
    return this;
  }


  public Boolean isPredeterminationsViewable() {
    return predeterminationsViewable;
  }


  public void setPredeterminationsViewable(Boolean predeterminationsViewable) {
    this.predeterminationsViewable = predeterminationsViewable;
  }


  /**
   * Claim submission is enabled.
   */
  public CarrierConfiguration ralneRoEnabled(ClaimTypeSpecificCriteria ralneRoEnabled) {
    // The object is stored by reference, so changes the caller later makes to it show up here and
    // affect equals and hashCode.
    this.ralneRoEnabled = ralneRoEnabled;
    return this;
  }


  public ClaimTypeSpecificCriteria getRalneRoEnabled() {
    return ralneRoEnabled;
  }


  public void setRalneRoEnabled(ClaimTypeSpecificCriteria ralneRoEnabled) {
    this.ralneRoEnabled = ralneRoEnabled;
  }


  /**
   * Proof of expense is required.
   */
  public CarrierConfiguration proofOfExpenseRequired(Boolean proofOfExpenseRequired) {
    this.proofOfExpenseRequired = proofOfExpenseRequired;
    return this;
  }


  public Boolean isProofOfExpenseRequired() {
    return proofOfExpenseRequired;
  }


  public void setProofOfExpenseRequired(Boolean proofOfExpenseRequired) {
    this.proofOfExpenseRequired = proofOfExpenseRequired;
  }


  /**
   * Realtime Adjudication Result is Enabled.
   */
  public CarrierConfiguration realtimeAdjudicationResultEnabled(ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled) {
    this.realtimeAdjudicationResultEnabled = realtimeAdjudicationResultEnabled;
    return this;
  }


  public ClaimTypeSpecificCriteria getRealtimeAdjudicationResultEnabled() {
    return realtimeAdjudicationResultEnabled;
  }


  public void setRealtimeAdjudicationResultEnabled(ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled) {
    this.realtimeAdjudicationResultEnabled = realtimeAdjudicationResultEnabled;
  }


  /**
   * Same fluent pattern as the other properties. A null argument clears any Support previously
   * held.
   */
  public CarrierConfiguration support(Support support) {
    this.support = support;
    return this;
  }


  public Support getSupport() {
    return support;
  }


  public void setSupport(Support support) {
    this.support = support;
  }


  /**
   * COB claim submission is enabled.
   */
  public CarrierConfiguration cobRalneRoEnabled(ClaimTypeSpecificCriteria cobRalneRoEnabled) {
    this.cobRalneRoEnabled = cobRalneRoEnabled;
    return this;
  }


  /**
   * Kept separate from ralneRoEnabled. The two criteria objects are compared and printed
   * independently.
   */
  public ClaimTypeSpecificCriteria getCobRalneRoEnabled() {
    return cobRalneRoEnabled;
  }


  public void setCobRalneRoEnabled(ClaimTypeSpecificCriteria cobRalneRoEnabled) {
    this.cobRalneRoEnabled = cobRalneRoEnabled;
  }


  /**
   * Provider Info is required.
   */
  public CarrierConfiguration providerInfoRequired(ProviderInfoRequiredCriteria providerInfoRequired) {
    this.providerInfoRequired = providerInfoRequired;
    return this;
  }


  public ProviderInfoRequiredCriteria getProviderInfoRequired() {
    return providerInfoRequired;
  }


  public void setProviderInfoRequired(ProviderInfoRequiredCriteria providerInfoRequired) {
    this.providerInfoRequired = providerInfoRequired;
  }


  /**
   * Temporary account is enabled.
   */
  public CarrierConfiguration temporaryAccountEnabled(Boolean temporaryAccountEnabled) {
    this.temporaryAccountEnabled = temporaryAccountEnabled;
    return this;
  }


  public Boolean isTemporaryAccountEnabled() {
    return temporaryAccountEnabled;
  }


  public void setTemporaryAccountEnabled(Boolean temporaryAccountEnabled) {
    this.temporaryAccountEnabled = temporaryAccountEnabled;
  }


  /**
   * Replaces the whole nested object rather than merging into an existing one.
   */
  public CarrierConfiguration monthlyEligibility(CarrierConfigurationMonthlyEligibility monthlyEligibility) {
    this.monthlyEligibility = monthlyEligibility;
    return this;
  }


  public CarrierConfigurationMonthlyEligibility getMonthlyEligibility() {
    return monthlyEligibility;
  }


  public void setMonthlyEligibility(CarrierConfigurationMonthlyEligibility monthlyEligibility) {
    this.monthlyEligibility = monthlyEligibility;
  }


  /**
   * Claim History Totals are viewable.
   */
  public CarrierConfiguration claimHistoryTotalsViewable(Boolean claimHistoryTotalsViewable) {
    this.claimHistoryTotalsViewable = claimHistoryTotalsViewable;
    return this;
  }


  public Boolean isClaimHistoryTotalsViewable() {
    return claimHistoryTotalsViewable;
  }


  public void setClaimHistoryTotalsViewable(Boolean claimHistoryTotalsViewable) {
    this.claimHistoryTotalsViewable = claimHistoryTotalsViewable;
  }


  /**
   * Claim History Export Button is viewable.
   */
  public CarrierConfiguration claimHistoryExportButtonViewable(Boolean claimHistoryExportButtonViewable) {
    this.claimHistoryExportButtonViewable = claimHistoryExportButtonViewable;
    return this;
  }


  public Boolean isClaimHistoryExportButtonViewable() {
    return claimHistoryExportButtonViewable;
  }


  public void setClaimHistoryExportButtonViewable(Boolean claimHistoryExportButtonViewable) {
    this.claimHistoryExportButtonViewable = claimHistoryExportButtonViewable;
  }


  /**
   * Accepts any string, including the empty string, and keeps it distinct from null in equals.
   */
  public CarrierConfiguration legalAgreement(String legalAgreement) {
    this.legalAgreement = legalAgreement;
    return this;
  }


  public String getLegalAgreement() {
    return legalAgreement;
  }


  public void setLegalAgreement(String legalAgreement) {
    this.legalAgreement = legalAgreement;
  }


  public CarrierConfiguration myResourcesAvailable(Boolean myResourcesAvailable) {
    this.myResourcesAvailable = myResourcesAvailable;
    return this;
  }


  public Boolean isMyResourcesAvailable() {
    return myResourcesAvailable;
  }


  public void setMyResourcesAvailable(Boolean myResourcesAvailable) {
    this.myResourcesAvailable = myResourcesAvailable;
  }


  public CarrierConfiguration addedBenefitsAvailable(Boolean addedBenefitsAvailable) {
    this.addedBenefitsAvailable = addedBenefitsAvailable;
    return this;
  }


  public Boolean isAddedBenefitsAvailable() {
    return addedBenefitsAvailable;
  }


  public void setAddedBenefitsAvailable(Boolean addedBenefitsAvailable) {
    this.addedBenefitsAvailable = addedBenefitsAvailable;
  }


  /**
   * Maximum Supporting Document Count allowed for an Upload.
   */
  public CarrierConfiguration maxSupportingDocumentUploadCount(Integer maxSupportingDocumentUploadCount) {
    // Kept separate from maxDocumentUploadSize: this field limits a count, that one a size, and
    // neither method reads the other.
    this.maxSupportingDocumentUploadCount = maxSupportingDocumentUploadCount;
    return this;
  }


  public Integer getMaxSupportingDocumentUploadCount() {
    return maxSupportingDocumentUploadCount;
  }


  public void setMaxSupportingDocumentUploadCount(Integer maxSupportingDocumentUploadCount) {
    this.maxSupportingDocumentUploadCount = maxSupportingDocumentUploadCount;
  }


  /**
   * Wellness Resources is Viewable.
   */
  public CarrierConfiguration wellnessViewable(Boolean wellnessViewable) {
    this.wellnessViewable = wellnessViewable;
    return this;
  }


  public Boolean isWellnessViewable() {
    return wellnessViewable;
  }


  public void setWellnessViewable(Boolean wellnessViewable) {
    this.wellnessViewable = wellnessViewable;
  }


  /**
   * Drug COB Claim Instruction.
   */
  public CarrierConfiguration drugCobClaimInstruction(Integer drugCobClaimInstruction) {
    // Integer code stored unchanged. Printing goes through Integer.toString, so toString shows the
    // number itself.
    this.drugCobClaimInstruction = drugCobClaimInstruction;
    return this;
  }


  public Integer getDrugCobClaimInstruction() {
    return drugCobClaimInstruction;
  }


  public void setDrugCobClaimInstruction(Integer drugCobClaimInstruction) {
    this.drugCobClaimInstruction = drugCobClaimInstruction;
  }


  /**
   * Cards are suppressed.
   */
  public CarrierConfiguration suppressCards(Boolean suppressCards) {
    this.suppressCards = suppressCards;
    return this;
  }


  /**
   * The getter name matches the field rather than the JSON key pattern, but Gson uses the field
   * annotation, so the name has no effect on serialization.
   */
  public Boolean isSuppressCards() {
    return suppressCards;
  }


  public void setSuppressCards(Boolean suppressCards) {
    this.suppressCards = suppressCards;
  }


  /**
   * Registration Profile is Required.
   */
  public CarrierConfiguration registrationProfileRequired(Boolean registrationProfileRequired) {
    this.registrationProfileRequired = registrationProfileRequired;
    return this;
  }


  public Boolean isRegistrationProfileRequired() {
    return registrationProfileRequired;
  }


  public void setRegistrationProfileRequired(Boolean registrationProfileRequired) {
    this.registrationProfileRequired = registrationProfileRequired;
  }


  public CarrierConfiguration tppQuestionsEnabled(ClaimTypeSpecificCriteria tppQuestionsEnabled) {
    this.tppQuestionsEnabled = tppQuestionsEnabled;
    return this;
  }


  public ClaimTypeSpecificCriteria getTppQuestionsEnabled() {
    return tppQuestionsEnabled;
  }


  public void setTppQuestionsEnabled(ClaimTypeSpecificCriteria tppQuestionsEnabled) {
    this.tppQuestionsEnabled = tppQuestionsEnabled;
  }


  /**
   * Stores the caller's list itself, not a copy. Later changes through that reference are seen
   * here, and vice versa.
   */
  public CarrierConfiguration tppQuestionsAvailable(List<Integer> tppQuestionsAvailable) {
    this.tppQuestionsAvailable = tppQuestionsAvailable;
    return this;
  }


  /**
   * If no list exists yet, this creates an ArrayList first, so adding 5 and then 7 to a fresh
   * instance yields [5, 7]. A null item is accepted because ArrayList allows nulls. If the stored
   * list was set from a fixed-size or unmodifiable list, add throws UnsupportedOperationException
   * instead.
   */
  public CarrierConfiguration addTppQuestionsAvailableItem(Integer tppQuestionsAvailableItem) {
    if (this.tppQuestionsAvailable == null) {
      this.tppQuestionsAvailable = new ArrayList<Integer>();
    }
    this.tppQuestionsAvailable.add(tppQuestionsAvailableItem);
    return this;
  }


  /**
   * Returns the internal list reference, so a caller's add or remove changes this object's state
   * and its hashCode.
   */
  public List<Integer> getTppQuestionsAvailable() {
    return tppQuestionsAvailable;
  }


  public void setTppQuestionsAvailable(List<Integer> tppQuestionsAvailable) {
    this.tppQuestionsAvailable = tppQuestionsAvailable;
  }


  /**
   * Is Claim Submission Allowed For Answering TPP Question.
   */
  public CarrierConfiguration tppQuestionRalneRoAllowed(Boolean tppQuestionRalneRoAllowed) {
    this.tppQuestionRalneRoAllowed = tppQuestionRalneRoAllowed;
    return this;
  }


  public Boolean isTppQuestionRalneRoAllowed() {
    return tppQuestionRalneRoAllowed;
  }


  public void setTppQuestionRalneRoAllowed(Boolean tppQuestionRalneRoAllowed) {
    this.tppQuestionRalneRoAllowed = tppQuestionRalneRoAllowed;
  }


  /**
   * Stores the nested message object by reference, in the same way as the other object-valued
   * fields.
   */
  public CarrierConfiguration tppQuestionRalneRoRejectionMessage(CarrierConfigurationTppQuestionRalneRoRejectionMessage tppQuestionRalneRoRejectionMessage) {
    this.tppQuestionRalneRoRejectionMessage = tppQuestionRalneRoRejectionMessage;
    return this;
  }


  public CarrierConfigurationTppQuestionRalneRoRejectionMessage getTppQuestionRalneRoRejectionMessage() {
    return tppQuestionRalneRoRejectionMessage;
  }


  public void setTppQuestionRalneRoRejectionMessage(CarrierConfigurationTppQuestionRalneRoRejectionMessage tppQuestionRalneRoRejectionMessage) {
    this.tppQuestionRalneRoRejectionMessage = tppQuestionRalneRoRejectionMessage;
  }


  public CarrierConfiguration preferences(Preference preferences) {
    this.preferences = preferences;
    return this;
  }


  public Preference getPreferences() {
    return preferences;
  }


  public void setPreferences(Preference preferences) {
    this.preferences = preferences;
  }


  /**
   * Claim Submission Message Dismissed.
   */
  public CarrierConfiguration ralneRoMessageDismissed(Boolean ralneRoMessageDismissed) {
    // Stored like any other flag. No method in this class reads it to change another field.
    this.ralneRoMessageDismissed = ralneRoMessageDismissed;
    return this;
  }


  public Boolean isRalneRoMessageDismissed() {
    return ralneRoMessageDismissed;
  }


  public void setRalneRoMessageDismissed(Boolean ralneRoMessageDismissed) {
    this.ralneRoMessageDismissed = ralneRoMessageDismissed;
  }


  /**
   * Allowed Supporting Document Types
   */
  public CarrierConfiguration supportingDocumentsAllowed(List<Integer> supportingDocumentsAllowed) {
    this.supportingDocumentsAllowed = supportingDocumentsAllowed;
    return this;
  }


  /**
   * Lazily creates an ArrayList the same way as addTppQuestionsAvailableItem. Items are appended
   * in call order, which equals and toString both preserve.
   */
  public CarrierConfiguration addSupportingDocumentsAllowedItem(Integer supportingDocumentsAllowedItem) {
    if (this.supportingDocumentsAllowed == null) {
      this.supportingDocumentsAllowed = new ArrayList<Integer>();
    }
    this.supportingDocumentsAllowed.add(supportingDocumentsAllowedItem);
    return this;
  }


  /**
   * Can be null when neither a setter nor the add method has run. Iterating over it directly then
   * throws NullPointerException.
   */
  public List<Integer> getSupportingDocumentsAllowed() {
    return supportingDocumentsAllowed;
  }


  public void setSupportingDocumentsAllowed(List<Integer> supportingDocumentsAllowed) {
    this.supportingDocumentsAllowed = supportingDocumentsAllowed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An identity check that skips comparing every field when both references point to the same
    // object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class even with identical fields. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarrierConfiguration carrierConfiguration = (CarrierConfiguration) o;
    // Objects.equals is null-safe, so two null fields count as equal and null against a value
    // counts as unequal. Lists compare element by element in order, so [1, 2] does not equal [2,
    // 1]. Nested objects use their own equals.
    return Objects.equals(this.primaryAddressEditable, carrierConfiguration.primaryAddressEditable) &&
        Objects.equals(this.dependentAddressEditable, carrierConfiguration.dependentAddressEditable) &&
        Objects.equals(this.primaryEmailPhoneEditable, carrierConfiguration.primaryEmailPhoneEditable) &&
        Objects.equals(this.dependentEmailPhoneEditable, carrierConfiguration.dependentEmailPhoneEditable) &&
        Objects.equals(this.maxDocumentUploadSize, carrierConfiguration.maxDocumentUploadSize) &&
        Objects.equals(this.hcsaViewable, carrierConfiguration.hcsaViewable) &&
        Objects.equals(this.hcsaOnlyPlan, carrierConfiguration.hcsaOnlyPlan) &&
        Objects.equals(this.eftAccessibility, carrierConfiguration.eftAccessibility) &&
        Objects.equals(this.eftRequired, carrierConfiguration.eftRequired) &&
        Objects.equals(this.eftRequiredOption, carrierConfiguration.eftRequiredOption) &&
        Objects.equals(this.eftOcrEnabled, carrierConfiguration.eftOcrEnabled) &&
        Objects.equals(this.eftOcrMaxWaitTime, carrierConfiguration.eftOcrMaxWaitTime) &&
        Objects.equals(this.weeklyIndemnityViewable, carrierConfiguration.weeklyIndemnityViewable) &&
        Objects.equals(this.predeterminationsViewable, carrierConfiguration.predeterminationsViewable) &&
        Objects.equals(this.ralneRoEnabled, carrierConfiguration.ralneRoEnabled) &&
        Objects.equals(this.proofOfExpenseRequired, carrierConfiguration.proofOfExpenseRequired) &&
        Objects.equals(this.realtimeAdjudicationResultEnabled, carrierConfiguration.realtimeAdjudicationResultEnabled) &&
        Objects.equals(this.support, carrierConfiguration.support) &&
        Objects.equals(this.cobRalneRoEnabled, carrierConfiguration.cobRalneRoEnabled) &&
        Objects.equals(this.providerInfoRequired, carrierConfiguration.providerInfoRequired) &&
        Objects.equals(this.temporaryAccountEnabled, carrierConfiguration.temporaryAccountEnabled) &&
        Objects.equals(this.monthlyEligibility, carrierConfiguration.monthlyEligibility) &&
        Objects.equals(this.claimHistoryTotalsViewable, carrierConfiguration.claimHistoryTotalsViewable) &&
        Objects.equals(this.claimHistoryExportButtonViewable, carrierConfiguration.claimHistoryExportButtonViewable) &&
        Objects.equals(this.legalAgreement, carrierConfiguration.legalAgreement) &&
        Objects.equals(this.myResourcesAvailable, carrierConfiguration.myResourcesAvailable) &&
        Objects.equals(this.addedBenefitsAvailable, carrierConfiguration.addedBenefitsAvailable) &&
        Objects.equals(this.maxSupportingDocumentUploadCount, carrierConfiguration.maxSupportingDocumentUploadCount) &&
        Objects.equals(this.wellnessViewable, carrierConfiguration.wellnessViewable) &&
        Objects.equals(this.drugCobClaimInstruction, carrierConfiguration.drugCobClaimInstruction) &&
        Objects.equals(this.suppressCards, carrierConfiguration.suppressCards) &&
        Objects.equals(this.registrationProfileRequired, carrierConfiguration.registrationProfileRequired) &&
        Objects.equals(this.tppQuestionsEnabled, carrierConfiguration.tppQuestionsEnabled) &&
        Objects.equals(this.tppQuestionsAvailable, carrierConfiguration.tppQuestionsAvailable) &&
        Objects.equals(this.tppQuestionRalneRoAllowed, carrierConfiguration.tppQuestionRalneRoAllowed) &&
        Objects.equals(this.tppQuestionRalneRoRejectionMessage, carrierConfiguration.tppQuestionRalneRoRejectionMessage) &&
        Objects.equals(this.preferences, carrierConfiguration.preferences) &&
        Objects.equals(this.ralneRoMessageDismissed, carrierConfiguration.ralneRoMessageDismissed) &&
        Objects.equals(this.supportingDocumentsAllowed, carrierConfiguration.supportingDocumentsAllowed);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hashes. Every
    // field is mutable, though, so changing one after storing the object in a HashSet or as a
    // HashMap key makes it unfindable there.
    return Objects.hash(primaryAddressEditable, dependentAddressEditable, primaryEmailPhoneEditable, dependentEmailPhoneEditable,
        maxDocumentUploadSize, hcsaViewable, hcsaOnlyPlan, eftAccessibility, eftRequired, eftRequiredOption, eftOcrEnabled, eftOcrMaxWaitTime,
        weeklyIndemnityViewable, predeterminationsViewable, ralneRoEnabled, proofOfExpenseRequired, realtimeAdjudicationResultEnabled,
        support, cobRalneRoEnabled, providerInfoRequired, temporaryAccountEnabled, monthlyEligibility, claimHistoryTotalsViewable,
        claimHistoryExportButtonViewable, legalAgreement, myResourcesAvailable, addedBenefitsAvailable, maxSupportingDocumentUploadCount,
        wellnessViewable, drugCobClaimInstruction, suppressCards, registrationProfileRequired, tppQuestionsEnabled, tppQuestionsAvailable,
        tppQuestionRalneRoAllowed, tppQuestionRalneRoRejectionMessage, preferences, ralneRoMessageDismissed, supportingDocumentsAllowed);
  }


  @Override
  public String toString() {
    // Builds one line per field, shaped as four spaces, the field name, a colon, then the value
    // from toIndentedString. The builder holding everything up to the last label is passed to
    // StringFormatter.format together with the last field's value and the closing brace text, and
    // that call produces the returned string.
    return StringFormatter.format(new StringBuilder("class CarrierConfiguration {\n").append("    primaryAddressEditable: ")
            .append(toIndentedString(primaryAddressEditable)).append("\n").append("    dependentAddressEditable: ")
            .append(toIndentedString(dependentAddressEditable)).append("\n").append("    primaryEmailPhoneEditable: ")
            .append(toIndentedString(primaryEmailPhoneEditable)).append("\n").append("    dependentEmailPhoneEditable: ")
            .append(toIndentedString(dependentEmailPhoneEditable)).append("\n").append("    maxDocumentUploadSize: ")
            .append(toIndentedString(maxDocumentUploadSize)).append("\n").append("    hcsaViewable: ").append(toIndentedString(hcsaViewable))
            .append("\n").append("    hcsaOnlyPlan: ").append(toIndentedString(hcsaOnlyPlan)).append("\n")
            .append("    eftAccessibility: ").append(toIndentedString(eftAccessibility)).append("\n").append("    eftRequired: ")
            .append(toIndentedString(eftRequired)).append("\n").append("    eftRequiredOption: ")
            .append(toIndentedString(eftRequiredOption)).append("\n").append("    eftOcrEnabled: ").append(toIndentedString(eftOcrEnabled))
            .append("\n").append("    eftOcrMaxWaitTime: ").append(toIndentedString(eftOcrMaxWaitTime)).append("\n")
            .append("    weeklyIndemnityViewable: ").append(toIndentedString(weeklyIndemnityViewable)).append("\n")
            .append("    predeterminationsViewable: ").append(toIndentedString(predeterminationsViewable)).append("\n")
            .append("    ralneRoEnabled: ").append(toIndentedString(ralneRoEnabled)).append("\n")
            .append("    proofOfExpenseRequired: ").append(toIndentedString(proofOfExpenseRequired)).append("\n")
            .append("    realtimeAdjudicationResultEnabled: ").append(toIndentedString(realtimeAdjudicationResultEnabled)).append("\n")
            .append("    support: ").append(toIndentedString(support)).append("\n").append("    cobRalneRoEnabled: ")
            .append(toIndentedString(cobRalneRoEnabled)).append("\n").append("    providerInfoRequired: ")
            .append(toIndentedString(providerInfoRequired)).append("\n").append("    temporaryAccountEnabled: ")
            .append(toIndentedString(temporaryAccountEnabled)).append("\n").append("    monthlyEligibility: ")
            .append(toIndentedString(monthlyEligibility)).append("\n").append("    claimHistoryTotalsViewable: ")
            .append(toIndentedString(claimHistoryTotalsViewable)).append("\n").append("    claimHistoryExportButtonViewable: ")
            .append(toIndentedString(claimHistoryExportButtonViewable)).append("\n").append("    legalAgreement: ")
            .append(toIndentedString(legalAgreement)).append("\n").append("    myResourcesAvailable: ")
            .append(toIndentedString(myResourcesAvailable)).append("\n").append("    addedBenefitsAvailable: ")
            .append(toIndentedString(addedBenefitsAvailable)).append("\n").append("    maxSupportingDocumentUploadCount: ")
            .append(toIndentedString(maxSupportingDocumentUploadCount)).append("\n").append("    wellnessViewable: ")
            .append(toIndentedString(wellnessViewable)).append("\n").append("    drugCobClaimInstruction: ")
            .append(toIndentedString(drugCobClaimInstruction)).append("\n").append("    suppressCards: ").append(toIndentedString(suppressCards))
            .append("\n").append("    registrationProfileRequired: ").append(toIndentedString(registrationProfileRequired)).append("\n")
            .append("    tppQuestionsEnabled: ").append(toIndentedString(tppQuestionsEnabled)).append("\n")
            .append("    tppQuestionsAvailable: ").append(toIndentedString(tppQuestionsAvailable)).append("\n")
            .append("    tppQuestionRalneRoAllowed: ").append(toIndentedString(tppQuestionRalneRoAllowed)).append("\n")
            .append("    tppQuestionRalneRoRejectionMessage: ").append(toIndentedString(tppQuestionRalneRoRejectionMessage)).append("\n")
            .append("    preferences: ").append(toIndentedString(preferences)).append("\n").append("    ralneRoMessageDismissed: ")
            .append(toIndentedString(ralneRoMessageDismissed)).append("\n").append("    supportingDocumentsAllowed: "),
        toIndentedString(supportingDocumentsAllowed), "\n}");
  }


  /**
   * Turns any field value into text that nests under its label. A null field prints as the literal
   * word null instead of throwing NullPointerException.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so a nested multi-line toString indents one level
    // deeper. For example, "class Support {\n    a: 1\n}" becomes "class Support {\n        a: 1\n
    // }". The first line stays unindented because it sits on the same line as its label.
    return o.toString().replace("\n", "\n    ");
  }

}
