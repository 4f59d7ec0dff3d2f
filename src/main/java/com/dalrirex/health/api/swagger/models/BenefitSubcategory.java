/*
 * Holds one benefit subcategory record as a mutable set of nullable fields that Gson maps to and
 * from JSON under the key in each @SerializedName annotation. Values can be set in three ways:
 * fluent methods that return this for chaining, void JavaBean setters, or add...Item methods that
 * create a list on first use and append to it. equals and hashCode cover the same full set of
 * instance fields, so two records match only when every value matches. toString prints each field
 * on its own line and indents multi-line values such as the combined subcategory list one level
 * deeper. No method checks ranges or consistency between fields.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Implements Serializable, so every instance field type must be serializable for Java
 * serialization to succeed. That holds for the boxed numbers, Strings, Joda LocalDate and
 * ArrayList, and for BenefitSubcategoryItem, which is also Serializable.
 */
public class BenefitSubcategory implements Serializable {
   /**
    * Java serialization compares this fixed value when it reads a stream. Changing it makes
    * streams written with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Every field starts as null, and null means the value is absent. Gson reads and writes the
    * fields directly under the annotated keys, which here match the field names, so renaming a
    * field does not change the JSON key.
    */
   @SerializedName("subcategoryName")
   private String subcategoryName = null;
   @SerializedName("subcategoryId")
   private Integer subcategoryId = null;
   @SerializedName("maximumBenefit")
   private Float maximumBenefit = null;
   @SerializedName("remainingBalance")
   private Float remainingBalance = null;
   @SerializedName("combinedBenefit")
   private Boolean combinedBenefit = null;
   @SerializedName("coverageStatus")
   private Integer coverageStatus = null;
   @SerializedName("reimbursementPercentage")
   private Integer reimbursementPercentage = null;
   @SerializedName("benefitPeriodStartDate")
   private LocalDate benefitPeriodStartDate = null;
   @SerializedName("benefitPeriodEndDate")
   private LocalDate benefitPeriodEndDate = null;
   @SerializedName("generalNotes")
   private List<String> generalNotes = null;
   @SerializedName("balanceInfo")
   private List<String> balanceInfo = null;
   @SerializedName("benefitType")
   private Integer benefitType = null;
   /**
    * Stored separately from combinedBenefitSubcategoryList. Nothing in this class keeps it equal
    * to that list's size, so the two can disagree.
    */
   @SerializedName("combinedBenefitSubcategoriesNumber")
   private Integer combinedBenefitSubcategoriesNumber = null;
   @SerializedName("combinedBenefitSubcategoryList")
   private List<BenefitSubcategoryItem> combinedBenefitSubcategoryList = null;
   @SerializedName("lifetimeMaximumAmount")
   private Float lifetimeMaximumAmount = null;
   @SerializedName("lifetimeMaximumAmountRemaining")
   private Float lifetimeMaximumAmountRemaining = null;
   @SerializedName("nextEligibleDates")
   private List<String> nextEligibleDates = null;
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
   /**
    * Used only by toString. null becomes the text "null". Otherwise each newline in the value's
    * text gains four spaces after it, so nested multi-line output lines up under its field label;
    * for example "a\nb" becomes "a\n    b".
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   /**
    * Creates an ArrayList only when no list is held yet, so the first call on a fresh object
    * works. If a list was stored earlier through balanceInfo(...) or setBalanceInfo, the item is
    * appended to that caller-supplied list itself. Returns this for chaining.
    */
   public BenefitSubcategory addBalanceInfoItem(String balanceInfoItem) {
      if(this.balanceInfo == null) {
         this.balanceInfo = new ArrayList<>();
      }

      this.balanceInfo.add(balanceInfoItem);
      return this;
   }

   /**
    * Uses the same lazy creation as addBalanceInfoItem. ArrayList accepts null, so a null item is
    * stored as an element and later counts in equals, hashCode and toString.
    */
   public BenefitSubcategory addCombinedBenefitSubcategoryListItem(BenefitSubcategoryItem combinedBenefitSubcategoryListItem) {
      if(this.combinedBenefitSubcategoryList == null) {
         this.combinedBenefitSubcategoryList = new ArrayList<>();
      }

      this.combinedBenefitSubcategoryList.add(combinedBenefitSubcategoryListItem);
      return this;
   }

