package androidx.datastore.preferences.protobuf;

/**
 * An encoder writing into a fixed byte array of the given length, from position 0.
 */
public final class n_2 extends q_2 {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public n_2(byte[] buffer, int limit) {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        if (limit > buffer.length) {
            throw new IllegalArgumentException("Array range is invalid. Buffer.length=" + buffer.length + ", limit=" + limit);
        }
        this.buffer = buffer;
        this.limit = limit;
    }
}
