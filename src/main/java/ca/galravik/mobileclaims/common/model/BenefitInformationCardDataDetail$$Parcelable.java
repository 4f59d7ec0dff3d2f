/*
 * Wraps a BenefitInformationCardDataDetail so it can be passed as an Android Parcelable, writing
 * its thirteen string fields in a fixed order and rebuilding them in the same order. The static
 * write and read methods share a ParcelContext that maps objects to integer ids. An object already
 * seen in the same parcel is stored only as its id and is read back as the same instance.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.fragment.app.z_2;

public class BenefitInformationCardDataDetail$$Parcelable
    implements Parcelable, ParcelableWrapper<BenefitInformationCardDataDetail>
{

  private BenefitInformationCardDataDetail benefitInformationCardDataDetail;

  public BenefitInformationCardDataDetail$$Parcelable(BenefitInformationCardDataDetail detail) {
    benefitInformationCardDataDetail = detail;
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A new ParcelContext per call means ids are tracked only within this one write.
    write(benefitInformationCardDataDetail, parcel, flags, new ParcelContext ());
  }

  public static void write(BenefitInformationCardDataDetail detail, Parcel parcel, int n, ParcelContext parcelContext)
  {
    // an id of -1 means the object has not been written to this parcel yet
    int existingId = parcelContext.getId(detail);
    if ( (existingId != -1)  )
    {
      // An object already in this context is written as its id alone, and read returns the earlier
      // instance for it.
      parcel.writeInt(existingId)     ;
    }
    else
    {
      int newId = parcelContext.reserveId(detail);
      // The id goes first so read can register the object under it. The thirteen strings that
      // follow must stay in the order of the constructor arguments read uses, or values land in
      // the wrong fields.
      parcel.writeInt(newId)     ;
      // A null field is written as a null string and read passes null back to the constructor, so
      // for example a card with no logo URL keeps none.
      parcel.writeString((detail.getLogoUrl()));
      parcel.writeString((detail.getDisplayNumber()));
      parcel.writeString((detail.getPhoneNumber()));
      parcel.writeString((detail.getCarrier()));
      parcel.writeString((detail.getGroupNumber()));
      parcel.writeString((detail.getClientId()));
      parcel.writeString((detail.getEmployee()));
      parcel.writeString((detail.getTravelPolicyHolder()));
      parcel.writeString((detail.getTravlePolicyNumber()));
      parcel.writeString((detail.getTravelTripLimit()));
      parcel.writeString((detail.getFrontSupportMessage()));
      parcel.writeString((detail.getBackSupportMessage()));
      parcel.writeString((detail.getHeroImageUrl()));
    }
  }

  public BenefitInformationCardDataDetail getParcel() {
    return benefitInformationCardDataDetail;
  }

  public static final Parcelable.Creator<BenefitInformationCardDataDetail$$Parcelable> CREATOR = new a_2 (26);

  public static BenefitInformationCardDataDetail read(Parcel parcel, ParcelContext parcelContext)
  {
    int id = parcel.readInt();
    if ( parcelContext.containsId(id) )
    {
      // A known id normally yields the earlier instance, but a loop reported by the context ends
      // reading with an exception instead.
      if ( parcelContext.isLoop(id) )
        throw new  z_2 ("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12)   ;
      return ((BenefitInformationCardDataDetail) parcelContext.getObject(id))  ;
    }
    else
    {
      // A placeholder slot is reserved before the fields are read, mirroring the reserveId call
      // that write makes before writing them, so ids on both sides stay in step.
      int reservedId = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
      // Java evaluates arguments left to right, so each readString fills the parameter matching
      // the write order, from the logo URL first to the hero image URL last.
      BenefitInformationCardDataDetail detail = new BenefitInformationCardDataDetail
(((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
, ((String) parcel.readString())
)
;
      // Both the reserved slot and the id read from the parcel now point to the new object, so
      // later back-references by either id return it.
      parcelContext.put(reservedId, detail)     ;
      parcelContext.put(id, detail)     ;
      return detail  ;
    }
  }
}