   public BenefitSubcategory addGeneralNotesItem(String generalNotesItem) {
      if(this.generalNotes == null) {
         this.generalNotes = new ArrayList<>();
      }

      this.generalNotes.add(generalNotesItem);
      return this;
   }

   public BenefitSubcategory addNextEligibleDatesItem(String nextEligibleDatesItem) {
      if(this.nextEligibleDates == null) {
         this.nextEligibleDates = new ArrayList<>();
      }

      this.nextEligibleDates.add(nextEligibleDatesItem);
      return this;
   }

   /**
    * The fluent methods below store the argument, including null, and return this, so calls can be
    * chained, e.g. new BenefitSubcategory().subcategoryId(5).allowSubmission(true).
    */
   public BenefitSubcategory allowSubmission(Boolean allowSubmission) {
      this.allowSubmission = allowSubmission;
      return this;
   }

   /**
    * Stores the given list reference without copying it. Later changes the caller makes to that
    * list show up in this object, and the add...Item methods append to it.
    */
   public BenefitSubcategory balanceInfo(List<String> balanceInfo) {
      this.balanceInfo = balanceInfo;
      return this;
   }

   public BenefitSubcategory benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
      this.benefitPeriodEndDate = benefitPeriodEndDate;
      return this;
   }

   public BenefitSubcategory benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
      this.benefitPeriodStartDate = benefitPeriodStartDate;
      return this;
   }

   public BenefitSubcategory benefitType(Integer benefitType) {
      this.benefitType = benefitType;
      return this;
   }

   public BenefitSubcategory combinedBenefit(Boolean combinedBenefit) {
      this.combinedBenefit = combinedBenefit;
      return this;
   }

   public BenefitSubcategory combinedBenefitSubcategoriesNumber(Integer combinedBenefitSubcategoriesNumber) {
      this.combinedBenefitSubcategoriesNumber = combinedBenefitSubcategoriesNumber;
      return this;
   }

   public BenefitSubcategory combinedBenefitSubcategoryList(List<BenefitSubcategoryItem> combinedBenefitSubcategoryList) {
      this.combinedBenefitSubcategoryList = combinedBenefitSubcategoryList;
      return this;
   }

   public BenefitSubcategory combinedLifetime(Boolean combinedLifetime) {
      this.combinedLifetime = combinedLifetime;
      return this;
   }

   public BenefitSubcategory coverageStatus(Integer coverageStatus) {
      this.coverageStatus = coverageStatus;
      return this;
   }

   public BenefitSubcategory displaySubmissionMessageInMyBenefits(Boolean displaySubmissionMessageInMyBenefits) {
      this.displaySubmissionMessageInMyBenefits = displaySubmissionMessageInMyBenefits;
      return this;
   }

   /**
    * Compares by exact runtime class, so an instance of a subclass never equals a plain
    * BenefitSubcategory, even when all values match.
    */
   @Override
   public boolean equals(Object o) {
      // b is always true here. Every branch returns either b for a match or !b for a mismatch.
      boolean b = true;
      if(this == o) {
         return b;
      } else if(o != null && this.getClass() == o.getClass()) {
         BenefitSubcategory benefitSubcategory = (BenefitSubcategory)o;
         // Returns false as soon as any field pair differs and true only when all pairs are equal.
         // Objects.equals treats two nulls as equal, so a null list differs from an empty list.
         // Lists compare element by element in order. Float fields use Float.equals, so two NaN
         // values count as equal while 0.0f and -0.0f do not.
         return !Objects.equals(this.subcategoryName, benefitSubcategory.subcategoryName)
                 || !Objects.equals(this.subcategoryId, benefitSubcategory.subcategoryId)
                 || !Objects.equals(this.maximumBenefit, benefitSubcategory.maximumBenefit)
                 || !Objects.equals(this.remainingBalance, benefitSubcategory.remainingBalance)
                 || !Objects.equals(this.combinedBenefit, benefitSubcategory.combinedBenefit)
                 || !Objects.equals(this.coverageStatus, benefitSubcategory.coverageStatus)
                 || !Objects.equals(this.reimbursementPercentage, benefitSubcategory.reimbursementPercentage)
                 || !Objects.equals(this.benefitPeriodStartDate, benefitSubcategory.benefitPeriodStartDate)
                 || !Objects.equals(this.benefitPeriodEndDate, benefitSubcategory.benefitPeriodEndDate)
                 || !Objects.equals(this.generalNotes, benefitSubcategory.generalNotes)
                 || !Objects.equals(this.balanceInfo, benefitSubcategory.balanceInfo)
                 || !Objects.equals(this.benefitType, benefitSubcategory.benefitType)
                 || !Objects.equals(this.combinedBenefitSubcategoriesNumber, benefitSubcategory.combinedBenefitSubcategoriesNumber)
                 || !Objects.equals(this.combinedBenefitSubcategoryList, benefitSubcategory.combinedBenefitSubcategoryList)
                 || !Objects.equals(this.lifetimeMaximumAmount, benefitSubcategory.lifetimeMaximumAmount)
                 || !Objects.equals(this.lifetimeMaximumAmountRemaining, benefitSubcategory.lifetimeMaximumAmountRemaining)
                 || !Objects.equals(this.nextEligibleDates, benefitSubcategory.nextEligibleDates)
                 || !Objects.equals(this.allowSubmission, benefitSubcategory.allowSubmission)
                 || !Objects.equals(this.submissionMessage, benefitSubcategory.submissionMessage)
                 || !Objects.equals(this.submissionMessageCallToActionText, benefitSubcategory.submissionMessageCallToActionText)
                 || !Objects.equals(this.submissionMessageCallToActionLink, benefitSubcategory.submissionMessageCallToActionLink)
                 || !Objects.equals(this.displaySubmissionMessageInMyBenefits, benefitSubcategory.displaySubmissionMessageInMyBenefits)
                 || !Objects.equals(this.combinedLifetime, benefitSubcategory.combinedLifetime) ? !b : b;
      } else {
         // Reached when o is null or has a different class.
         return !b;
      }
   }

   public BenefitSubcategory generalNotes(List<String> generalNotes) {
      this.generalNotes = generalNotes;
      return this;
   }

   /**
    * Getters return the stored reference, so a caller that changes a returned list changes this
    * object, including its equals and hashCode results.
    */
   public List<String> getBalanceInfo() {
      return this.balanceInfo;
   }

   public LocalDate getBenefitPeriodEndDate() {
      return this.benefitPeriodEndDate;
   }

   public LocalDate getBenefitPeriodStartDate() {
      return this.benefitPeriodStartDate;
   }

   public Integer getBenefitType() {
      return this.benefitType;
   }

   public Integer getCombinedBenefitSubcategoriesNumber() {
      return this.combinedBenefitSubcategoriesNumber;
   }

   public List<BenefitSubcategoryItem> getCombinedBenefitSubcategoryList() {
      return this.combinedBenefitSubcategoryList;
   }

   public Integer getCoverageStatus() {
      return this.coverageStatus;
   }

   public List<String> getGeneralNotes() {
      return this.generalNotes;
   }

   public Float getLifetimeMaximumAmount() {
      return this.lifetimeMaximumAmount;
   }

   public Float getLifetimeMaximumAmountRemaining() {
      return this.lifetimeMaximumAmountRemaining;
   }

   public Float getMaximumBenefit() {
      return this.maximumBenefit;
   }

   public List<String> getNextEligibleDates() {
      return this.nextEligibleDates;
   }

   public Integer getReimbursementPercentage() {
      return this.reimbursementPercentage;
   }

   public Float getRemainingBalance() {
      return this.remainingBalance;
   }

   public Integer getSubcategoryId() {
      return this.subcategoryId;
   }

   public String getSubcategoryName() {
      return this.subcategoryName;
   }

   public String getSubmissionMessage() {
      return this.submissionMessage;
   }

   public String getSubmissionMessageCallToActionLink() {
      return this.submissionMessageCallToActionLink;
   }

   public String getSubmissionMessageCallToActionText() {
      return this.submissionMessageCallToActionText;
   }

   /**
    * Hashes the same fields that equals compares, in the same order, which keeps equal objects at
    * equal hash codes. Because every field is mutable, changing an object after it is placed in a
    * HashSet or used as a HashMap key leaves it in the wrong bucket.
    */
   @Override
   public int hashCode() {
      return Objects.hash(this.subcategoryName, this.subcategoryId, this.maximumBenefit, this.remainingBalance, this.combinedBenefit, this.coverageStatus, this.reimbursementPercentage, this.benefitPeriodStartDate, this.benefitPeriodEndDate, this.generalNotes, this.balanceInfo, this.benefitType, this.combinedBenefitSubcategoriesNumber, this.combinedBenefitSubcategoryList, this.lifetimeMaximumAmount, this.lifetimeMaximumAmountRemaining, this.nextEligibleDates, this.allowSubmission, this.submissionMessage, this.submissionMessageCallToActionText, this.submissionMessageCallToActionLink, this.displaySubmissionMessageInMyBenefits, this.combinedLifetime);
   }

   /**
    * Returns a boxed Boolean that is null when the field was never set. Unboxing it in a condition
    * such as if (x.isAllowSubmission()) throws NullPointerException in that case.
    */
   public Boolean isAllowSubmission() {
      return this.allowSubmission;
   }

   public Boolean isCombinedBenefit() {
      return this.combinedBenefit;
   }

   public Boolean isCombinedLifetime() {
      return this.combinedLifetime;
   }

   public Boolean isDisplaySubmissionMessageInMyBenefits() {
      return this.displaySubmissionMessageInMyBenefits;
   }

   public BenefitSubcategory lifetimeMaximumAmount(Float lifetimeMaximumAmount) {
      this.lifetimeMaximumAmount = lifetimeMaximumAmount;
      return this;
   }

   public BenefitSubcategory lifetimeMaximumAmountRemaining(Float lifetimeMaximumAmountRemaining) {
      this.lifetimeMaximumAmountRemaining = lifetimeMaximumAmountRemaining;
      return this;
   }

   public BenefitSubcategory maximumBenefit(Float maximumBenefit) {
      this.maximumBenefit = maximumBenefit;
      return this;
   }

   public BenefitSubcategory nextEligibleDates(List<String> nextEligibleDates) {
      this.nextEligibleDates = nextEligibleDates;
      return this;
   }

   public BenefitSubcategory reimbursementPercentage(Integer reimbursementPercentage) {
      this.reimbursementPercentage = reimbursementPercentage;
      return this;
   }

   public BenefitSubcategory remainingBalance(Float remainingBalance) {
      this.remainingBalance = remainingBalance;
      return this;
   }

   /**
    * The void setters write the same fields as the fluent methods of the same name. Use them where
    * a caller expects JavaBean-style setters.
    */
   public void setAllowSubmission(Boolean allowSubmission) {
      this.allowSubmission = allowSubmission;
   }

   public void setBalanceInfo(List<String> balanceInfo) {
      this.balanceInfo = balanceInfo;
   }

   public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
      this.benefitPeriodEndDate = benefitPeriodEndDate;
   }

   public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
      this.benefitPeriodStartDate = benefitPeriodStartDate;
   }

   public void setBenefitType(Integer benefitType) {
      this.benefitType = benefitType;
   }

   public void setCombinedBenefit(Boolean combinedBenefit) {
      this.combinedBenefit = combinedBenefit;
   }

   public void setCombinedBenefitSubcategoriesNumber(Integer combinedBenefitSubcategoriesNumber) {
      this.combinedBenefitSubcategoriesNumber = combinedBenefitSubcategoriesNumber;
   }

   public void setCombinedBenefitSubcategoryList(List<BenefitSubcategoryItem> combinedBenefitSubcategoryList) {
      this.combinedBenefitSubcategoryList = combinedBenefitSubcategoryList;
   }

   public void setCombinedLifetime(Boolean combinedLifetime) {
      this.combinedLifetime = combinedLifetime;
   }

   public void setCoverageStatus(Integer coverageStatus) {
      this.coverageStatus = coverageStatus;
   }

   public void setDisplaySubmissionMessageInMyBenefits(Boolean displaySubmissionMessageInMyBenefits) {
      this.displaySubmissionMessageInMyBenefits = displaySubmissionMessageInMyBenefits;
   }

   public void setGeneralNotes(List<String> generalNotes) {
      this.generalNotes = generalNotes;
   }

   public void setLifetimeMaximumAmount(Float lifetimeMaximumAmount) {
      this.lifetimeMaximumAmount = lifetimeMaximumAmount;
   }

   public void setLifetimeMaximumAmountRemaining(Float lifetimeMaximumAmountRemaining) {
      this.lifetimeMaximumAmountRemaining = lifetimeMaximumAmountRemaining;
   }

   public void setMaximumBenefit(Float maximumBenefit) {
      this.maximumBenefit = maximumBenefit;
   }

   public void setNextEligibleDates(List<String> nextEligibleDates) {
      this.nextEligibleDates = nextEligibleDates;
   }

   public void setReimbursementPercentage(Integer reimbursementPercentage) {
      this.reimbursementPercentage = reimbursementPercentage;
   }

   public void setRemainingBalance(Float remainingBalance) {
      this.remainingBalance = remainingBalance;
   }

   public void setSubcategoryId(Integer subcategoryId) {
      this.subcategoryId = subcategoryId;
   }

   public void setSubcategoryName(String subcategoryName) {
      this.subcategoryName = subcategoryName;
   }

   public void setSubmissionMessage(String submissionMessage) {
      this.submissionMessage = submissionMessage;
   }

   public void setSubmissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
      this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
   }

   public void setSubmissionMessageCallToActionText(String submissionMessageCallToActionText) {
      this.submissionMessageCallToActionText = submissionMessageCallToActionText;
   }

   public BenefitSubcategory subcategoryId(Integer subcategoryId) {
      this.subcategoryId = subcategoryId;
      return this;
   }

   public BenefitSubcategory subcategoryName(String subcategoryName) {
      this.subcategoryName = subcategoryName;
      return this;
   }

   public BenefitSubcategory submissionMessage(String submissionMessage) {
      this.submissionMessage = submissionMessage;
      return this;
   }

   public BenefitSubcategory submissionMessageCallToActionLink(String submissionMessageCallToActionLink) {
      this.submissionMessageCallToActionLink = submissionMessageCallToActionLink;
      return this;
   }

   public BenefitSubcategory submissionMessageCallToActionText(String submissionMessageCallToActionText) {
      this.submissionMessageCallToActionText = submissionMessageCallToActionText;
      return this;
   }

   /**
    * Builds the text from a label line plus one "name: value" line per field, in declaration
    * order. Each value goes through toIndentedString.
    */
   @Override
   public String toString() {
      // The builder ends with the combinedLifetime label. That field's text and the closing brace
      // are passed as separate arguments to StringFormatter.buildString, which produces the
      // returned string.
      return StringFormatter.buildString(new StringBuilder("class BenefitSubcategory {\n    subcategoryName: ").append(this.toIndentedString(this.subcategoryName)).append("\n    subcategoryId: ").append(this.toIndentedString(this.subcategoryId)).append("\n    maximumBenefit: ").append(this.toIndentedString(this.maximumBenefit)).append("\n    remainingBalance: ").append(this.toIndentedString(this.remainingBalance)).append("\n    combinedBenefit: ").append(this.toIndentedString(this.combinedBenefit)).append("\n    coverageStatus: ").append(this.toIndentedString(this.coverageStatus)).append("\n    reimbursementPercentage: ").append(this.toIndentedString(this.reimbursementPercentage)).append("\n    benefitPeriodStartDate: ").append(this.toIndentedString(this.benefitPeriodStartDate)).append("\n    benefitPeriodEndDate: ").append(this.toIndentedString(this.benefitPeriodEndDate)).append("\n    generalNotes: ").append(this.toIndentedString(this.generalNotes)).append("\n    balanceInfo: ").append(this.toIndentedString(this.balanceInfo)).append("\n    benefitType: ").append(this.toIndentedString(this.benefitType)).append("\n    combinedBenefitSubcategoriesNumber: ").append(this.toIndentedString(this.combinedBenefitSubcategoriesNumber)).append("\n    combinedBenefitSubcategoryList: ").append(this.toIndentedString(this.combinedBenefitSubcategoryList)).append("\n    lifetimeMaximumAmount: ").append(this.toIndentedString(this.lifetimeMaximumAmount)).append("\n    lifetimeMaximumAmountRemaining: ").append(this.toIndentedString(this.lifetimeMaximumAmountRemaining)).append("\n    nextEligibleDates: ").append(this.toIndentedString(this.nextEligibleDates)).append("\n    allowSubmission: ").append(this.toIndentedString(this.allowSubmission)).append("\n    submissionMessage: ").append(this.toIndentedString(this.submissionMessage)).append("\n    submissionMessageCallToActionText: ").append(this.toIndentedString(this.submissionMessageCallToActionText)).append("\n    submissionMessageCallToActionLink: ").append(this.toIndentedString(this.submissionMessageCallToActionLink)).append("\n    displaySubmissionMessageInMyBenefits: ").append(this.toIndentedString(this.displaySubmissionMessageInMyBenefits)).append("\n    combinedLifetime: "), this.toIndentedString(this.combinedLifetime), "\n}");
   }
}
