/*
 * Converts CompletedStateFragment.ArgumentData to and from an Android Parcel. write emits an
 * identity int and then the claim type's enum name or null, and read consumes them in that same
 * order to rebuild the object. A ParcelContext maps ids to instances, so an object met twice in
 * one pass is written in full once and afterwards only by id.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;
import app.benefits3.BenefitType;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class CompletedStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {
  private CompletedStateFragment.ArgumentData argumentData$$0;
  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<CompletedStateFragment$ArgumentData$$Parcelable> CREATOR = new CompletedArgumentDataCreator();

  public CompletedStateFragment$ArgumentData$$Parcelable(CompletedStateFragment.ArgumentData argumentData$$2) {
    argumentData$$0 = argumentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(argumentData$$0, parcel, flags, new ParcelContext());
  }

  public static void write(CompletedStateFragment.ArgumentData argumentData$$1, Parcel parcel$$0, int flags$$0, ParcelContext parcelContext$$0) {
    int identity$$0 = parcelContext$$0.getId(argumentData$$1);
    // Any id other than -1 means this instance was already written in this pass, so only that
    // back-reference is emitted.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
      return;
    }
    parcel$$0.writeInt(parcelContext$$0.reserveId(argumentData$$1));
    BenefitType benefitType$$0 = argumentData$$1.getClaimType();
    parcel$$0.writeString(benefitType$$0 == null ? null : benefitType$$0.name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletedStateFragment.ArgumentData getParcel() {
    return argumentData$$0;
  }

  public static CompletedStateFragment.ArgumentData read(Parcel parcel$$1, ParcelContext parcelContext$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (parcelContext$$1.containsId(identity$$1)) {
      // The id is known but its object is still being built, which means a cycle, so reading stops
      // with an exception.
      if (parcelContext$$1.isLoop(identity$$1)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
            12);
      }
      return (CompletedStateFragment.ArgumentData) parcelContext$$1.getObject(identity$$1);
    }
    int serializationSignature0 = parcelContext$$1.reserveId(ParcelContext.PLACEHOLDER);
    String name = parcel$$1.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not a BenefitType constant,
    // and a null name gives a null claim type.
    BenefitType benefitType$$1 = name == null ? null : Enum.valueOf(BenefitType.class, name);
    CompletedStateFragment.ArgumentData argumentData$$3 = new CompletedStateFragment.ArgumentData(benefitType$$1);
    // Both the reserved placeholder id and the id read from the parcel are bound to the new
    // instance, so later references to either resolve to it.
    parcelContext$$1.put(serializationSignature0, argumentData$$3);
    parcelContext$$1.put(identity$$1, argumentData$$3);
    return argumentData$$3;
  }
}
