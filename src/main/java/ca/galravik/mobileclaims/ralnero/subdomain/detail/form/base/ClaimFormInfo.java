/*
 * Immutable base record of a claim form's shared data: service date, first-payor amount, COB flag,
 * procedure details and a list of per-insurer COB entries. Claim type and total amount are left to
 * subclasses. The summing and selection methods scan that list by InsuranceScope. A null list is
 * treated as having no entries, giving zero totals and false selections.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import ca.galravik.mobileclaims.common.model.CobInsuranceInfo;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;
import app.benefits3.InsuranceScope;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcel;

@Parcel
public abstract class ClaimFormInfo {

  private final LocalDate mServiceDate;
  private final float mFirstPayorAmount;
  private final boolean mIsCobClaim;
  private final Credentials mProcedureInfo;
  /**
   * Held as passed in, not copied, and may be null, which every scanning method checks before
   * iterating.
   */
  private final List<CobInsuranceInfo> mCobInsuranceInfos;

  public ClaimFormInfo(
      LocalDate serviceDate,
      float firstPayorAmount,
      boolean isCobClaim,
      Credentials procedureInfo,
      List<CobInsuranceInfo> cobInsuranceInfos) {
    this.mServiceDate = serviceDate;
    this.mFirstPayorAmount = firstPayorAmount;
    this.mIsCobClaim = isCobClaim;
    this.mProcedureInfo = procedureInfo;
    this.mCobInsuranceInfos = cobInsuranceInfos;
  }

  @SuppressWarnings("unused")
  public abstract BenefitType getClaimType();

  public List<CobInsuranceInfo> getCobInsuranceInfos() {
    return mCobInsuranceInfos;
  }

  public float getFirstPayorAmount() {
    return mFirstPayorAmount;
  }

  /**
   * Adds the paid amount of every entry scoped PrivateInsurance; for example, entries Private 20,
   * Provincial 15 and Private 5 give 25.
   */
  public float getPaidByPrivateInsurance() {
    float totalPaidByPrivateInsurance = 0;
    if (mCobInsuranceInfos != null) {
      for (CobInsuranceInfo cobInfo : mCobInsuranceInfos) {
        if (cobInfo.getCobClaimInsuranceType() == InsuranceScope.PrivateInsurance) {
          totalPaidByPrivateInsurance += cobInfo.getPaidAmount();
        }
      }
    }
    return totalPaidByPrivateInsurance;
  }

  /**
   * Same scan for Provincial entries; with the example above it returns 15.
   */
  public float getPaidByProvince() {
    float totalPaidByProvince = 0;
    if (mCobInsuranceInfos != null) {
      for (CobInsuranceInfo cobInfo : mCobInsuranceInfos) {
        if (cobInfo.getCobClaimInsuranceType() == InsuranceScope.Provincial) {
          totalPaidByProvince += cobInfo.getPaidAmount();
        }
      }
    }
    return totalPaidByProvince;
  }

  public Credentials getProcedureInfo() {
    return mProcedureInfo;
  }

  public LocalDate getServiceDate() {
    return mServiceDate;
  }

  public abstract float getTotalAmount();

  public boolean isCobClaim() {
    return mIsCobClaim;
  }

  /**
   * Only the first PrivateInsurance entry decides. If its checkbox is visible, the result is
   * whether that checkbox is checked; otherwise the entry counts as selected. Later entries of
   * that scope are never consulted.
   */
  public boolean isCobSelectedByPrivateInsurance() {
    if (mCobInsuranceInfos != null) {
      for (CobInsuranceInfo cobInfo : mCobInsuranceInfos) {
        if (cobInfo.getCobClaimInsuranceType() == InsuranceScope.PrivateInsurance) {

          if (cobInfo.getIsCobInsuranceCheckboxVisible()) return cobInfo.getCobCheckboxChecked();

          return true;
        }
      }
    }
    return false;
  }

  /**
   * Provincial counterpart; for example, a first Provincial entry with a hidden checkbox returns
   * true even if that checkbox is unchecked.
   */
  public boolean isCobSelectedByProvince() {
    if (mCobInsuranceInfos != null) {
      for (CobInsuranceInfo cobInfo : mCobInsuranceInfos) {
        if (cobInfo.getCobClaimInsuranceType() == InsuranceScope.Provincial) {

          if (cobInfo.getIsCobInsuranceCheckboxVisible()) return cobInfo.getCobCheckboxChecked();

          return true;
        }
      }
    }
    return false;
  }
}
