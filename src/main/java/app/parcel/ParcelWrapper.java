package app.parcel;

import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Puts a plain object into a Parcelable for a Bundle or Intent and takes it out again. A class
 * annotated {@code @Parcel} goes into its generated {@code $$Parcelable} class; lists, other
 * collections, maps and boxed values go into the holders of this package, whose items are wrapped
 * the same way.
 */
public final class ParcelWrapper {
	private ParcelWrapper() {
	}

	public static Parcelable wrap( Object value )
	{
		if ( value == null )
		{
			return null;
		}
		if ( value instanceof List )
		{
			return new HolderZero( value, HolderZero.codec );
		}
		if ( value instanceof Collection )
		{
			return new SecondaryHolder( value, SecondaryHolder.codec );
		}
		if ( value instanceof Map )
		{
			return new HolderEleven( value, HolderEleven.codec );
		}
		if ( value instanceof Integer )
		{
			return new HolderTwo( value, HolderTwo.codec );
		}
		if ( value instanceof Long )
		{
			return new HolderThree( value, HolderThree.codec );
		}
		if ( value instanceof Double )
		{
			return new HolderFour( value, HolderFour.codec );
		}
		if ( value instanceof Float )
		{
			return new HolderFive( value, HolderFive.codec );
		}
		if ( value instanceof Boolean )
		{
			return new HolderSix( value, HolderSix.codec );
		}
		if ( value instanceof String )
		{
			return new HolderSeven( value, HolderSeven.codec );
		}
		// A subclass without a generated class of its own uses its nearest parent's.
		for ( Class<?> type = value.getClass(); type != null; type = type.getSuperclass() )
		{
			Class<?> wrapperClass;
			try
			{
				wrapperClass = Class.forName( type.getName() + "$$Parcelable", true, type.getClassLoader() );
			}
			catch ( ClassNotFoundException e )
			{
				continue;
			}
			try
			{
				Constructor<?> constructor = wrapperClass.getConstructor( type );
				return (Parcelable) constructor.newInstance( value );
			}
			catch ( ReflectiveOperationException e )
			{
				throw new IllegalStateException( "Unable to wrap " + value.getClass().getName() + " in " + wrapperClass.getName(), e );
			}
		}
		throw new IllegalArgumentException( "No $$Parcelable class for " + value.getClass().getName()
				+ "; is it annotated with @Parcel?" );
	}

	@SuppressWarnings( "unchecked" )
	public static <T> T unwrap( Parcelable parcelable )
	{
		if ( parcelable == null )
		{
			return null;
		}
		return (T) ( (ParcelableWrapper) parcelable ).getParcel();
	}
}
