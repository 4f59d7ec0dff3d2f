/*
 * Rebuilds a HolderFour by reading the value with HolderFour.codec and keeping that codec as the
 * writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderFourCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderFour.codec;
		return new HolderFour( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderFour[size];
	}
}
