/*
 * Lets one ArgumentData travel in a Bundle: writeToParcel starts a fresh ParcelContext and hands
 * off to write, and read rebuilds the object, with CREATOR as the platform's entry point. write
 * and read must keep the same order of values, or reading falls out of step with the parcel.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

/**
 * Parcels ClaimStatusDetailsFragment.ArgumentData as an identity id, then the claim item (serialized), only the first
 * time that instance is seen in a ParcelContext (the same scheme as the other $$Parcelable files).
 */
public class ClaimStatusDetailsFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {

    private final ClaimStatusDetailsFragment.ArgumentData intentData;

    public ClaimStatusDetailsFragment$ArgumentData$$Parcelable(ClaimStatusDetailsFragment.ArgumentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public ClaimStatusDetailsFragment.ArgumentData getParcel() {
        return intentData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(intentData, parcel, flags, new ParcelContext());
    }

    public static void write(ClaimStatusDetailsFragment.ArgumentData data, Parcel parcel, int flags, ParcelContext context) {
        int identity = context.getId(data);
        // A context id other than -1 means this instance was already written in this context, so
        // only its id goes out and the reader hands back the object it already built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = context.reserveId(data);
            parcel.writeInt(identity);
            parcel.writeSerializable(data.getClaimItem());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ClaimStatusDetailsFragment.ArgumentData read(Parcel parcel, ParcelContext context) {
        int identity = parcel.readInt();
        if (context.containsId(identity)) {
            return (ClaimStatusDetailsFragment.ArgumentData) context.getObject(identity);
        }
        // A reservation is taken before the claim item is read, mirroring reserveId in write; the
        // finished object is then stored under it and under the id read from the parcel.
        int reservation = context.reserveId(ParcelContext.PLACEHOLDER);
        com.dalrirex.health.api.swagger.models.ClaimItem claimItem = (com.dalrirex.health.api.swagger.models.ClaimItem) parcel.readSerializable();
        ClaimStatusDetailsFragment.ArgumentData data = new ClaimStatusDetailsFragment.ArgumentData(claimItem);
        context.put(reservation, data);
        context.put(identity, data);
        return data;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator CREATOR = new ClaimStatusDetailsArgumentCreator();
}
