/*
 * Flattens an AllClaimHistoryViewInfo into a Parcel and rebuilds it. A ParcelContext tracks
 * instances, so an object already written in that context is stored again only as its id. write
 * emits an id int, then the push flag as 1 or 0, then the category name or null. read consumes the
 * same values in the same order, so the two methods must change together.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import notification.PushNotificationCategory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;

public class AllClaimHistoryViewInfo$$Parcelable implements Parcelable, ParcelableWrapper {
  public static final Creator<AllClaimHistoryViewInfo$$Parcelable> CREATOR = new a_2(4);

  private AllClaimHistoryViewInfo allClaimHistoryViewInfo$$0;

  public AllClaimHistoryViewInfo$$Parcelable(AllClaimHistoryViewInfo allClaimHistoryViewInfo$$2) {
    allClaimHistoryViewInfo$$0 = allClaimHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(allClaimHistoryViewInfo$$0, parcel, flags, new ParcelContext());
  }

  public static void write(AllClaimHistoryViewInfo allClaimHistoryViewInfo, Parcel parcel, int flags, ParcelContext context) {
    // A value of -1 means this context has not seen the instance yet; any other value is a
    // back-reference and is the only thing written.
    int identity = context.getId(allClaimHistoryViewInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(context.reserveId(allClaimHistoryViewInfo));
      parcel.writeInt(allClaimHistoryViewInfo.getOriginatedFromPushNotification() ? 1 : 0);
      PushNotificationCategory pushNotificationCategory = allClaimHistoryViewInfo.getPushNotificationCategory();
      parcel.writeString(pushNotificationCategory == null ? null : pushNotificationCategory.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AllClaimHistoryViewInfo getParcel() {
    return allClaimHistoryViewInfo$$0;
  }

  public static AllClaimHistoryViewInfo read(Parcel parcel, ParcelContext context) {
    int identity = parcel.readInt();
    if (context.containsId(identity)) {
      if (context.isLoop(identity)) {
        // A known id flagged as a loop has no finished object to return, so reading stops here.
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (AllClaimHistoryViewInfo)context.getObject(identity);
    }
    int id = context.reserveId(ParcelContext.PLACEHOLDER);
    AllClaimHistoryViewInfo allClaimHistoryViewInfo = new AllClaimHistoryViewInfo();
    context.put(id, allClaimHistoryViewInfo);
    // Only exactly 1 reads as true; 0, or any other int such as 2, reads as false.
    allClaimHistoryViewInfo.setOriginatedFromPushNotification(parcel.readInt() == 1);
    String categoryName = parcel.readString();
    // A name that is absent from PushNotificationCategory makes Enum.valueOf throw
    // IllegalArgumentException.
    allClaimHistoryViewInfo.setPushNotificationCategory(categoryName == null ? null : Enum.valueOf(PushNotificationCategory.class, categoryName));
    context.put(identity, allClaimHistoryViewInfo);
    return allClaimHistoryViewInfo;
  }
}
