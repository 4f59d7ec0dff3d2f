/*
 * Wraps one IntentData for Android's Parcel. write and read must handle fields in the same order,
 * and both share a ParcelContext that maps identity ids to instances. For an id it already knows,
 * read returns the stored object instead of reading any fields.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

/**
 * Parcels ClaimStatusActivity.IntentData as an identity id, then its three ids, only the first
 * time that instance is seen in a ParcelContext (the same scheme as the other $$Parcelable files).
 */
public class ClaimStatusActivity$IntentData$$Parcelable implements Parcelable, ParcelableWrapper {

    private final ClaimStatusActivity.IntentData intentData;

    public ClaimStatusActivity$IntentData$$Parcelable(ClaimStatusActivity.IntentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public ClaimStatusActivity.IntentData getParcel() {
        return intentData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a fresh context, so identity ids start anew for every parcel.
        write(intentData, parcel, flags, new ParcelContext());
    }

    public static void write(ClaimStatusActivity.IntentData data, Parcel parcel, int flags, ParcelContext context) {
        // An answer of -1 means this context has not seen the instance yet.
        int identity = context.getId(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id is reserved before the fields are written, so a later occurrence of the same
            // instance writes only this id.
            identity = context.reserveId(data);
            parcel.writeInt(identity);
            parcel.writeInt(data.getClaimItemId());
            parcel.writeInt(data.getWeeklyIndemnityId());
            parcel.writeInt(data.getPreDeterminationId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ClaimStatusActivity.IntentData read(Parcel parcel, ParcelContext context) {
        int identity = parcel.readInt();
        if (context.containsId(identity)) {
            return (ClaimStatusActivity.IntentData) context.getObject(identity);
        }
        // Reserves a slot in the same way write's reserveId does, before any field is read.
        int reservation = context.reserveId(ParcelContext.PLACEHOLDER);
        // Read in write's order: claim item, weekly indemnity, predetermination.
        int claimItemId = parcel.readInt();
        int weeklyIndemnityId = parcel.readInt();
        int preDeterminationId = parcel.readInt();
        ClaimStatusActivity.IntentData data = new ClaimStatusActivity.IntentData(claimItemId, weeklyIndemnityId, preDeterminationId);
        // Stored under both the reserved slot and the written identity, so a later occurrence of
        // the identity resolves to this same object.
        context.put(reservation, data);
        context.put(identity, data);
        return data;
    }

    /**
     * Android looks this field up by name to rebuild the wrapper from a parcel.
     */
    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator CREATOR = new ClaimStatusIntentDataCreator();
}
