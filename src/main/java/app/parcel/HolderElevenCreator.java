/*
 * Rebuilds a HolderEleven by reading its value with HolderEleven.codec and reusing that codec as
 * the writer for the next writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import objectio.ObjectReader;

public final class HolderElevenCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ObjectReader codec = HolderEleven.codec;
		return new HolderEleven( codec.readObjectFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderEleven[size];
	}
}
