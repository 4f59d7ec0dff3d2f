package app.parcel;

/**
 * A Parcelable made around one plain object so it can go into a Bundle or Intent; getParcel gives
 * that object back after reading.
 */
public interface ParcelableWrapper<T> {
    T getParcel();
}
