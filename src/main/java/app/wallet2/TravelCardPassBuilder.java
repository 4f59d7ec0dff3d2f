/*
 * Builds a Google Wallet generic private pass for a travel card, replacing both the base pass ID
 * and the whole base layout. The pass has bilingual labels as header, title label and title, four
 * text rows filled from the card's travel details, and two fixed phone links. travelConfig must be
 * set before either build method is called, because the ID reads its certificate number.
 */
package app.wallet2;

import android.content.Context;

import com.google.api.services.walletobjects.model.GenericPrivatePass;
import com.google.api.services.walletobjects.model.Image;
import com.google.api.services.walletobjects.model.LinksModuleData;
import com.google.api.services.walletobjects.model.LocalizedString;
import com.google.api.services.walletobjects.model.TextModuleData;
import com.google.api.services.walletobjects.model.Uri;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import app.benefits3.BenefitCard;

import app.benefits3.ClaimantRoster;

import textutil.StringUtils;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;
import java.util.List;

public final class TravelCardPassBuilder extends WalletPassBuilder {

    /**
     * The constructor does not set this field; buildPassId reads it directly.
     */
    public ClaimantRoster travelConfig;

    public TravelCardPassBuilder(Context context, BenefitCard model, GoogleWalletSetting config) {
        super(context, model, config);
    }

    @Override
    public final String buildPassId() {
        String prodOrDev = "prod";
        return prodOrDev + this.cardData.getCardType().toString() + "_"
                + this.cardData.getCardDetail().getTravlePolicyNumber() + "_"
                + this.travelConfig.certificateNumber;
    }

    @Override
    public final GenericPrivatePass buildPass() {
        
		Image logoImage = buildLogoImage();
    	// These three strings are label texts from resources, not card values. The header and
    	// title label therefore show fixed wording.
    	LocalizedString memberDisplayNumber = buildLocalizedString(context.getString(R.string.ben_or_travel_certificate_number), context.getString(R.string.fr_ben_or_travel_certificate_number));
    	LocalizedString titleLabel = buildLocalizedString(context.getString(R.string.ben_or_24_hour_assistance_number), context.getString(R.string.fr_ben_or_24_hour_assistance_number));
    	LocalizedString title = buildLocalizedString(context.getString(R.string.ben_travel_card_title), context.getString(R.string.fr_ben_travel_card_title));
        
    	List<TextModuleData> textModules = new ArrayList<>();
    	TextModuleData policyHolderLine;
        
    	policyHolderLine = new TextModuleData();
    	policyHolderLine.setBody(this.cardData.getCardDetail().getTravelPolicyHolder());
    	// Each row ID names the slot the module fills: row2left, row3left, row3right and row4left.
    	policyHolderLine.setId("row2left");
    	policyHolderLine.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_or_policy_holder), context.getString(R.string.fr_ben_or_policy_holder)));
    	textModules.add(policyHolderLine);
    	
    	TextModuleData policyNumberLine;
    	
    	policyNumberLine = new TextModuleData();
    	policyNumberLine.setBody(this.cardData.getCardDetail().getTravlePolicyNumber());
    	policyNumberLine.setId("row3left");
    	policyNumberLine.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_or_policy_number), context.getString(R.string.fr_ben_or_policy_number)));
    	textModules.add(policyNumberLine);
    	
    	TextModuleData tripLimitLine;
    	
    	tripLimitLine = new TextModuleData();
    	tripLimitLine.setBody(this.cardData.getCardDetail().getTravelTripLimit());
    	tripLimitLine.setId("row3right");
    	tripLimitLine.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_or_trip_limit), context.getString(R.string.fr_ben_or_trip_limit)));
    	textModules.add(tripLimitLine);
    	
    	TextModuleData fr24HourAssistanceLine;
    	
    	fr24HourAssistanceLine = new TextModuleData();
    	// The body comes from two resource strings rather than from the card's travel details.
    	fr24HourAssistanceLine.setLocalizedBody(buildLocalizedString(context.getString(2131755714), context.getString(2131755685)));
    	fr24HourAssistanceLine.setId("row4left");
    	fr24HourAssistanceLine.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_or_24_hour_assistance), context.getString(R.string.fr_ben_or_24_hour_assistance)));
    	fr24HourAssistanceLine.setLocalizedBody(buildLocalizedString(context.getString(2131755714), context.getString(2131755685)));
    	textModules.add(fr24HourAssistanceLine);

        LocalizedString headerString = memberDisplayNumber;

		GenericPrivatePass privatePass = new GenericPrivatePass()
			.setId(this.walletSetting.getIssuerID() + "." + buildPassId())
			.setHeaderLogo(logoImage)
			.setTitle(title)
			.setTitleLabel(titleLabel)
			.setType("GENERIC_PRIVATE_PASS_TYPE_UNSPECIFIED")
			.setHeader(headerString)
			.setHexBackgroundColor("#fefefe")
			.setTextModulesData(textModules);

        // The links keep this order: the regular call link first, the collect-call link second.
        List<Uri> uris = new ArrayList<>();
        Uri phoneLink1 = buildFirstPhoneLink();
        uris.add(phoneLink1);

        Uri phoneLink2 = buildSecondPhoneLink();
        uris.add(phoneLink2);

        LinksModuleData linksModuleInstance = new LinksModuleData();
        linksModuleInstance.setUris(uris);
        privatePass.setLinksModuleData(linksModuleInstance);

        return privatePass;
    }

    public final Uri buildFirstPhoneLink() {
        String id = "PhoneLink1";
        String uri = "1-866-555-0100";

        Uri phoneLink1 = new Uri();
        phoneLink1.setId(id);
        phoneLink1.setDescription(null);
        // The number is normalized before the tel: prefix is added. Only the localized description
        // is set, since the plain description is null.
        phoneLink1.setUri("tel:" + StringUtils.normalizePhoneNumber(uri));
        String enDescription = context.getString(R.string.card_fragment_call_menu_title);
        String frDescription = context.getString(R.string.card_fragment_call_menu_title_fr);
        phoneLink1.setLocalizedDescription(buildLocalizedString(enDescription, frDescription));

        return phoneLink1;
    }

    public final Uri buildSecondPhoneLink() {
        String id = "PhoneLink2";
        String uri = "305-555-0101";

        Uri phoneLink2 = new Uri();
        phoneLink2.setId(id);
        phoneLink2.setDescription(null);
        // Same pattern as the first link, but with the collect-call labels.
        phoneLink2.setUri("tel:" + StringUtils.normalizePhoneNumber(uri));
        String enDescription = context.getString(R.string.card_fragment_call_collect_menu_title);
        String frDescription = context.getString(R.string.card_fragment_call_collect_menu_title_fr);
        phoneLink2.setLocalizedDescription(buildLocalizedString(enDescription, frDescription));

        return phoneLink2;
    }
}
