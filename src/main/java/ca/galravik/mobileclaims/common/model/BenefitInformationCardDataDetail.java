/*
 * Holds the strings for a benefit information card: logo and hero image URLs, display and phone
 * numbers, carrier, group, client id and employee values, travel policy details, and front and
 * back support messages. All thirteen are set together by the constructor and read through
 * getters. Ten can be replaced later through setters, while logo URL, employee and hero image URL
 * cannot. The @Parcel annotation marks it for Parceler, and the matching wrapper reads and writes
 * the fields in constructor order.
 */
package ca.galravik.mobileclaims.common.model;

import org.parceler.Parcel;

@Parcel
public class BenefitInformationCardDataDetail {

    /**
     * Each field is stored as given, so any may be null; the wrapper writes null strings and
     * restores them as null.
     */
    private String mLogoUrl;
    private String mDisplayNumber;
    private String mPhoneNumber;
    private String mCarrier;
    private String mGroupNumber;
    private String mClientId;

    private String mEmployee;

    private String mTravelPolicyHolder;
    private String mTravlePolicyNumber;
    /**
     * The trip limit is kept as text, so no parsing or range check happens here.
     */
    private String mTravelTripLimit;

    private String mFrontSupportMessage;
    private String mBackSupportMessage;

    private String mHeroImageUrl;

    /**
     * Parameter order is part of the parcel format, because the wrapper calls this constructor
     * directly with strings in write order. That order is logo URL, display number, phone,
     * carrier, group, client id, employee, travel holder, travel number, trip limit, front
     * message, back message, hero image. Adding, removing or reordering a parameter must be
     * mirrored in both write and read there.
     */
    public BenefitInformationCardDataDetail(String logoUrl, String displayNumber, String phoneNumber, String carrier, String group, String clientId, String employee,
                              String travelPolicyHolder, String travlePolicyNumber, String travelTripLimitm, String frontSupportMessage, String backSupportMessage, String heroImageUrl) {
        mLogoUrl = logoUrl;
        mDisplayNumber = displayNumber;
        mPhoneNumber = phoneNumber;
        mCarrier = carrier;
        mGroupNumber = group;
        mClientId = clientId;

        mEmployee = employee;

        mTravelPolicyHolder = travelPolicyHolder;
        mTravlePolicyNumber = travlePolicyNumber;
        mTravelTripLimit = travelTripLimitm;

        mFrontSupportMessage = frontSupportMessage;
        mBackSupportMessage = backSupportMessage;

        mHeroImageUrl = heroImageUrl;
    }

    // region Getters
    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getDisplayNumber() {
        return mDisplayNumber;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getCarrier() {
        return mCarrier;
    }

    public String getGroupNumber() {
        return mGroupNumber;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getEmployee() {
        return mEmployee;
    }

    public String getTravelPolicyHolder() {
        return mTravelPolicyHolder;
    }

    public String getTravlePolicyNumber() {
        return mTravlePolicyNumber;
    }

    public String getTravelTripLimit() {
        return mTravelTripLimit;
    }

    public String getFrontSupportMessage() {
        return mFrontSupportMessage;
    }

    public String getBackSupportMessage() {
        return mBackSupportMessage;
    }

    public String getHeroImageUrl() {
        return mHeroImageUrl;
    }

    // endregion


    //region Setters
    public void setTravelTripLimit(String travelTripLimit) {
        // Setters change only this object; a copy already written to a parcel keeps the old
        // values.
        mTravelTripLimit = travelTripLimit;
    }

    public void setTravlePolicyNumber(String travlePolicyNumber) {
        mTravlePolicyNumber = travlePolicyNumber;
    }

    public void setTravelPolicyHolder(String travelPolicyHolder) {
        mTravelPolicyHolder = travelPolicyHolder;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setCarrier(String carrier) {
        mCarrier = carrier;
    }

    public void setBackSupportMessage(String backSupportMessage) {
        mBackSupportMessage = backSupportMessage;
    }

    public void setFrontSupportMessage(String frontSupportMessage) {
        mFrontSupportMessage = frontSupportMessage;
    }

    public void setDisplayNumber(String displayNumber) {
        mDisplayNumber = displayNumber;
    }

    public void setGroupNumber(String groupNumber) {
        mGroupNumber = groupNumber;
    }
    //endregion
}
