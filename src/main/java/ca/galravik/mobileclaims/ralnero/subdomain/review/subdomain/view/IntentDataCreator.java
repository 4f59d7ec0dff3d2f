/*
 * Android Parcelable.Creator for the RalneRoResultActivity.IntentData wrapper. It reads through
 * the wrapper's static read with a fresh ParcelContext and allocates typed arrays.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.parcel.ParcelContext;

import android.os.Parcel;

public final class IntentDataCreator implements android.os.Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new RalneRoResultActivity$IntentData$$Parcelable(RalneRoResultActivity$IntentData$$Parcelable.read(parcel, new ParcelContext()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new RalneRoResultActivity$IntentData$$Parcelable[size];
  }
}
