/*
 * Parcelable creator that rebuilds wrapped ClaimStatusActivity intent data from a parcel with a
 * new ParcelContext, and allocates arrays of the wrapper type.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class ClaimStatusIntentDataCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in) {
		return new ClaimStatusActivity$IntentData$$Parcelable(ClaimStatusActivity$IntentData$$Parcelable.read(in, new ParcelContext()));
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new ClaimStatusActivity$IntentData$$Parcelable[size];
	}
}
