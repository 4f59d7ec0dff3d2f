/*
 * Flattens a ClaimIdClaimSingleHistoryViewInfo into a Parcel and rebuilds it, with a ParcelContext
 * turning repeats within one context into id references. After the id int, the only payload is the
 * claim id as one int. The claim id is a final field set in the constructor, so read must pull the
 * int from the parcel before it creates the object.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;

public class ClaimIdClaimSingleHistoryViewInfo$$Parcelable implements Parcelable, ParcelableWrapper {
  public static final Creator<ClaimIdClaimSingleHistoryViewInfo$$Parcelable> CREATOR = new a_2(5);

  private ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$0;

  public ClaimIdClaimSingleHistoryViewInfo$$Parcelable(ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$2) {
    claimIdClaimSingleHistoryViewInfo$$0 = claimIdClaimSingleHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(claimIdClaimSingleHistoryViewInfo$$0, parcel, flags, new ParcelContext());
  }

  public static void write(ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo, Parcel parcel, int flags, ParcelContext context) {
    int identity = context.getId(claimIdClaimSingleHistoryViewInfo);
    // Any value other than -1 is an existing id, so only that id is written and no claim id
    // follows.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(context.reserveId(claimIdClaimSingleHistoryViewInfo));
      parcel.writeInt(claimIdClaimSingleHistoryViewInfo.getClaimId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClaimIdClaimSingleHistoryViewInfo getParcel() {
    return claimIdClaimSingleHistoryViewInfo$$0;
  }

  public static ClaimIdClaimSingleHistoryViewInfo read(Parcel parcel, ParcelContext context) {
    int identity = parcel.readInt();
    if (context.containsId(identity)) {
      if (context.isLoop(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (ClaimIdClaimSingleHistoryViewInfo)context.getObject(identity);
    }
    // Reserved before the claim id is read, so the slot exists while the instance is being built.
    int id = context.reserveId(ParcelContext.PLACEHOLDER);
    // For a first-seen instance with claim id 42, the stream holds its new id and then 42, so this
    // reads 42 and passes it to the constructor.
    int claimId = parcel.readInt();
    ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo = new ClaimIdClaimSingleHistoryViewInfo(claimId);
    context.put(id, claimIdClaimSingleHistoryViewInfo);
    // Also stored under the stream id, so later references in the same parcel return this
    // instance.
    context.put(identity, claimIdClaimSingleHistoryViewInfo);
    return claimIdClaimSingleHistoryViewInfo;
  }
}
