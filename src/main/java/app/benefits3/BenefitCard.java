/*
 * Describes a benefit card with its title, image paths, settable detail and type, and flags for
 * wallet validity and a back support message.
 */
package app.benefits3;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail;

public interface BenefitCard {
    String getTitle();

    boolean isValidForGoogleWallet();

    BenefitInformationCardDataDetail getCardDetail();

    void setCardDetail(BenefitInformationCardDataDetail cardDetail);

    String getFrontImageFilePath();

    Integer getCardType();

    void setCardType(Integer type);

    String getBackImageFilePath();

    boolean hasBackSupportMessage();
}
