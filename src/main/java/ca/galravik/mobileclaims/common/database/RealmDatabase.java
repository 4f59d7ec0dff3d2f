/*
 * Realm-backed implementation of Database. Reads query the shared Realm directly and turn the
 * first matching row, or all rows for the cards, into app objects through RealmMapper. Each write
 * or delete that runs goes through mRealm.executeTransaction with a Realm.Transaction object;
 * DeleteTransaction, for one, calls the static do* entry points, which forward to the private
 * store and clear methods. The fingerprint setting is the one item transformed on the way: its
 * value is encrypted and Base64-encoded on save, and decoded and decrypted on read, with the IV
 * kept beside it in the label field.
 */
package ca.galravik.mobileclaims.common.database;

import crypto.CipherSpecHolder;

import app.handlers.ErrorHandler;

import android.util.Base64;

import app.benefits3.BenefitCard;
import app.benefits3.ClaimantRoster;
import app.benefits3.KeyValue;
import app.benefits3.Label;
import app.benefits3.LoginCredentials;

import app.callbacks.DispatchingCallback;

import app.inputs.ValueHolder;

import app.result.ResultHandler;

import app.wallet.ActionRunnable;

import ca.galravik.mobileclaims.common.database.model.BenefitInformationCardRealm;
import ca.galravik.mobileclaims.common.database.model.CarrierContactRealm2;
import ca.galravik.mobileclaims.common.database.model.FingerprintSettingRealm;
import ca.galravik.mobileclaims.common.database.model.LastLoggedInUserRealm;
import ca.galravik.mobileclaims.common.database.model.TermsOfUseSettingRealm;
import ca.galravik.mobileclaims.common.database.model.UserRealm;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Local data storage.
 */
public class RealmDatabase implements Database {
    private final Realm mRealm;
    private final RealmMapper mRealmMapper;
    /**
     * Holds the two crypto objects: cipherSpec encrypts on save and dataSource decrypts on read.
     */
    private ValueHolder mEncryptionHelper;

    public RealmDatabase(Realm realm, RealmMapper realmMapper) {
        this.mRealm = realm;
        this.mRealmMapper = realmMapper;
        this.mEncryptionHelper = new ValueHolder();
        this.mEncryptionHelper.cipherSpec = new CipherSpecHolder(5, 0);
        try {
            // If building the decrypting callback throws, the stack trace is printed and
            // construction still completes without assigning dataSource.
            this.mEncryptionHelper.dataSource = new DispatchingCallback();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            e.printStackTrace();
        }
    }

    // Entry points for the transaction classes, which run the private methods below.

    public static void doSaveLastLoggedInUser(RealmDatabase database, Label username, Realm realm) {
        database.storeLastLoggedInUser(username, realm);
    }

    public static void doSaveFingerprintSetting(RealmDatabase database, LoginCredentials credentials, Realm realm) {
        database.storeFingerprintSetting(credentials, realm);
    }

    public static void doDeleteUser(Realm realm) {
        clearUser(realm);
    }

    public static void doDeleteCarrierContact(Realm realm) {
        clearCarrierContact(realm);
    }

    public static void doSaveBenefitInformationCards(RealmDatabase database, List<BenefitCard> cards, Realm realm) {
        database.storeBenefitInformationCards(cards, realm);
    }

    public static void doDeleteBenefitInformationCards(RealmDatabase database, Realm realm) {
        database.clearBenefitInformationCards(realm);
    }

    public static void doSaveCarrierContact(CarrierContact carrierContact, Realm realm) {
        storeCarrierContact(carrierContact, realm);
    }

    public static void doSaveUser(ClaimantRoster user, Realm realm) {
        storeUser(user, realm);
    }

    public static void doDeleteLastLoggedInUser(RealmDatabase database, Realm realm) {
        database.clearLastLoggedInUser(realm);
    }

    public static void doSaveTermsOfUseSetting(RealmDatabase database, KeyValue termsOfUse, Realm realm) {
        database.storeTermsOfUseSetting(termsOfUse, realm);
    }

