package app.parcel;

import android.os.Parcel;

/**
 * Writes one value into a parcel in the layout its matching reader expects.
 */
public interface ParcelWriter {
    void writeTo(Object value, Parcel parcel);
}
