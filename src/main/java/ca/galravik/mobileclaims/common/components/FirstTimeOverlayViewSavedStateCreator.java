/*
 * Parcelable creator for the overlay's saved state. It reads the state from a parcel using a new
 * ParcelContext on each call, wraps it in the Parcelable type, and allocates arrays of that type.
 */
package ca.galravik.mobileclaims.common.components;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirstTimeOverlayViewSavedStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    return new FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable(FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable.read(parcel, new ParcelContext()));
  }

  @Override
  public final Object[] newArray(final int size) {
    return new FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable[size];
  }
}
