/*
 * Fills the optional text rows and phone links of a wallet pass for three layouts chosen by
 * cardVariant: 0, 1, or any other value (WalletPassSaver passes 2). The inherited supportPhone
 * appears either as a text row when hasNumericSupportPhone is false or as a tel: link when it is
 * true. Variant 1 adds a vision-phone header, a back-of-card message row and a second
 * customer-service row. Variant 0 also always gets a fixed support link, which pushes its coverage
 * link into the second URI slot. Each header and description is built from a pair of strings
 * through buildLocalizedString.
 */
package app.wallet2;

import android.content.Context;

import com.google.api.services.walletobjects.model.TextModuleData;
import com.google.api.services.walletobjects.model.Uri;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import ca.galravik.mobileclaims.R;

import app.benefits3.BenefitCard;
import textutil.StringUtils;

public final class WalletTextModuleBuilder extends WalletPassBuilder {
    /**
     * 0 gives a customer-service row plus the fixed support link, 1 gives the vision layout, and
     * any other value gives the customer-service row or link only.
     */
    public final int cardVariant;

    public WalletTextModuleBuilder(Context context, BenefitCard cardData, GoogleWalletSetting setting, int cardVariant) {
        super(context, cardData, setting);
        this.cardVariant = cardVariant;
    }

    @Override
    public final TextModuleData getAdditionalTextModule1() {
        // Null means no row; this happens whenever the phone is numeric, since the number then
        // appears as a link instead.
        TextModuleData m = null;
        switch (cardVariant) {
            case 0:
                if (!hasNumericSupportPhone()) {
                    m = new TextModuleData();
                    m.setBody(supportPhone);
                    // All three variants use slot row3left; only variant 1 changes the header to
                    // the vision phone.
                    m.setId("row3left");
                    m.setLocalizedHeader(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService),
                            context.getString(R.string.cardDetail_customerService_US)
                    ));
                }
                break;
            case 1:
                if (!hasNumericSupportPhone()) {
                    m = new TextModuleData();
                    m.setBody(supportPhone);
                    m.setId("row3left");
                    m.setLocalizedHeader(buildLocalizedString(
                            context.getString(R.string.cardDetail_visionPhone),
                            context.getString(R.string.cardDetail_visionPhone_US)
                    ));
                }
                break;
            default:
                // Same row as variant 0, without the fixed support link that variant 0 adds in
                // getOptionalUri1.
                if (!hasNumericSupportPhone()) {
                    m = new TextModuleData();
                    m.setBody(supportPhone);
                    m.setId("row3left");
                    m.setLocalizedHeader(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService),
                            context.getString(R.string.cardDetail_customerService_US)
                    ));
                }
        }
        return m;
    }

    @Override
    public final TextModuleData getAdditionalTextModule2() {
        TextModuleData m = null;
        // Only variant 1 has a second row, and only when the card carries a back support message.
        switch (cardVariant) {
            case 1:
                BenefitCard card = cardData;
                if (card.hasBackSupportMessage()) {
                    m = new TextModuleData();
                    m.setId("row4left");
                    // The same message fills both localized slots, so it does not change with the
                    // locale.
                    m.setLocalizedBody(buildLocalizedString(
                            card.getCardDetail().getBackSupportMessage(),
                            card.getCardDetail().getBackSupportMessage()
                    ));
                }
        }
        return m;
    }

    @Override
    public final TextModuleData getAdditionalTextModule3() {
        TextModuleData m = null;
        // For variant 1 with a non-numeric phone, the number appears twice: under the vision
        // header in row3left and under customer service here in row5left.
        switch (cardVariant) {
            case 1:
                if (!hasNumericSupportPhone()) {
                    m = new TextModuleData();
                    m.setBody(supportPhone);
                    m.setId("row5left");
                    m.setLocalizedHeader(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService),
                            context.getString(R.string.cardDetail_customerService_US)
                    ));
                }
        }
        return m;
    }

    @Override
    public final Uri getOptionalUri1() {
        Uri u = null;
        switch (cardVariant) {
            // Variant 0 always gets this link, whatever supportPhone holds.
            case 0:
                u = new Uri();
                u.setId("eDentalSupportPhoneLink");
                u.setDescription(null);
                // Removing "tel" leaves ":1-800-555-0199", which is normalized and then prefixed
                // with "tel:" again.
                u.setUri("tel:" + StringUtils.normalizePhoneNumber("tel:1-800-555-0199".replace("tel", "")));
                u.setLocalizedDescription(buildLocalizedString(
                        context.getString(R.string.cardDetail_supportPhone),
                        context.getString(R.string.cardDetail_supportPhone_US)
                ));
                break;
            // Variant 1 and the default case build the same link, only when the phone is numeric;
            // the description reads "header: number".
            case 1:
                if (hasNumericSupportPhone()) {
                    u = new Uri();
                    u.setId("coverageInquiryPhoneLink");
                    u.setDescription(null);
                    u.setUri("tel:" + StringUtils.normalizePhoneNumber(supportPhone));
                    u.setLocalizedDescription(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService) + ": " + supportPhone,
                            context.getString(R.string.cardDetail_customerService_US) + ": " + supportPhone
                    ));
                }
                break;
            default:
                if (hasNumericSupportPhone()) {
                    u = new Uri();
                    u.setId("coverageInquiryPhoneLink");
                    u.setDescription(null);
                    u.setUri("tel:" + StringUtils.normalizePhoneNumber(supportPhone));
                    u.setLocalizedDescription(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService) + ": " + supportPhone,
                            context.getString(R.string.cardDetail_customerService_US) + ": " + supportPhone
                    ));
                }
        }
        return u;
    }

    @Override
    public final Uri getOptionalUri2() {
        Uri u = null;
        switch (cardVariant) {
            // Only variant 0 uses this slot, because its first slot already holds the fixed
            // support link.
            case 0:
                if (hasNumericSupportPhone()) {
                    u = new Uri();
                    u.setId("coverageInquiryPhoneLink");
                    u.setDescription(null);
                    u.setUri("tel:" + StringUtils.normalizePhoneNumber(supportPhone));
                    u.setLocalizedDescription(buildLocalizedString(
                            context.getString(R.string.cardDetail_customerService) + ": " + supportPhone,
                            context.getString(R.string.cardDetail_customerService_US) + ": " + supportPhone
                    ));
                }
                break;
        }
        return u;
    }
}
