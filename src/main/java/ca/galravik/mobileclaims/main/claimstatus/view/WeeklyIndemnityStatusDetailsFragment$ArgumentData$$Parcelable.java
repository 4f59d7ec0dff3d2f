/*
 * Lets WeeklyIndemnityStatusDetailsFragment.ArgumentData be placed in a Bundle as a Parcelable.
 * write records an identity number and then the serialized WeeklyIndemnityItem, and read does the
 * reverse. A shared ParcelContext maps ids to instances, so an object seen earlier in the same
 * parcel is written as its id only and resolved to the same instance on read. CREATOR delegates
 * reading to WeeklyIndemnityArgumentDataCreator.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

public class WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable
    implements Parcelable, ParcelableWrapper {

  private ca.galravik.mobileclaims.main.claimstatus.view.WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData$$org$parceler;

  public WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable(ca.galravik.mobileclaims.main.claimstatus.view.WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData$$org$parceler) {
    this.argumentData$$org$parceler = argumentData$$org$parceler;
  }

  @Override
  public ca.galravik.mobileclaims.main.claimstatus.view.WeeklyIndemnityStatusDetailsFragment.ArgumentData getParcel() {
    return argumentData$$org$parceler;
  }

  @Override
  public void writeToParcel(Parcel parcel$$org$parceler, int flags) {
    // Each top-level write gets a new ParcelContext, so ids are numbered only within this parcel.
    write(argumentData$$org$parceler, parcel$$org$parceler, flags, new ParcelContext());
  }

  public static void write(WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData, Parcel parcel$$org$parceler, int flags, ParcelContext parcelContext$$org$parceler) {
    // A result other than -1 means this object was already written here; then only its id goes
    // out.
    int identity = parcelContext$$org$parceler.getId(argumentData);
    if (identity != -1) {
      parcel$$org$parceler.writeInt(identity);
    } else {
      // The id is reserved for the object before its item is serialized, so repeated references
      // within the write reuse it.
      identity = parcelContext$$org$parceler.reserveId(argumentData);
      parcel$$org$parceler.writeInt(identity);
      parcel$$org$parceler.writeSerializable(argumentData.getWeeklyIndemnityItem());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static WeeklyIndemnityStatusDetailsFragment.ArgumentData read(Parcel parcel$$org$parceler, ParcelContext parcelContext$$org$parceler) {
    int identity = parcel$$org$parceler.readInt();
    // An id already present returns the stored instance, but an id that isLoop reports causes z_2
    // to be thrown.
    if (parcelContext$$org$parceler.containsId(identity)) {
      if (parcelContext$$org$parceler.isLoop(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (WeeklyIndemnityStatusDetailsFragment.ArgumentData) parcelContext$$org$parceler.getObject(identity);
    } else {
      // The placeholder holds a slot while the item is read; once built, the ArgumentData is
      // stored under both the reservation and the id read from the parcel.
      int reservation = parcelContext$$org$parceler.reserveId(ParcelContext.PLACEHOLDER);
      WeeklyIndemnityItem weeklyIndemnityItem = (WeeklyIndemnityItem) parcel$$org$parceler.readSerializable();
      WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData = new ca.galravik.mobileclaims.main.claimstatus.view.WeeklyIndemnityStatusDetailsFragment.ArgumentData(weeklyIndemnityItem);
      parcelContext$$org$parceler.put(reservation, argumentData);
      parcelContext$$org$parceler.put(identity,argumentData);
      return argumentData;
    }
  }

  public static final Parcelable.Creator<WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable> CREATOR = new WeeklyIndemnityArgumentDataCreator();
}
