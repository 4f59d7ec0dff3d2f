/*
 * Rebuilds a HolderZero by reading the typed value with HolderZero.codec and keeping that same
 * codec as the writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.TypedReader;

public final class HolderZeroCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final TypedReader codec = HolderZero.codec;
		return new HolderZero( codec.readTypedFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderZero[size];
	}
}
