/*
 * Parcelable creator that rebuilds the ArgData wrapper, starting each read with a fresh
 * ParcelContext so identities resolve only within that one parcel; newArray only allocates an
 * empty wrapper array.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new AddAnotherClaimActivity$ArgData$$Parcelable(AddAnotherClaimActivity$ArgData$$Parcelable.read(in, new ParcelContext()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddAnotherClaimActivity$ArgData$$Parcelable[size];
    }
}
