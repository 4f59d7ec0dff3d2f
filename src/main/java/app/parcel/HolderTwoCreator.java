/*
 * Rebuilds a HolderTwo by reading the value with HolderTwo.codec and keeping that codec as the
 * writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderTwoCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderTwo.codec;
		return new HolderTwo( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderTwo[size];
	}
}
