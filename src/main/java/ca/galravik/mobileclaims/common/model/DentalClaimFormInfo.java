/*
 * Holds the immutable form data for a dental claim on top of the shared ClaimFormInfo fields:
 * dentist fee, lab charge, tooth code and surface code. DentalClaimFormInfo$$Parcelable carries it
 * across a Parcel, and its read passes arguments to this constructor by position, so the parameter
 * order here must stay in step with that call.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcel;

import limits.LimitType;

@SuppressWarnings("WeakerAccess")
@Parcel
public class DentalClaimFormInfo extends ClaimFormInfo {
    private final float mDentistFee;
    private final LimitType mToothCode;
    private final String mSurfaceCode;
    private final float mLabCharge;

    public DentalClaimFormInfo(LocalDate serviceDate, float firstPayorAmount, boolean cobClaim, Credentials procedureInfo,
                               float dentistFee, float labCharge, LimitType toothCode, String surfaceCode, List<CobInsuranceInfo> cobInsuranceInfos) {
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo, cobInsuranceInfos);
        mDentistFee = dentistFee;
        mLabCharge = labCharge;
        mToothCode = toothCode;
        mSurfaceCode = surfaceCode;
    }

    /**
     * @return the claim type associated with the sub-form in use
     */
    @Override
    public BenefitType getClaimType() {
        // Fixed tag: every instance reports DENTAL whatever its fields hold.
        return BenefitType.DENTAL;
    }

    public float getDentistFee() {
        return mDentistFee;
    }

    public float getLabCharge() {
        return mLabCharge;
    }

    public String getSurfaceCode() {
        return mSurfaceCode;
    }

    public LimitType getToothCode() {
        return mToothCode;
    }

    /**
     * The total is the dentist fee plus the lab charge, for example 120.50 + 30.25 = 150.75. Being
     * a float sum, cents may carry small rounding error.
     */
    @Override
    public float getTotalAmount(){
        return mDentistFee + mLabCharge;
    }

}
