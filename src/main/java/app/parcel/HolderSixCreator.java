/*
 * Rebuilds a HolderSix by reading the value with HolderSix.codec and keeping that codec as the
 * writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderSixCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderSix.codec;
		return new HolderSix( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderSix[size];
	}
}
