package parcelio;

import android.os.Parcel;

import app.parcel.ParcelWriter;

/**
 * Codec of a holder that carries one plain value: reads back what its writeTo wrote.
 */
public interface ValueReader extends ParcelWriter {
    Object readFrom(Parcel parcel);
}
