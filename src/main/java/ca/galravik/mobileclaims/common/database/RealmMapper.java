/*
 * Converts between Realm model objects and the app's plain objects, with one mapTo/mapFrom
 * overload pair per stored type. Overloads are chosen by the argument's static type, so callers
 * pass an exactly typed value or cast; a bare null literal would not compile because it matches
 * several overloads. Most methods return null for null input, while the list conversion returns an
 * empty list instead.
 */
package ca.galravik.mobileclaims.common.database;

import ca.galravik.mobileclaims.common.database.model.BenefitInformationCardRealm;
import ca.galravik.mobileclaims.common.database.model.CarrierContactRealm2;
import ca.galravik.mobileclaims.common.database.model.FingerprintSettingRealm;
import ca.galravik.mobileclaims.common.database.model.LastLoggedInUserRealm;
import ca.galravik.mobileclaims.common.database.model.TermsOfUseSettingRealm;
import ca.galravik.mobileclaims.common.database.model.UserRealm;
import ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import app.benefits3.BenefitCard;
import app.benefits3.ClaimantRoster;
import app.benefits3.KeyValue;
import app.benefits3.Label;
import app.benefits3.LoginCredentials;

import io.realm.RealmResults;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Converter between database models and UI models.
 */
public class RealmMapper {

    // CarrierContactRealm2

    public CarrierContact mapTo(CarrierContactRealm2 realm) {
        if (realm == null) {
            return null;
        }

        // Only name and title are copied into the new contact.
        CarrierContact carrierContact = new CarrierContact();
        carrierContact.setName(realm.getName());
        carrierContact.setTitle(realm.getTitle());

        return carrierContact;
    }

    public CarrierContactRealm2 mapFrom(CarrierContact carrierContact) {
        if (carrierContact == null) {
            return null;
        }

        // Wraps the whole contact in the model constructor, as RealmDatabase.storeCarrierContact
        // also does.
        return new CarrierContactRealm2(carrierContact);
    }

    // LastLoggedInUserRealm

    public Label mapTo(LastLoggedInUserRealm lastLoggedInUserRealm) {
        if (lastLoggedInUserRealm == null) {
            return null;
        }

        // The Label carries just the stored name.
        return new Label(lastLoggedInUserRealm.getLastLoggedInUserName());
    }

    public LastLoggedInUserRealm mapFrom(Label lastLoggedInUser) {
        if (lastLoggedInUser == null) {
            return null;
        }

        return new LastLoggedInUserRealm(lastLoggedInUser);
    }

    // UserRealm

    public ClaimantRoster mapTo(UserRealm userRealm) {
        return null;
    }

    public KeyValue mapTo(TermsOfUseSettingRealm realm) {
        if (realm == null) {
            return null;
        }

        // Built from the user name and then the legal version, in that constructor order.
        return new KeyValue(realm.getUserName(), realm.getLegalVersion());
    }

    public TermsOfUseSettingRealm mapFrom(KeyValue termsOfUseSetting) {
        if (termsOfUseSetting == null) {
            return null;
        }

        return new TermsOfUseSettingRealm(termsOfUseSetting);
    }

    public LoginCredentials mapTo(FingerprintSettingRealm realm) {
        if (realm == null) {
            return null;
        }
        // The storage fields are reused: value carries the stored refresh token, still encrypted,
        // and label carries the IV string.
        boolean enabled = realm.getFingerprintEnabled();
        String refreshToken = realm.getRefreshToken();
        String iv = realm.getInitializationVector();

        LoginCredentials fingerprintSetting = new LoginCredentials();
        fingerprintSetting.enabled = enabled;
        fingerprintSetting.value = refreshToken;
        fingerprintSetting.label = iv;

        return fingerprintSetting;
    }

    public FingerprintSettingRealm mapFrom(LoginCredentials fingerprintSetting) {
        if (fingerprintSetting == null) {
            return null;
        }

        return new FingerprintSettingRealm(fingerprintSetting);
    }

    public BenefitInformationCardRealm mapFrom(BenefitCard card) {
        if (card == null) {
            return null;
        }

        // Argument order here is front path, back path, title, while mapTo below passes the title
        // first.
        return new BenefitInformationCardRealm(card.getFrontImageFilePath(), card.getBackImageFilePath(), card.getTitle());
    }

    public BenefitCard mapTo(BenefitInformationCardRealm cardRealm) {
        if (cardRealm == null) {
            return null;
        }

        // The two trailing arguments are always null, as the stored row has nothing for them.
        return new DefaultBenefitInformationCardData(
                cardRealm.getTitle(),
                cardRealm.getFrontImageFilePath(),
                cardRealm.getBackImageFilePath(), null, null);
    }

    /**
     * Each element of the raw RealmResults is cast, so results of any other model class throw
     * ClassCastException; null or empty results give an empty LinkedList, never null.
     */
    public List<BenefitCard> mapTo(RealmResults realmResults) {
        List<BenefitCard> list = new LinkedList<>();
        if (realmResults != null) {
            Iterator iterator = realmResults.iterator();
            while (iterator.hasNext()) {
                list.add(mapTo((BenefitInformationCardRealm) iterator.next()));
            }
        }
        return list;
    }
}
