/*
 * Parcelable holder whose shared codec, ParcelReaderFactory kind 6, and CREATOR are created once
 * when the class loads.
 */
package app.parcel;

public final class HolderSix
		extends ParcelableHolder
{
	public static final HolderSixCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderSix( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 6 );
		CREATOR = new HolderSixCreator();
	}
}
