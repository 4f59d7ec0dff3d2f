/*
 * Contract for the app's local store of a carrier contact, the user, the last logged-in user name,
 * a list of benefit cards, a fingerprint login setting and a terms-of-use setting. Each item has a
 * get and a save, and most also have a delete. RealmDatabase implements it on Realm.
 */
package ca.galravik.mobileclaims.common.database;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import app.benefits3.BenefitCard;
import app.benefits3.ClaimantRoster;
import app.benefits3.KeyValue;
import app.benefits3.Label;
import app.benefits3.LoginCredentials;

import java.util.List;

public interface Database {
    CarrierContact getCarrierContact();

    ClaimantRoster getUser();

    Label getLastLoggedInUser();

    List<BenefitCard> getBenefitInformationCards();

    void saveCarrierContact(CarrierContact carrierContact);

    void saveUser(ClaimantRoster user);

    void saveLastLoggedInUser(Label username);

    void saveBenefitInformationCards(List<BenefitCard> cards);

    void deleterUser();

    void deleteLastLoggedInUser();

    void deleteBenefitInformationCards();

    void deleteCarrierContact();

    void saveFingerprintSetting(LoginCredentials credentials);

    LoginCredentials getFingerprintSetting();

    void saveTermsOfUseSetting(KeyValue termsOfUse);

    KeyValue getTermsOfUseSetting();
}
