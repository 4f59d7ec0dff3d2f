/*
 * Writes and reads one boxed value for a holder. Both sides must use the same kind: the layout
 * carries no type tag, so a mismatch reads the bytes as the wrong type.
 */
package app.parcel;

import android.os.Parcel;

import parcelio.ValueReader;

/**
 * Codec of the holders that carry one boxed value. A leading int tells null (-1) from a value
 * (1); kind picks the value's type: 2 Integer, 3 Long, 4 Double, 5 Float, 6 Boolean, 7 String.
 */
public final class ParcelReaderFactory implements ValueReader {
    public final int kind;

    public ParcelReaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object readFrom(Parcel parcel) {
        // Any flag but -1 counts as a value, so the writer's 1 reads back as present.
        if (parcel.readInt() == -1) {
            return null;
        }
        switch (kind) {
            case 2:
                return parcel.readInt();
            case 3:
                return parcel.readLong();
            case 4:
                return parcel.readDouble();
            case 5:
                return parcel.readFloat();
            case 6:
                // A Boolean is stored as the int 1 or 0, so only 1 reads back as true.
                return parcel.readInt() == 1;
            case 7:
                return parcel.readString();
            default:
                throw new IllegalStateException("ParcelReaderFactory: no type for kind " + kind);
        }
    }

    @Override
    public final void writeTo(Object value, Parcel parcel) {
        // Null writes only the -1 flag, with no payload, so it reads back as null before kind is
        // checked.
        if (value == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        switch (kind) {
            case 2:
                // A value whose type doesn't match kind throws ClassCastException here, e.g. a
                // Long given to kind 2.
                parcel.writeInt((Integer) value);
                return;
            case 3:
                parcel.writeLong((Long) value);
                return;
            case 4:
                parcel.writeDouble((Double) value);
                return;
            case 5:
                parcel.writeFloat((Float) value);
                return;
            case 6:
                parcel.writeInt((Boolean) value ? 1 : 0);
                return;
            case 7:
                parcel.writeString((String) value);
                return;
            default:
                throw new IllegalStateException("ParcelReaderFactory: no type for kind " + kind);
        }
    }
}
