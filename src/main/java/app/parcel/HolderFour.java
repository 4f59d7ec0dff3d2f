/*
 * Parcelable holder whose shared codec, ParcelReaderFactory kind 4, and CREATOR are created once
 * when the class loads.
 */
package app.parcel;

public final class HolderFour
		extends ParcelableHolder
{
	public static final HolderFourCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderFour( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 4 );
		CREATOR = new HolderFourCreator();
	}
}
