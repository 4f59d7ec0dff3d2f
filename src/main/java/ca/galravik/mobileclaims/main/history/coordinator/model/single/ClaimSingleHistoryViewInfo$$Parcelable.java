/*
 * Flattens a ClaimSingleHistoryViewInfo into a Parcel and rebuilds it, with a ParcelContext
 * tracking instances. The type has no fields of its own, so the stream holds one int per instance:
 * either a new id or a reference to one already written in the same context. read creates a fresh
 * instance for an unknown id and returns the stored one otherwise.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;

public class ClaimSingleHistoryViewInfo$$Parcelable implements Parcelable, ParcelableWrapper {
  public static final Creator<ClaimSingleHistoryViewInfo$$Parcelable> CREATOR = new a_2(6);

  private ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$0;

  public ClaimSingleHistoryViewInfo$$Parcelable(ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$2) {
    claimSingleHistoryViewInfo$$0 = claimSingleHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(claimSingleHistoryViewInfo$$0, parcel, flags, new ParcelContext());
  }

  public static void write(ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo, Parcel parcel, int flags, ParcelContext context) {
    int identity = context.getId(claimSingleHistoryViewInfo);
    // A value of -1 means first sight; either way exactly one int is written, since there is
    // nothing else to store.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(context.reserveId(claimSingleHistoryViewInfo));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClaimSingleHistoryViewInfo getParcel() {
    return claimSingleHistoryViewInfo$$0;
  }

  public static ClaimSingleHistoryViewInfo read(Parcel parcel, ParcelContext context) {
    int identity = parcel.readInt();
    if (context.containsId(identity)) {
      if (context.isLoop(identity)) {
        // A known id flagged as a loop cannot yield a finished object, so reading stops with z_2.
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (ClaimSingleHistoryViewInfo)context.getObject(identity);
    }
    int id = context.reserveId(ParcelContext.PLACEHOLDER);
    ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo = new ClaimSingleHistoryViewInfo();
    context.put(id, claimSingleHistoryViewInfo);
    context.put(identity, claimSingleHistoryViewInfo);
    return claimSingleHistoryViewInfo;
  }
}
