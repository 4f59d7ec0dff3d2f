/*
 * Rebuilds a SimilarProvidersFragment$ArgumentData$$Parcelable by reading its ArgumentData with a
 * fresh ParcelContext, and makes arrays of that type.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

public final class ArgumentDataParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		return new SimilarProvidersFragment$ArgumentData$$Parcelable(SimilarProvidersFragment$ArgumentData$$Parcelable.read(source, new ParcelContext()));
	}

	@Override
	public final Object[] newArray(int size) {
		return new SimilarProvidersFragment$ArgumentData$$Parcelable[size];
	}
}
