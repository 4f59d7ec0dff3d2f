/*
 * Holds immutable form data for a prescription drug claim beyond the shared ClaimFormInfo fields:
 * drug number, day supply, quantity, dispensing fee, claim total and pharmacy province.
 * DrugClaimFormInfo$$Parcelable carries it through a Parcel, writing these getters in a fixed
 * order and passing the values back into this constructor by position.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcel;

@Parcel
public class DrugClaimFormInfo extends ClaimFormInfo {
    private final String mDrugNumber;
    private final int mDaySupply;
    private final float mQuantity;
    private final float mDispensingFee;
    /**
     * Total as supplied by the caller; nothing here checks it against quantity or dispensing fee.
     */
    private final float mClaimTotal;
    private final String mPharmacyProvince;

    public DrugClaimFormInfo(LocalDate serviceDate, float firstPayorAmount, boolean cobClaim, Credentials procedureInfo,
                             String drugNumber, int daySupply, float quantity, float dispensingFee, float claimTotal, String pharmacyProvince, List<CobInsuranceInfo> cobInsuranceInfos) {
        // The COB list goes to the superclass unchanged, so what it receives is whatever the
        // caller or the parcel reader produced, including null.
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo, cobInsuranceInfos);
        mDrugNumber = drugNumber;
        mDaySupply =  daySupply;
        mQuantity =  quantity;
        mDispensingFee = dispensingFee;
        mClaimTotal = claimTotal;
        mPharmacyProvince = pharmacyProvince;
    }

    public float getClaimTotal() {
        return mClaimTotal;
    }

    /**
     * @return the claim type associated with the sub-form in use
     */
    @Override
    public BenefitType getClaimType() {
        // Fixed tag: every instance reports DRUG.
        return BenefitType.DRUG;
    }

    public int getDaySupply()  {
        return mDaySupply;
    }

    public float getDispensingFee() {
        return mDispensingFee;
    }

    public String getDrugNumber() {
        return mDrugNumber;
    }

    public String getPharmacyProvince() {
        return mPharmacyProvince;
    }

    public float getQuantity() {
        return mQuantity;
    }

    /**
     * Returns the stored claim total unchanged, unlike the dental form, which adds two fees. It
     * therefore equals getClaimTotal for every instance.
     */
    @Override
    public float getTotalAmount() {
        return mClaimTotal;
    }
}