    // Get

    @Override
    public CarrierContact getCarrierContact() {
        // findFirst returns null when no row exists, and the mapper returns null for null; the
        // cast fixes which mapTo overload is chosen.
        CarrierContactRealm2 object = (CarrierContactRealm2) mRealm.where(CarrierContactRealm2.class).findFirst();
        return mRealmMapper.mapTo(object);
    }

    @Override
    public ClaimantRoster getUser() {
        UserRealm realmObject = (UserRealm) mRealm.where(UserRealm.class).findFirst();
        return mRealmMapper.mapTo(realmObject);
    }

    @Override
    public Label getLastLoggedInUser() {
        LastLoggedInUserRealm object = (LastLoggedInUserRealm) mRealm.where(LastLoggedInUserRealm.class).findFirst();
        return mRealmMapper.mapTo(object);
    }

    @Override
    public List<BenefitCard> getBenefitInformationCards() {
        // findAll never yields null; an empty table maps to an empty list.
        RealmResults results = mRealm.where(BenefitInformationCardRealm.class).findAll();
        return mRealmMapper.mapTo(results);
    }

    // Save

    private static void storeCarrierContact(CarrierContact carrierContact, Realm realm) {
        // insertOrUpdate replaces a stored row with the same primary key instead of adding
        // another.
        realm.insertOrUpdate(new CarrierContactRealm2(carrierContact));
    }

    @Override
    public void saveCarrierContact(CarrierContact carrierContact2) {
        // The contact and the code 22 go to an ActionRunnable that runs synchronously as the write
        // transaction; executeTransaction commits on success, and cancels and rethrows if it
        // throws.
        mRealm.executeTransaction(new ActionRunnable(carrierContact2, 22));
    }

    private static void storeUser(ClaimantRoster claimantRoster, Realm realm) {
        // Wraps the roster directly rather than going through the mapper.
        realm.insertOrUpdate(new UserRealm(claimantRoster));
    }

    @Override
    public void saveUser(ClaimantRoster user) {
        mRealm.executeTransaction(new ActionRunnable(user, 23));
    }

    private void storeLastLoggedInUser(Label username, Realm realm) {
        realm.insertOrUpdate(mRealmMapper.mapFrom(username));
    }

    @Override
    public void saveLastLoggedInUser(Label username2) {
        mRealm.executeTransaction(new ResultHandler(5, this, username2));
    }

    /**
     * Null entries are skipped, so a list of [card, null] writes one row.
     */
    private void storeBenefitInformationCards(List<BenefitCard> cards, Realm realm) {
        for (BenefitCard card : cards) {
            if (card != null) {
                mRealm.insertOrUpdate(mRealmMapper.mapFrom(card));
            }
        }
    }

    @Override
    public void saveBenefitInformationCards(List<BenefitCard> cards) {
        // A null list opens no transaction at all.
        if (cards != null) {
            mRealm.executeTransaction(new ResultHandler(6, this, cards));
        }
    }

    // Delete

    private static void clearUser(Realm realm) {
        // Only the first user row is removed, unlike the cards and the last logged-in user, where
        // every row goes.
        final UserRealm object = (UserRealm) realm.where(UserRealm.class).findFirst();
        if (object != null) {
            object.deleteFromRealm();
        }
    }

    @Override
    public void deleterUser() {
        mRealm.executeTransaction(new ErrorHandler(19));
    }

    private void clearLastLoggedInUser(Realm realm) {
        final RealmResults results = mRealm.where(LastLoggedInUserRealm.class).findAll();
        // The size check skips the delete call when the table is already empty.
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
    }

    @Override
    public void deleteLastLoggedInUser() {
        // DeleteTransaction with 1 takes its default branch, so execute calls
        // doDeleteLastLoggedInUser, which runs clearLastLoggedInUser.
        mRealm.executeTransaction(new DeleteTransaction(this, 1));
    }

