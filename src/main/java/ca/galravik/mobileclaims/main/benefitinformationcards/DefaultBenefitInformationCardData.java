/*
 * Holds one benefit card's title, front and back image paths, a nested detail object and an
 * integer card type, and is marked for Parceler so the generated wrapper can pass it through a
 * Parcel. Beyond plain getters, hasBackSupportMessage and isValidForGoogleWallet inspect the
 * detail object. The detail and the type can be replaced after construction, which changes what
 * those checks return.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards;

import util.StringUtils;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail;

import app.benefits3.BenefitCard;

import org.parceler.Parcel;

@Parcel
public class DefaultBenefitInformationCardData implements BenefitCard {

    private Integer mCardType;
    private String mTitle;
    private String mFrontImageFilePath;
    private String mBackImageFilePath;
    private BenefitInformationCardDataDetail mCardDetail;

    /**
     * Constructor used by Parceler.
     */
    public DefaultBenefitInformationCardData(String title,
                                             String frontImageFilePath,
                                             String backImageFilePath,
                                             BenefitInformationCardDataDetail cardDetail,
                                             Integer cardType) {
        // The parameter order here is the order in which the generated reader passes fields, with
        // the card type last.
        mTitle = title;
        mFrontImageFilePath = frontImageFilePath;
        mBackImageFilePath = backImageFilePath;
        mCardDetail = cardDetail;
        mCardType = cardType;
    }

    @Override
    public String getBackImageFilePath() {
        return mBackImageFilePath;
    }

    @Override
    public BenefitInformationCardDataDetail getCardDetail() {
        return mCardDetail;
    }

    @Override
    public Integer getCardType() {
        return mCardType;
    }

    @Override
    public String getFrontImageFilePath() {
        return mFrontImageFilePath;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean hasBackSupportMessage() {
        // Requires a non-null card detail; a null message and an empty message both count as
        // absent.
        return mCardDetail.getBackSupportMessage() != null
                && !mCardDetail.getBackSupportMessage().isEmpty();
    }

    @Override
    public boolean isValidForGoogleWallet() {
        // required fields to create google wallet card
        // supported card types
        if (getCardType() != 1 &&
                getCardType() != 2 &&
                getCardType() != 3 &&
                getCardType() != 5) {
            return false;
        }

        // A logo URL is required for every supported type.
        if (StringUtils.isEmpty(mCardDetail.getLogoUrl())) {
            return false;
        }

        // Types 1, 2 and 5 need an employee, carrier, group number and client id; a type 1 card
        // with an empty group number fails here.
        if (getCardType() == 1 ||
                getCardType() == 2 ||
                getCardType() == 5) {
            // all of the below are required
            if (StringUtils.isEmpty(getCardDetail().getEmployee()) ||
                    StringUtils.isEmpty(getCardDetail().getCarrier()) ||
                    StringUtils.isEmpty(getCardDetail().getGroupNumber()) ||
                    StringUtils.isEmpty(getCardDetail().getClientId())) {
                return false;
            }
        }

        // all of the below are required
        if (getCardType() == 3) {
            // Type 3 needs the travel policy holder, policy number and trip limit instead, and not
            // the employee fields checked above.
            if (StringUtils.isEmpty(getCardDetail().getTravelPolicyHolder()) ||
                    StringUtils.isEmpty(getCardDetail().getTravlePolicyNumber()) ||
                    StringUtils.isEmpty(getCardDetail().getTravelTripLimit())) {
                return false;
            }
        }

        // Reached only when every field required for the card's type is present.
        return true;
    }

    @Override
    public void setCardDetail(BenefitInformationCardDataDetail cardDetail) {
        mCardDetail = cardDetail;
    }

    @Override
    public void setCardType(Integer cardType) {
        mCardType = cardType;
    }
}
