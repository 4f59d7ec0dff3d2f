/*
 * Parcelable holder whose shared codec is TypedParcelAdapter kind 0, the kind that reads with
 * HolderZero's own class loader.
 */
package app.parcel;

public final class HolderZero
		extends ParcelableHolder
{
	public static final HolderZeroCreator CREATOR;
	public static final TypedParcelAdapter codec;


	public HolderZero( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}


	static
	{
		codec = new TypedParcelAdapter( 0 );
		CREATOR = new HolderZeroCreator();
	}
}
