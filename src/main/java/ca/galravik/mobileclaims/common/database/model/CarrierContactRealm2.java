/*
 * Realm-stored copy of a carrier contact's name and title, taken from a CarrierContact object.
 */
package ca.galravik.mobileclaims.common.database.model;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CarrierContactRealm2 extends RealmObject {
    /**
     * Every instance built from a CarrierContact gets this same primary key, so any two such
     * instances map to the same row.
     */
    private static final long Carrier_Contact_ID = 1;

    @PrimaryKey
    private long mId;
    private String mName;
    private String mTitle;


    /**
     * Calls getters on carrierContact, so a null argument throws NullPointerException.
     */
    public CarrierContactRealm2(CarrierContact carrierContact) {
        mId = Carrier_Contact_ID;
        mName = carrierContact.getName();
        mTitle = carrierContact.getTitle();
    }

    //region Getters
    public CarrierContactRealm2() {

    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    //endRegion
}
