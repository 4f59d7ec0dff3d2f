/*
 * Parcelable holder that ParcelWrapper.wrap puts a String into, passing the shared codec as its
 * writer.
 */
package app.parcel;

public final class HolderSeven
		extends ParcelableHolder
{
	public static final HolderSevenCreator CREATOR;
	public static final ParcelReaderFactory codec;


	public HolderSeven( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new ParcelReaderFactory( 7 );
		CREATOR = new HolderSevenCreator();
	}
}
