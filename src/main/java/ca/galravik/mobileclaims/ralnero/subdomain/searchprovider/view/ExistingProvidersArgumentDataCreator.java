/*
 * Parcelable.Creator for the existing-providers argument wrapper. createFromParcel reads the
 * argument data with the wrapper's static read and a fresh ParcelContext, then wraps it in a new
 * instance. newArray returns an empty typed array of the requested size.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExistingProvidersArgumentDataCreator implements Parcelable.Creator {
        @Override
        public final ExistingProvidersStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$22) {
            return new ExistingProvidersStateFragment$ArgumentData$$Parcelable(ExistingProvidersStateFragment$ArgumentData$$Parcelable.read(parcel$$22, new ParcelContext()));
        }

        @Override
        public final ExistingProvidersStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
            return new ExistingProvidersStateFragment$ArgumentData$$Parcelable[size];
        }
}
