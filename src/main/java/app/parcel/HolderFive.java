/*
 * Parcelable holder whose shared codec, ParcelReaderFactory kind 5, and CREATOR are created once
 * when the class loads.
 */
package app.parcel;

public final class HolderFive
		extends ParcelableHolder
{
	public static final HolderFiveCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderFive( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 5 );
		CREATOR = new HolderFiveCreator();
	}
}
