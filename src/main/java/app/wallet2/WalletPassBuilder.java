/*
 * Turns a benefit card and wallet settings into a Google Wallet generic private pass. The
 * constructor picks the support phone from the card detail. buildPass adds a logo, a hero image, a
 * title chosen by card type and three fixed rows, then hook modules and links, which are all null
 * here. buildLocalizedString is the shared helper that makes an English default with an optional
 * French translation.
 */
package app.wallet2;

import android.content.Context;

import com.google.api.services.walletobjects.model.GenericPrivatePass;
import com.google.api.services.walletobjects.model.GroupingInfo;
import com.google.api.services.walletobjects.model.Image;
import com.google.api.services.walletobjects.model.ImageUri;
import com.google.api.services.walletobjects.model.LinksModuleData;
import com.google.api.services.walletobjects.model.LocalizedString;
import com.google.api.services.walletobjects.model.TextModuleData;
import com.google.api.services.walletobjects.model.TranslatedString;
import com.google.api.services.walletobjects.model.Uri;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import app.benefits3.BenefitCard;

import textutil.StringUtils;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Google Wallet generic private pass from a benefit card.
 * Subclasses supply the type specific text modules and links, eg. travel.
 */

public abstract class WalletPassBuilder {

    public final Context context;
    public final BenefitCard cardData;
    public final GoogleWalletSetting walletSetting;    
    /**
     * Holds the front support message if it is non-empty, otherwise the phone number; within this
     * class only hasNumericSupportPhone reads it.
     */
    public final String supportPhone;

    public WalletPassBuilder(Context context, BenefitCard card, GoogleWalletSetting walletSettingVal) {
    	this.context = context;
        this.cardData = card;
        this.walletSetting = walletSettingVal;
        // The card and its detail must be non-null, since the constructor dereferences both.
        if (StringUtils.isNotEmpty(card.getCardDetail().getFrontSupportMessage())) {
            supportPhone = card.getCardDetail().getFrontSupportMessage();
        } 
        else {
            supportPhone = card.getCardDetail().getPhoneNumber();
        }
    }

    /**
     * French is added only when it is non-null and non-empty, and it goes first; English is always
     * added and is the default. ("Carrier", "Assureur") gives [fr-ca, en], while ("X", "") gives
     * [en].
     */
    public static LocalizedString buildLocalizedString(String enMessage, String frMessage) {
    	List<TranslatedString> translatedList = new ArrayList<>();
    	if (frMessage != null && !frMessage.isEmpty()) {
    		TranslatedString frText = new TranslatedString();

    		frText.setValue(frMessage);
    		frText.setLanguage("fr-ca");
    		translatedList.add(frText);
    	}

    	TranslatedString enText = new TranslatedString();
    	enText.setValue(enMessage);
    	enText.setLanguage("en");
    	translatedList.add(enText);
    	LocalizedString string = new LocalizedString();

    	string.setDefaultValue(enText);
    	string.setTranslatedValues(translatedList);
    	return string;
    }

