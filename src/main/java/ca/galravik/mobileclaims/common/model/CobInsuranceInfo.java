/*
 * Holds one Cob insurance entry: a sequence number, whether its checkbox is checked and whether it
 * is shown, the amount paid, and an InsuranceScope. The four-argument constructor sets all but the
 * visibility flag, which stays false until set, and every field has a setter. The matching wrapper
 * parcels the fields in this order.
 */
package ca.galravik.mobileclaims.common.model;

import app.benefits3.InsuranceScope;

import org.parceler.Parcel;

@Parcel
public class CobInsuranceInfo {

    private int mSequence;

    private boolean mCobCheckboxChecked;

    /**
     * The paid amount is a float, so values like 0.1 are stored approximately; it passes through
     * the parcel unchanged as a float.
     */
    private float mPaidAmount;

    private InsuranceScope mCobClaimInsuranceType;

    private boolean mIsCobInsuranceCheckboxVisible;

    public CobInsuranceInfo(int sequence, boolean isCobChecked, float contributedAmount, InsuranceScope cobClaimInsuranceType) {
        mSequence = sequence;
        mCobCheckboxChecked = isCobChecked;
        mPaidAmount = contributedAmount;
        mCobClaimInsuranceType = cobClaimInsuranceType;
    }

    /**
     * Leaves the sequence at 0, both flags false, the amount at 0.0 and the scope null.
     */
    public CobInsuranceInfo() {
    }

    public boolean getCobCheckboxChecked() {
        return mCobCheckboxChecked;
    }

    public InsuranceScope getCobClaimInsuranceType() {
        return mCobClaimInsuranceType;
    }

    public boolean getIsCobInsuranceCheckboxVisible() {
        return mIsCobInsuranceCheckboxVisible;
    }

    public float getPaidAmount() {
        return mPaidAmount;
    }

    public int getSequence() {
        return mSequence;
    }

    public void setCobCheckboxChecked(boolean cobCheckboxChecked) {
        mCobCheckboxChecked = cobCheckboxChecked;
    }

    public void setCobClaimInsuranceType(InsuranceScope cobClaimInsuranceType) {
        mCobClaimInsuranceType = cobClaimInsuranceType;
    }

    public void setIsCobInsuranceCheckboxVisible(boolean isCobInsuranceCheckboxVisible) {
        mIsCobInsuranceCheckboxVisible = isCobInsuranceCheckboxVisible;
    }

    public void setPaidAmount(float paidAmount) {
        mPaidAmount = paidAmount;
    }

    public void setSequence(int sequence) {
        mSequence = sequence;
    }
}
