/*
 * Writes a tab record to an Android Parcel and reads it back. An identity table lets a record met
 * twice in one parcel be written once and read back as the same object. Each record is written as
 * an identity int, then its type and state as enum names (null allowed), then the active flag as 1
 * or 0. read takes them in that same order.
 */
package ca.galravik.mobileclaims.ralnero.view;

import org.parceler.IdentityCollection;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class RalneRoStateManager$TabInfo$$Parcelable implements Parcelable, ParcelableWrapper<RalneRoStateManager$TabInfo> {
  public static final Parcelable.Creator<RalneRoStateManager$TabInfo$$Parcelable> CREATOR = new android.support.v4.media.a_2(24);
  private RalneRoStateManager$TabInfo tabInfo$$0;

  public RalneRoStateManager$TabInfo$$Parcelable(RalneRoStateManager$TabInfo tabInfo$$2) {
    tabInfo$$0 = tabInfo$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(tabInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RalneRoStateManager$TabInfo object, Parcel parcel, int flags, IdentityCollection context) {
    // -1 means the record is not in the table yet.
    int identity = context.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // A new record gets a fresh identity from put, written first so read can look it up.
      parcel.writeInt(context.put(object));
      TabType tabType = object.getTabType();
      parcel.writeString(tabType == null ? null : tabType.name());
      TabState tabState = object.getTabState();
      parcel.writeString(tabState == null ? null : tabState.name());
      parcel.writeInt(object.getIsActive() ? 1 : 0);
    }
  }

  public static RalneRoStateManager$TabInfo read(Parcel parcel, IdentityCollection context) {
    int identity = parcel.readInt();
    // A known identity that is still only reserved means read has come back to a record it is
    // still building.
    if (context.containsKey(identity)) {
      if (context.isReserved(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (RalneRoStateManager$TabInfo) context.get(identity);
    } else {
      // Reserving before reading the fields marks the record as under construction for the check
      // above.
      int reservation = context.reserve();
      String tabTypeName = parcel.readString();
      TabType tabType = tabTypeName == null ? null : TabType.valueOf(tabTypeName);
      String tabStateName = parcel.readString();
      TabState tabState = tabStateName == null ? null : TabState.valueOf(tabStateName);
      // Any value other than 1 reads as inactive.
      boolean isActive = parcel.readInt() == 1;
      RalneRoStateManager$TabInfo tabInfo = new RalneRoStateManager$TabInfo(tabType, tabState, isActive);
      // The instance is stored under both the reservation and the parcel's identity, so later
      // references to either one resolve to it.
      context.put(reservation, tabInfo);
      context.put(identity, tabInfo);
      return tabInfo;
    }
  }

  @Override
  public RalneRoStateManager$TabInfo getParcel() {
    return tabInfo$$0;
  }
}
