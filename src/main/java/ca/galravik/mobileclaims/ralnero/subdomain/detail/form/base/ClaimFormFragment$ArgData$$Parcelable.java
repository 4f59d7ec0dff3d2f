/*
 * Parcelable wrapper that writes and reads a ClaimFormFragment.ArgData. Each object is prefixed by
 * an int identity id kept in a ParcelContext. The first time an object is seen, its id is reserved
 * and its ClaimFormInfo is written after it; a repeat of the same instance writes only the id.
 * read mirrors that order, returning the cached instance for a known id and otherwise reading the
 * nested ClaimFormInfo to build a new ArgData.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class ClaimFormFragment$ArgData$$Parcelable implements Parcelable, ParcelableWrapper {

  private ClaimFormFragment.ArgData argData$$0;

  public static final Parcelable.Creator<ClaimFormFragment$ArgData$$Parcelable> CREATOR = new ArgDataCreator();

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ClaimFormFragment$ArgData$$Parcelable.write(argData$$0,parcel,flags, new ParcelContext());
  }

  public static void write(ClaimFormFragment.ArgData argData, Parcel parcel, int flags,
      ParcelContext parcelContext) {
    // -1 means the context has not seen this instance yet; any other value is written alone as a
    // back-reference.
    int identity = parcelContext.getId(argData);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    else {
        identity = parcelContext.reserveId(argData);
        parcel.writeInt(identity);
    }
    // Only the ClaimFormInfo is written, through the same identity scheme, so read must consume it
    // right after this id.
    ClaimFormInfo$$Parcelable.write(argData.getClaimFormInfo(), parcel, flags, parcelContext);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClaimFormFragment.ArgData getParcel() {
    return argData$$0;
  }

  public ClaimFormFragment$ArgData$$Parcelable(ClaimFormFragment.ArgData argData) {
    argData$$0 = argData;
  }

  public static ClaimFormFragment.ArgData read(Parcel parcel, ParcelContext parcelContext) {
    int identity = parcel.readInt();
    // If the context reports a loop for this id, reading stops with an exception; otherwise the
    // instance already read under that id is returned, keeping shared references shared.
    if (parcelContext.containsId(identity)) {
      if (parcelContext.isLoop(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (ClaimFormFragment.ArgData)parcelContext.getObject(identity);
    }
    // A placeholder slot is reserved before the nested read, then filled with the built object
    // along with the id taken from the parcel.
    int reservation = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
    ClaimFormInfo claimFormInfo1 = ClaimFormInfo$$Parcelable.read(parcel, parcelContext);
    ClaimFormFragment.ArgData argData = new ClaimFormFragment.ArgData(claimFormInfo1);
    parcelContext.put(reservation, argData);
    parcelContext.put(identity, argData);
    return argData;
  }

}
