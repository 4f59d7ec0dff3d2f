/*
 * Rebuilds PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable objects from a Parcel
 * for the Android Parcelable mechanism.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class PreDeterminationArgumentDataCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel) {
		// A fresh ParcelContext is made for each call, and the value read is wrapped in a new
		// outer object.
		return new PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable(PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable.read(parcel, new ParcelContext()));
	}

	@Override public Object[] newArray(int size) {
		return new PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable[size];
	}
}
