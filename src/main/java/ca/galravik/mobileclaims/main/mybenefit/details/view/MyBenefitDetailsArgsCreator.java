/*
 * Rebuilds the args wrapper from a Parcel by reading with a new ParcelContext, and makes typed
 * arrays of it for Android's Parcelable machinery.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class MyBenefitDetailsArgsCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel(final Parcel source)
   {
      // A fresh context means instance ids from other reads never carry over.
      final ParcelContext parcelContext = new ParcelContext();

      return new MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable(MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable.read(source, parcelContext));
   }

   @Override
   public final Object[] newArray(final int size)
   {
      return new MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable[size];
   }
}
