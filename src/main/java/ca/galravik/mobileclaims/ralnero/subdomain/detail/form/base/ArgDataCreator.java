/*
 * Parcelable creator that rebuilds a ClaimFormFragment$ArgData$$Parcelable by reading its ArgData
 * with a fresh ParcelContext, so identity ids from other reads are not shared; newArray supplies
 * typed arrays of that wrapper.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ClaimFormFragment$ArgData$$Parcelable(ClaimFormFragment$ArgData$$Parcelable.read(parcel,
        new ParcelContext()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new ClaimFormFragment$ArgData$$Parcelable[size];
  }
}
