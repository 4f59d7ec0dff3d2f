/*
 * Rebuilds the parcel wrapper for OkCancelDialogFragment argument data when a Bundle is read back
 * from a Parcel.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgumentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each read starts with a fresh ParcelContext.
        return new OkCancelDialogFragment$ArgumentData$$Parcelable(OkCancelDialogFragment$ArgumentData$$Parcelable.read(parcel, new app.parcel.ParcelContext()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OkCancelDialogFragment$ArgumentData$$Parcelable[size];
    }
}
