/*
 * Rebuilds MyBenefitPageFragment ArgumentData wrappers from a parcel and allocates typed arrays of
 * them for the Parcelable framework.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class MyBenefitPageArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A new ParcelContext per call scopes instance ids to this single read.
        return new MyBenefitPageFragment$ArgumentData$$Parcelable(MyBenefitPageFragment$ArgumentData$$Parcelable.read(parcel, new ParcelContext()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MyBenefitPageFragment$ArgumentData$$Parcelable[size];
    }

}
