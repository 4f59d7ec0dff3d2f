/*
 * Rebuilds a HolderFive by reading the value with HolderFive.codec and keeping that codec as the
 * writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderFiveCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderFive.codec;
		return new HolderFive( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderFive[size];
	}
}
