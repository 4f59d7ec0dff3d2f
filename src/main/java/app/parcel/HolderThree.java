/*
 * Parcelable holder whose shared codec, ParcelReaderFactory kind 3, and CREATOR are created once
 * when the class loads.
 */
package app.parcel;

public final class HolderThree
		extends ParcelableHolder
{
	public static final HolderThreeCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderThree( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 3 );
		CREATOR = new HolderThreeCreator();
	}
}
