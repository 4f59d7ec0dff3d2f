/*
 * Rebuilds the filtered-page argument wrapper from a parcel by reading the wrapped value with a
 * fresh ParcelContext, and allocates typed arrays for the Parcelable machinery.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgDataCreator implements Parcelable.Creator<BaseFilteredPageFragment$ArgData$$Parcelable> {
    @Override public final BaseFilteredPageFragment$ArgData$$Parcelable createFromParcel(Parcel parcel) {
        // A new context per parcel means back-references resolve only within this single read.
        return new BaseFilteredPageFragment$ArgData$$Parcelable(BaseFilteredPageFragment$ArgData$$Parcelable.read(parcel, new ParcelContext()));
    }

    @Override
    public final BaseFilteredPageFragment$ArgData$$Parcelable[] newArray(int size) {
        return new BaseFilteredPageFragment$ArgData$$Parcelable[size];
    }
}
