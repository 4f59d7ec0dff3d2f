/*
 * Holds immutable form data for a wellness claim: the shared ClaimFormInfo fields plus a purchase
 * date and amount, and never a COB list. WellnessClaimFormInfo$$Parcelable round-trips it with
 * those six values.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;

import org.joda.time.LocalDate;
import org.parceler.Parcel;

@Parcel
public class WellnessClaimFormInfo extends ClaimFormInfo {
    private final LocalDate mPurchaseDate;
    private final float mPurchaseAmount;

    public WellnessClaimFormInfo(LocalDate serviceDate, float firstPayorAmount, boolean cobClaim, Credentials procedureInfo,
                                 LocalDate purchaseDate, float purchaseAmount) {
        // The COB list is always null for this form type, which is why the parcel format carries
        // no COB section.
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo, null);
        mPurchaseDate = purchaseDate;
        mPurchaseAmount = purchaseAmount;
    }

    /**
     * @return the claim type associated with the sub-form in use
     */
    @Override
    public BenefitType getClaimType() {
        return BenefitType.WELLNESS;
    }

    public float getPurchaseAmount() {
        return mPurchaseAmount;
    }

    public LocalDate getPurchaseDate() {
        return mPurchaseDate;
    }

    /**
     * The total is the purchase amount, stored as given.
     */
    @Override
    public float getTotalAmount() {
        return mPurchaseAmount;
    }

}
