package objectio;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import app.parcel.HolderEleven;
import app.parcel.ParcelWrapper;
import app.parcel.ParcelWriter;

/**
 * Codec of the map holder: the size (-1 for null), then each key and value wrapped as a
 * Parcelable. Maps read back as a HashMap.
 */
public final class ObjectReader implements ParcelWriter {
    public final int kind;

    public ObjectReader(int kind) {
        this.kind = kind;
    }

    public final Object readObjectFrom(Parcel parcel) {
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        // Nested wrappers are app classes, so they resolve with the app's class loader.
        ClassLoader loader = HolderEleven.class.getClassLoader();
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = ParcelWrapper.unwrap(parcel.readParcelable(loader));
            Object value = ParcelWrapper.unwrap(parcel.readParcelable(loader));
            map.put(key, value);
        }
        return map;
    }

    @Override
    public final void writeTo(Object value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
            return;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        parcel.writeInt(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            parcel.writeParcelable(ParcelWrapper.wrap(entry.getKey()), 0);
            parcel.writeParcelable(ParcelWrapper.wrap(entry.getValue()), 0);
        }
    }
}
