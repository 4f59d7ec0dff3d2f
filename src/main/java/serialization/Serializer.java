package serialization;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;

import parcelio.TypedReader;

/**
 * Collection codec: the size (-1 for null), then each item as the subclass writes it. Collections
 * read back as an ArrayList in the order they were written.
 */
public abstract class Serializer implements TypedReader {

    public abstract Object readValue(Parcel parcel);

    public abstract void writeValue(Object value, Parcel parcel);

    @Override
    public final Object readTypedFrom(Parcel parcel) {
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        ArrayList<Object> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            items.add(readValue(parcel));
        }
        return items;
    }

    @Override
    public final void writeTo(Object value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
            return;
        }
        Collection<?> items = (Collection<?>) value;
        parcel.writeInt(items.size());
        for (Object item : items) {
            writeValue(item, parcel);
        }
    }
}
