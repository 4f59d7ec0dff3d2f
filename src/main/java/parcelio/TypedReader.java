package parcelio;

import android.os.Parcel;

import app.parcel.ParcelWriter;

/**
 * Codec of a holder that carries a collection of wrapped items: reads back what its writeTo wrote.
 */
public interface TypedReader extends ParcelWriter {
    Object readTypedFrom(Parcel parcel);
}
