/*
 * Parcelable wrapper for ClaimFormInfo using the same int identity scheme as the ArgData wrapper:
 * a new object gets a reserved id followed by its content, and a repeated one gets only its id.
 * The content is not written field by field. Instead it is handed to ParcelWrapper as a nested
 * parcelable, and read unwraps it using ClaimFormInfo's class loader.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import app.parcel.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class ClaimFormInfo$$Parcelable implements Parcelable, ParcelableWrapper {

  private ClaimFormInfo claimFormInfo$$0;

  public static final Parcelable.Creator<ClaimFormInfo$$Parcelable> CREATOR = new android.support.v4.media.a_2(23);

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ClaimFormInfo$$Parcelable.write(claimFormInfo$$0,parcel,flags, new ParcelContext());
  }

  public static void write(ClaimFormInfo claimFormInfo, Parcel parcel, int flags,
      ParcelContext parcelContext) {
    // -1 marks an instance not yet written in this context.
    int identity = parcelContext.getId(claimFormInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    else {
        identity = parcelContext.reserveId(claimFormInfo);
        parcel.writeInt(identity);
    }
    // The object is written as a nested parcelable wrapped by ParcelWrapper, after its identity id.
    parcel.writeParcelable(ParcelWrapper.wrap(claimFormInfo), 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClaimFormInfo getParcel() {
    return claimFormInfo$$0;
  }

  public ClaimFormInfo$$Parcelable(ClaimFormInfo claimFormInfo) {
    claimFormInfo$$0 = claimFormInfo;
  }

  /**
   * Mirrors write: reads the id, then either returns the instance already known for it or reads
   * the nested wrapped parcelable.
   */
  public static ClaimFormInfo read(Parcel parcel, ParcelContext parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsId(identity)) {
      if (parcelContext.isLoop(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (ClaimFormInfo)parcelContext.getObject(identity);
    }
    // Unlike the ArgData reader, this reserves no placeholder; the unwrapped object is stored
    // straight under the id read from the parcel.
    ClaimFormInfo claimFormInfo = (ClaimFormInfo) ParcelWrapper.unwrap(parcel.readParcelable(ClaimFormInfo.class.getClassLoader()));
    parcelContext.put(identity, claimFormInfo);
    return claimFormInfo;
  }

}
