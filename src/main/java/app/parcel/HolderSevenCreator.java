/*
 * Rebuilds a HolderSeven by reading its value with HolderSeven.codec and passing that same codec
 * in as the holder's writer.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderSevenCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderSeven.codec;
		return new HolderSeven( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderSeven[size];
	}
}
