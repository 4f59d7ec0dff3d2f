/*
 * Parcelable holder for a value written by ObjectReader kind 11; the shared codec and CREATOR are
 * set once at class load.
 */
package app.parcel;

import objectio.ObjectReader;

public final class HolderEleven
		extends ParcelableHolder
{
	public static final HolderElevenCreator CREATOR;
	public static final ObjectReader codec;


	public HolderEleven( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ObjectReader( 11 );
		CREATOR = new HolderElevenCreator();
	}
}
