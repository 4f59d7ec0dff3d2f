/*
 * Rebuilds DependantDialogArgs parcel wrappers for the Parcelable framework. It reads the fields
 * through the wrapper's static read and also allocates typed arrays of the wrapper.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class DependantDialogArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each read gets a fresh ParcelContext, so shared-instance ids resolve only within this
        // one parcel read.
        return new DependantsDialogFragment$DependantDialogArgs$$Parcelable(
                DependantsDialogFragment$DependantDialogArgs$$Parcelable.read(parcel, new ParcelContext()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DependantsDialogFragment$DependantDialogArgs$$Parcelable[size];
    }
}
