/*
 * Serializes a WellnessClaimFormInfo into an Android Parcel and restores it. After an identity
 * int, write emits the four shared claim fields, then the purchase date and purchase amount.
 * Unlike the other claim wrappers it writes no COB list, and read consumes exactly the same six
 * values before calling the six-argument constructor. A ParcelContext created per writeToParcel
 * call lets an object seen twice be written once and referenced by id afterwards.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;
import app.benefits3.Credentials;

import org.joda.time.LocalDate;

public class WellnessClaimFormInfo$$Parcelable implements Parcelable, ParcelableWrapper {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WellnessClaimFormInfo$$Parcelable> CREATOR
        = new a_2(1);
    /**
     * The wellness claim this wrapper carries; getParcel returns it as is.
     */
    private WellnessClaimFormInfo wellnessClaimFormInfo$$0;

    public WellnessClaimFormInfo$$Parcelable(WellnessClaimFormInfo wellnessClaimFormInfo$$2) {
        this.wellnessClaimFormInfo$$0 = wellnessClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        WellnessClaimFormInfo$$Parcelable.write(wellnessClaimFormInfo$$0, parcel$$0, flags, new ParcelContext());
    }

    public static void write(WellnessClaimFormInfo wellnessClaimFormInfo$$1, android.os.Parcel parcel$$1, int flags, ParcelContext context$$1) {
        int identity$$1 = context$$1.getId(wellnessClaimFormInfo$$1);
        // A value other than -1 means this object was written earlier under the same context, so
        // only its id is emitted.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The id is claimed before any field is written, which keeps a repeated reach of this
            // object down to a single id.
            identity$$1 = context$$1.reserveId(wellnessClaimFormInfo$$1);
            
            parcel$$1.writeInt(identity$$1);
            
            parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getServiceDate());
            
            parcel$$1.writeFloat(wellnessClaimFormInfo$$1.getFirstPayorAmount());
            
            parcel$$1.writeInt(wellnessClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            
            parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getProcedureInfo());
            
            // The purchase date goes through Java serialization like the service date, and read
            // casts it back to LocalDate.
            parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getPurchaseDate());
            
            // The record ends here with no COB section, so read must not look for a length prefix
            // after the amount.
            parcel$$1.writeFloat(wellnessClaimFormInfo$$1.getPurchaseAmount());
            
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WellnessClaimFormInfo getParcel() {
        return wellnessClaimFormInfo$$0;
    }

    public static WellnessClaimFormInfo read(android.os.Parcel parcel$$3, ParcelContext context$$3) {
        int identity$$3 = parcel$$3.readInt();
        // A known id means the object was already rebuilt, so it is returned without reading any
        // fields.
        if (context$$3.containsId(identity$$3)) {
            // The id belongs to an object still being built, which cannot be handed out yet, so
            // deserialization aborts by throwing.
            if (context$$3.isLoop(identity$$3)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",12);
            }
            return (WellnessClaimFormInfo) context$$3.getObject(identity$$3);
        }
        // reserve a slot while this instance is being built
        int reservation$$1 = context$$3.reserveId(ParcelContext.PLACEHOLDER);
        WellnessClaimFormInfo wellnessClaimFormInfo$$4;
        float firstPayorAmount$$1;
        LocalDate serviceDate$$1;
        LocalDate purchaseDate$$1;
        float purchaseAmount$$1;
        boolean cobClaim$$1;
        Credentials procedureInfo$$1;
        // Read order must mirror write: serviceDate, firstPayorAmount, cobClaim, procedureInfo,
        // purchaseDate, purchaseAmount.
        serviceDate$$1 = (LocalDate)parcel$$3.readSerializable();
        
        firstPayorAmount$$1 = parcel$$3.readFloat();
        
        cobClaim$$1 = (parcel$$3.readInt())==1;
        
        procedureInfo$$1 = (Credentials)parcel$$3.readSerializable();
        
        purchaseDate$$1 = (LocalDate)parcel$$3.readSerializable();
        
        purchaseAmount$$1 = parcel$$3.readFloat();
        
        // No COB argument is passed; the constructor supplies null to the superclass itself.
        wellnessClaimFormInfo$$4 = new WellnessClaimFormInfo(serviceDate$$1, firstPayorAmount$$1, cobClaim$$1, procedureInfo$$1, purchaseDate$$1, purchaseAmount$$1);
        // Storing the object under both the reserved slot and the parcel id replaces the
        // placeholder for later lookups.
        context$$3.put(reservation$$1, wellnessClaimFormInfo$$4);
        context$$3.put(identity$$3, wellnessClaimFormInfo$$4);
        return wellnessClaimFormInfo$$4;
    }

}
