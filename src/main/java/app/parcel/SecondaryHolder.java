package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holder for a collection that is not a List (a Set, a queue): its items are wrapped one by one
 * like HolderZero's, and it reads back as an ArrayList.
 */
public final class SecondaryHolder
		extends ParcelableHolder
{
	public static final TypedParcelAdapter codec = new TypedParcelAdapter( 1 );

	public static final Parcelable.Creator<SecondaryHolder> CREATOR = new Parcelable.Creator<SecondaryHolder>()
	{
		@Override
		public SecondaryHolder createFromParcel( Parcel parcel )
		{
			return new SecondaryHolder( codec.readTypedFrom( parcel ), codec );
		}

		@Override
		public SecondaryHolder[] newArray( int size )
		{
			return new SecondaryHolder[size];
		}
	};


	public SecondaryHolder( Object value, ParcelWriter writer )
	{
		super( value, writer );
	}
}
