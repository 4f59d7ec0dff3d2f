/*
 * Holds immutable form data for a health claim beyond the shared ClaimFormInfo fields: the
 * procedure service amount, whether this is an initial visit, the number of hospital days, whether
 * a hospital procedure was involved and a duration string. HealthClaimFormInfo$$Parcelable writes
 * these through their getters and rebuilds the object by calling this constructor with arguments
 * in the same order.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcel;

@Parcel
@SuppressWarnings("WeakerAccess")
public class HealthClaimFormInfo extends ClaimFormInfo {
    /**
     * The single amount behind both getProcedureAmount and getTotalAmount; the parcel writer reads
     * it through getTotalAmount.
     */
    private final float mProcedureServiceAmount;
    private final int mNumOfHospitalDay;
    private final boolean mInitialVisit;
    private final boolean mIsHospitalProcedure;
    /**
     * Free-form text; no format is enforced here.
     */
    private final String mDuration;

    public HealthClaimFormInfo(LocalDate serviceDate, float firstPayorAmount, boolean cobClaim, Credentials procedureInfo,
                               float procedureServiceAmount, boolean initialVisit, int numOfHospitalDay,
                               boolean isHospitalProcedure, String duration, List<CobInsuranceInfo> cobInsuranceInfos) {
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo, cobInsuranceInfos);
        mProcedureServiceAmount = procedureServiceAmount;
        mNumOfHospitalDay = numOfHospitalDay;
        mInitialVisit = initialVisit;
        mIsHospitalProcedure = isHospitalProcedure;
        mDuration = duration;
    }

    @Override
    public BenefitType getClaimType() {
        // Fixed tag: every instance reports HEALTH.
        return BenefitType.HEALTH;
    }

    public String getDuration() {
        return mDuration;
    }

    public int getNumOfHospitalDay() {
        return mNumOfHospitalDay;
    }

    /**
     * Same value as getTotalAmount; both read mProcedureServiceAmount.
     */
    public float getProcedureAmount() {
        return mProcedureServiceAmount;
    }

    /**
     * The total is just the procedure amount. Since the parcel writer serializes this method's
     * result as that amount, changing what it returns would alter the value restored on read.
     */
    @Override
    public float getTotalAmount() {
        return mProcedureServiceAmount;
    }

    public boolean isHospitalProcedure() {
        return mIsHospitalProcedure;
    }

    public boolean isInitialVisit() {
        return mInitialVisit;
    }


}
