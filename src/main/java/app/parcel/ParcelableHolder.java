/*
 * Base for the parcel holders. It keeps a value together with the ParcelWriter that serializes it,
 * and writeToParcel hands both to that writer. getParcel returns the value unchanged.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableHolder
		implements Parcelable,
				   ParcelableWrapper
{
	public final ParcelWriter writer;
	public final Object value;


	public ParcelableHolder( Object value, ParcelWriter writer )
	{
		this.writer = writer;
		this.value = value;
	}


	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final Object getParcel()
	{
		return this.value;
	}

	/**
	 * The flags argument is not passed on to the writer.
	 */
	@Override
	public final void writeToParcel( Parcel parcel , int flags )
	{
		this.writer.writeTo( this.value , parcel );
	}
}
