/*
 * Rebuilds a HolderThree by reading the value with HolderThree.codec and keeping that same codec
 * as the writer for writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ValueReader;

public final class HolderThreeCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		final ValueReader codec = HolderThree.codec;
		return new HolderThree( codec.readFrom( parcel ), codec );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new HolderThree[size];
	}
}
