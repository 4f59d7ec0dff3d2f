/*
 * Wraps a CobInsuranceInfo so it can travel in an Android Parcel, writing an id followed by its
 * sequence number, checkbox flag, paid amount, insurance scope and visibility flag. Read takes
 * them back in the same order. A ParcelContext shared by write and read maps objects to ids, so a
 * repeated instance is written once and later as its id only, and read returns the same object for
 * it.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.fragment.app.z_2;

import app.benefits3.InsuranceScope;

public class CobInsuranceInfo$$Parcelable
    implements Parcelable, ParcelableWrapper<CobInsuranceInfo>
{

  private CobInsuranceInfo cobInsuranceInfo;

  public CobInsuranceInfo$$Parcelable(CobInsuranceInfo info) {
    cobInsuranceInfo = info;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(cobInsuranceInfo, parcel, flags, new ParcelContext ());
  }

  public static void write(CobInsuranceInfo info, Parcel parcel, int n, ParcelContext parcelContext)
  {
    // an id of -1 means the object has not been written to this parcel yet
    int existingId = parcelContext.getId(info);
    if ( (existingId != -1)  )
    {
      parcel.writeInt(existingId)     ;
    }
    else
    {
      int newId = parcelContext.reserveId(info);
      parcel.writeInt(newId)     ;
      parcel.writeInt(info.getSequence());
      // Booleans are written as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel.writeInt(info.getCobCheckboxChecked() ? 1 : 0)     ;
      parcel.writeFloat(info.getPaidAmount())     ;
      // The enum is sent by its name, or as a null string when unset. Read maps null back to null
      // and any other name through Enum.valueOf, which throws IllegalArgumentException if the name
      // no longer matches an InsuranceScope constant.
      if ( ( (info.getCobClaimInsuranceType() != null)  )
      )
      {
        parcel.writeString((info.getCobClaimInsuranceType().name()));
      }
      else
      {
        parcel.writeString(((String) null));
      }
      // The visibility flag comes last because read sets it through a setter after construction,
      // not through the constructor.
      parcel.writeInt(info.getIsCobInsuranceCheckboxVisible() ? 1 : 0)     ;
    }
  }

  public CobInsuranceInfo getParcel() {
    return cobInsuranceInfo;
  }

  public static final Parcelable.Creator<CobInsuranceInfo$$Parcelable> CREATOR = new a_2 (27);

  public static CobInsuranceInfo read(Parcel parcel, ParcelContext parcelContext)
  {
    int id = parcel.readInt();
    if ( parcelContext.containsId(id) )
    {
      if ( parcelContext.isLoop(id) )
        throw new  z_2 ("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12)   ;
      return 
((CobInsuranceInfo) parcelContext.getObject(id))     ;
    }
    else
    {
      int reservedId = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
      int sequence = parcel.readInt();
      boolean cobCheckboxChecked = parcel.readInt() == 1;
      float paidAmount = parcel.readFloat();
      String insuranceTypeName = parcel.readString();
      CobInsuranceInfo info = new CobInsuranceInfo
(sequence
, cobCheckboxChecked
, paidAmount
, (insuranceTypeName != null ? Enum.valueOf(InsuranceScope.class, insuranceTypeName) : null)
)
;
      parcelContext.put(reservedId, info)     ;
      // This read must follow the four values consumed above, matching the flag that write puts
      // last.
      info.setIsCobInsuranceCheckboxVisible(((boolean) (parcel.readInt() == 1)));
      parcelContext.put(id, info)     ;
      return info  ;
    }
  }
}
