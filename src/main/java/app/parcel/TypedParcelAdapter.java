/*
 * Serializer that stores a value in a parcel as a nested parcelable. writeValue wraps it with
 * ParcelWrapper.wrap and writes it with flags 0. readValue reads it back and unwraps it with
 * ParcelWrapper.unwrap.
 */
package app.parcel;

import android.os.Parcel;

public final class TypedParcelAdapter
		extends serialization.Serializer
{
	public final int kind;


	public TypedParcelAdapter( int kind )
	{
		this.kind = kind;
	}


	@Override
	public final Object readValue( Parcel parcel )
	{
		// the kind decides which class loader resolves the nested parcelable
		switch ( this.kind )
		{
			// HolderZero builds its codec with kind 0, so its values resolve through HolderZero's
			// class loader.
			case 0:
				return ParcelWrapper.unwrap(
						parcel.readParcelable( HolderZero.class.getClassLoader() ) );
			default:
				return ParcelWrapper.unwrap(
						parcel.readParcelable( SecondaryHolder.class.getClassLoader() ) );
		}
	}

	@Override
	public final void writeValue( Object value , Parcel parcel )
	{
		switch ( this.kind )
		{
			case 0:
			{
				parcel.writeParcelable( ParcelWrapper.wrap( value ) , 0 );
				break;
			}
			default:
			{
				parcel.writeParcelable( ParcelWrapper.wrap( value ) , 0 );
				break;
			}
		}
	}
}
