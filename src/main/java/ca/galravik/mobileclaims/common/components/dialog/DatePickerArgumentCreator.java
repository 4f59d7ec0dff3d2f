/*
 * Serves as the Parcelable creator for the date picker's argument wrapper: it turns a parcel back
 * into a wrapper and allocates arrays of that wrapper type.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class DatePickerArgumentCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel source) {
        return new DatePickerDialogFragment$ArgumentData$$Parcelable(DatePickerDialogFragment$ArgumentData$$Parcelable.read(source, new ParcelContext()));
    }

    public final Object[] newArray(int size) {
        return new DatePickerDialogFragment$ArgumentData$$Parcelable[size];
    }
}