    @Override
    public void saveFingerprintSetting(LoginCredentials credentials) {
        // Null or empty values are saved untouched, and label is left as given.
        String value = credentials.value;
        if (value != null && !value.isEmpty()) {
            try {
                // Any failure while encrypting stores null as the value instead of stopping the
                // save.
                value = Base64.encodeToString(mEncryptionHelper.cipherSpec.encrypt(value), Base64.DEFAULT);
            } catch (Exception e) {
                value = null;
            }
            // This writes into the caller's own credentials object, so after the call it holds the
            // encoded value, not the plain one.
            credentials.value = value;
            // The IV is read after encrypting and kept in label, which getFingerprintSetting
            // decodes as the IV for decryption.
            credentials.label = Base64.encodeToString((byte[]) mEncryptionHelper.cipherSpec.iv, Base64.DEFAULT);
        }
        mRealm.executeTransaction(new ResultHandler(4, this, credentials));
    }

    @Override
    public LoginCredentials getFingerprintSetting() {
        FingerprintSettingRealm object = (FingerprintSettingRealm) mRealm.where(FingerprintSettingRealm.class).findFirst();
        LoginCredentials fingerprintSetting = mRealmMapper.mapTo(object);

        // A missing row returns null; a row with a null or empty value comes back unchanged,
        // without decrypting.
        if (fingerprintSetting != null) {
            String value = fingerprintSetting.value;
            if (value != null && !value.isEmpty()) {
                // Both strings were written with Base64.DEFAULT, so they are decoded with the same
                // flag.
                byte[] iv = Base64.decode(fingerprintSetting.label, Base64.DEFAULT);
                String decrypted = null;
                try {
                    // Failures in the second catch also print a stack trace; in every caught case
                    // the returned value ends up null, and the stored row itself is not changed.
                    decrypted = mEncryptionHelper.dataSource.decryptWithKeystore(Base64.decode(value, Base64.DEFAULT), iv);
                } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException
                        | NoSuchPaddingException | IOException | InvalidKeyException ignored) {
                    // the value stays null
                } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                }
                value = decrypted;
            }
            fingerprintSetting.value = value;
        }
        return fingerprintSetting;
    }

    @Override
    public void saveTermsOfUseSetting(KeyValue termsOfUse) {
        mRealm.executeTransaction(new ResultHandler(7, this, termsOfUse));
    }

    @Override
    public KeyValue getTermsOfUseSetting() {
        // Null when the terms were never accepted on this device.
        TermsOfUseSettingRealm object = (TermsOfUseSettingRealm) mRealm.where(TermsOfUseSettingRealm.class).findFirst();
        return mRealmMapper.mapTo(object);
    }

    private void storeFingerprintSetting(LoginCredentials credentials, Realm realm) {
        FingerprintSettingRealm fingerprintSettingRealm = mRealmMapper.mapFrom(credentials);
        realm.insertOrUpdate(fingerprintSettingRealm);
    }


    @Override
    public void deleteBenefitInformationCards() {
        // DeleteTransaction with 0 takes case 0, which calls doDeleteBenefitInformationCards and
        // so clearBenefitInformationCards.
        mRealm.executeTransaction(new DeleteTransaction(this, 0));
    }

    private void clearBenefitInformationCards(Realm realm) {
        final RealmResults results = mRealm.where(BenefitInformationCardRealm.class).findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
    }

    private void storeTermsOfUseSetting(KeyValue termsOfUse, Realm realm) {
        TermsOfUseSettingRealm termsOfUseSetting = mRealmMapper.mapFrom(termsOfUse);
        realm.insertOrUpdate(termsOfUseSetting);
    }

    @Override
    public void deleteCarrierContact() {
        mRealm.executeTransaction(new ErrorHandler(18));
    }

    private static void clearCarrierContact(Realm realm) {
        // Removes only the first contact row, if there is one.
        final CarrierContactRealm2 object = (CarrierContactRealm2) realm.where(CarrierContactRealm2.class).findFirst();
        if (object != null) {
            object.deleteFromRealm();
        }
    }

}
