/*
 * Parcelable holder whose shared codec, ParcelReaderFactory kind 2, and CREATOR are created once
 * when the class loads.
 */
package app.parcel;

public final class HolderTwo
		extends ParcelableHolder
{
	public static final HolderTwoCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderTwo( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 2 );
		CREATOR = new HolderTwoCreator();
	}
}
