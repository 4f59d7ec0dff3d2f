/*
 * Parcelable creator that rebuilds a wrapped ClaimStatusDetailsFragment argument object from a
 * parcel through a fresh ParcelContext, and sizes arrays of that wrapper type.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class ClaimStatusDetailsArgumentCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in) {
		return new ClaimStatusDetailsFragment$ArgumentData$$Parcelable(ClaimStatusDetailsFragment$ArgumentData$$Parcelable.read(in, new ParcelContext()));
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new ClaimStatusDetailsFragment$ArgumentData$$Parcelable[size];
	}
}
