package app.claims;

import app.benefits3.ClaimantRoster;
import app.benefits3.Label;
import app.benefits3.LoginCredentials;

import ca.galravik.mobileclaims.common.database.Database;

import com.dalrirex.health.api.swagger.models.CarrierContact;

/**
 * The signed-in session's data, one per process: the logged-in user (its claimant roster with the
 * carrier configuration), the last user name and the carrier contact. Each is read from the app's
 * database the first time and kept here; writes go to both. Built by ServiceProvider over the
 * database.
 */
public class ClaimsDataHolder {

    /** The app's store (Realm), under the other names callers read it by. */
    public final Database database;
    public final Database store;
    public final Database source;
    public final Database userStore;

    /** The logged-in user; null when nobody is signed in (or not read yet). */
    public ClaimantRoster roster;
    /** The user name shown on the login screen next time. */
    public Label lastLoggedInUser;
    /** The carrier's contact details, kept once fetched. */
    public CarrierContact carrierContact;
    /** When this user last logged in before the current session (from the login answer; core1). */
    public org.joda.time.DateTime lastSuccessfulLoginTime;

    public ClaimsDataHolder(Database database) {
        this.database = database;
        this.store = database;
        this.source = database;
        this.userStore = database;
    }

    /** The logged-in user, read from the database the first time. */
    public ClaimantRoster getRoster() {
        if (roster == null && database != null) {
            roster = database.getUser();
        }
        return roster;
    }

    /** The same user, under the other names callers use. */
    public ClaimantRoster getData() {
        return getRoster();
    }

    public ClaimantRoster getClaimantRoster() {
        return getRoster();
    }

    public ClaimantRoster getCurrentUser() {
        return getRoster();
    }

    public ClaimantRoster get() {
        return getRoster();
    }

    public ClaimantRoster current() {
        return getRoster();
    }

    /** The signed-in user's claimants (the roster: getAll(), findById(id)). */
    public ClaimantRoster getClaimants() {
        return getRoster();
    }

    /** Keeps the user here and in the database. */
    public void setRoster(ClaimantRoster user) {
        roster = user;
        database.saveUser(user);
    }

    /** The last user name, read from the database the first time. */
    public Label getLastLoggedInUser() {
        if (lastLoggedInUser == null && database != null) {
            lastLoggedInUser = database.getLastLoggedInUser();
        }
        return lastLoggedInUser;
    }

    /** Stores the fingerprint login setting (the refresh token and whether it is on). */
    public void setFingerprintSetting(LoginCredentials credentials) {
        database.saveFingerprintSetting(credentials);
    }

    public void saveFingerprintSetting(LoginCredentials credentials) {
        setFingerprintSetting(credentials);
    }
}
