/*
 * Parcelable creator for the sub-category dialog argument wrapper, used as that wrapper's CREATOR
 * field. It reads one instance with a fresh ParcelContext and sizes wrapper arrays.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class SubCategoryGroupDialogArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The static read rebuilds the arguments, and this wraps them back into a Parcelable.
        return new SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable(
                SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable.read(parcel, new ParcelContext()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable[size];
    }


}