    public GenericPrivatePass buildPass() {
        
        Image logoImage = buildLogoImage();
        ImageUri imageUri = new ImageUri().setDescription("Company Name").setUri(this.cardData.getCardDetail().getHeroImageUrl());
        Image heroImage = null;

        // The hero image is built unconditionally, so every pass from this method gets one.
        heroImage = new Image().setSourceUri(imageUri);
        
        // Passing "" as the French value gives these card values English only.
        LocalizedString memberDisplayNumber = buildLocalizedString(this.cardData.getCardDetail().getDisplayNumber(), "");
        LocalizedString headerString = buildLocalizedString(this.cardData.getCardDetail().getEmployee(), "");
        
        LocalizedString title = null;

        // A title is set only for card types 1, 2 and 5. Any other type leaves it null.
        if (this.cardData.getCardType() == 1) {
        	title = buildLocalizedString(context.getString(R.string.ben_eh_card_title), context.getString(R.string.fr_ben_eh_card_title));
        }
        else if (this.cardData.getCardType() == 2) {
        	title = buildLocalizedString(context.getString(R.string.ben_pharmacy_card_title), context.getString(R.string.fr_ben_pharmacy_card_title));
        }    
        else if (this.cardData.getCardType() == 5) {
        	title = buildLocalizedString(context.getString(R.string.ben_dental_card_title), context.getString(R.string.fr_ben_dental_card_title));
        }

        List<TextModuleData> textModules = new ArrayList<>();
        
        TextModuleData carrierModule;
        TextModuleData groupModule;
        TextModuleData clientModule;

        // The three fixed rows come before any hook module: carrier, group number, then client ID.
        carrierModule = new TextModuleData();
        carrierModule.setBody(this.cardData.getCardDetail().getCarrier());
        carrierModule.setId("row2left");
		carrierModule.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_carrier),
				context.getString(R.string.fr_ben_carrier)));

        groupModule = new TextModuleData();
        groupModule.setBody(this.cardData.getCardDetail().getGroupNumber());
        groupModule.setId("row2middle");
		groupModule.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_group_number),
				context.getString(R.string.fr_ben_group_number)));

        clientModule = new TextModuleData();
        clientModule.setBody(this.cardData.getCardDetail().getClientId());
        clientModule.setId("row2right");
		clientModule.setLocalizedHeader(buildLocalizedString(context.getString(R.string.ben_client_id),
				context.getString(R.string.fr_ben_client_id)));

        List<TextModuleData> moduleList = new ArrayList<>();
        moduleList.add(carrierModule);
        moduleList.add(groupModule);
        moduleList.add(clientModule);

        if (moduleList.size() > 0) {
            textModules.addAll(0, moduleList);
        }
        
        TextModuleData m1 = null;
        // The hooks are called in order, and a null result is skipped. A subclass that overrides
        // only hook 2 therefore gets four modules.
        m1 = getAdditionalTextModule1();

        if (m1 != null) {
            textModules.add(m1);
        }
        
        TextModuleData m2 = null;
        m2 = getAdditionalTextModule2();

        if (m2 != null) {
            textModules.add(m2);
        }
        
        TextModuleData m3 = null;
        m3 = getAdditionalTextModule3();

        if (m3 != null) {
            textModules.add(m3);
        }

        List<Uri> uris = new ArrayList<>();
        // Each link getter is called twice, once to test and once to add, so an override should
        // return the same value each time and have no side effects.
        if (getOptionalUri1()!= null) {
            uris.add(getOptionalUri1());
        }
        if (getOptionalUri2()!= null) {
            uris.add(getOptionalUri2());
        }

        LinksModuleData linksModuleInstance = new LinksModuleData();
        linksModuleInstance.setUris(uris);

        String genericPassId = buildPassId();
        // Overriding buildPassId changes this ID too.
        String passId = this.walletSetting.getIssuerID() + "." + genericPassId;

        GenericPrivatePass pass = new GenericPrivatePass().setId(passId).setHeaderLogo(logoImage)
                .setTitle(title)
                .setTitleLabel(headerString)
                .setType("GENERIC_PRIVATE_PASS_TYPE_UNSPECIFIED")
                .setHeader(memberDisplayNumber)
                .setHexBackgroundColor("#fefefe")
                .setLinksModuleData(linksModuleInstance)
                .setGroupingInfo(new GroupingInfo().setGroupingId(this.cardData.getCardType().toString()))
                .setTextModulesData(textModules);
        
        if (heroImage != null)
            pass.setHeroImage(heroImage);

        return pass;
    }

    /**
     * These hooks return null here; a subclass returns a module to have it appended after the
     * fixed rows.
     */
    public TextModuleData getAdditionalTextModule1() {
        return null;
    }

    public TextModuleData getAdditionalTextModule2() {
        return null;
    }

    public TextModuleData getAdditionalTextModule3() {
        return null;
    }

    public Uri getOptionalUri1() {
        return null;
    }

    public Uri getOptionalUri2() {
        return null;
    }
    
	public final Image buildLogoImage() {
		ImageUri imageUri = new ImageUri().setDescription("Company logo description")
				.setUri(this.cardData.getCardDetail().getLogoUrl());
		return new Image().setSourceUri(imageUri);
	}
    
    public String buildPassId() {
		String prodOrDev = "prod";
    	// For example, type 1, group "G1" and client "C2" give "prod1_G1_C2".
    	return prodOrDev+this.cardData.getCardType().toString()+"_"+this.cardData.getCardDetail().getGroupNumber()+"_"+this.cardData.getCardDetail().getClientId();
    }

    /**
     * A value that is empty after removing spaces returns false. Otherwise every character of the
     * normalized value must be a digit, so an empty normalized value returns true. supportPhone
     * must be non-null.
     */
    public final boolean hasNumericSupportPhone() {
        String supportPhoneVal = supportPhone.replace(" ", "");
        if (StringUtils.isNotEmpty(supportPhoneVal)) {
            String val = StringUtils.normalizePhoneNumber(supportPhoneVal);
            for (int index = 0; index < val.length(); index++) {
                if (!Character.isDigit(val.charAt(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
