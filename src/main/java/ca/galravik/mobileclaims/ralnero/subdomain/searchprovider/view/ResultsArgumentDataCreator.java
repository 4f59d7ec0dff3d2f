/*
 * Parcelable.Creator for the results-search argument wrapper. createFromParcel rebuilds the
 * argument data through the wrapper's static read with a fresh ParcelContext and wraps it in a new
 * instance. newArray allocates an empty typed array of the given size.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultsArgumentDataCreator implements Parcelable.Creator {
        @Override
        public final ResultsSearchStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$29) {
            return new ResultsSearchStateFragment$ArgumentData$$Parcelable(ResultsSearchStateFragment$ArgumentData$$Parcelable.read(parcel$$29, new ParcelContext()));
        }

        @Override
        public final ResultsSearchStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
            return new ResultsSearchStateFragment$ArgumentData$$Parcelable[size];
        }
}
