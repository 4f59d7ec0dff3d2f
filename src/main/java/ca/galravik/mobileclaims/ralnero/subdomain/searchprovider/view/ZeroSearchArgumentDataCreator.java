/*
 * Parcelable.Creator installed as CREATOR on the zero-search argument wrapper. createFromParcel
 * rebuilds the argument data with the wrapper's static read and a fresh ParcelContext, then wraps
 * it. newArray allocates an empty typed array of the given size.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZeroSearchArgumentDataCreator implements Parcelable.Creator {
        @Override
        public final ZeroSearchStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$31) {
            return new ZeroSearchStateFragment$ArgumentData$$Parcelable(ZeroSearchStateFragment$ArgumentData$$Parcelable.read(parcel$$31, new ParcelContext()));
        }

        @Override
        public final ZeroSearchStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
            return new ZeroSearchStateFragment$ArgumentData$$Parcelable[size];
        }
    }
