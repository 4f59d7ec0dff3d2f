/*
 * Parcelable.Creator for the SearchProviderActivity argument wrapper. createFromParcel reads the
 * argument data with the wrapper's static read and a new ParcelContext, then wraps it. newArray
 * returns an empty typed array of the requested size.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchProviderArgumentDataCreator implements Parcelable.Creator {
        @Override
        public final SearchProviderActivity$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new SearchProviderActivity$ArgumentData$$Parcelable(SearchProviderActivity$ArgumentData$$Parcelable.read(parcel$$8, new ParcelContext()));
        }

        @Override
        public final SearchProviderActivity$ArgumentData$$Parcelable[] newArray(int size) {
            return new SearchProviderActivity$ArgumentData$$Parcelable[size];
        }
    }
