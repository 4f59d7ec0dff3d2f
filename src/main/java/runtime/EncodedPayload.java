package runtime;

import app.events2.EventDataHolder;

/**
 * An event's payload bytes with the encoding they are written in.
 */
public final class EncodedPayload {
    public final EventDataHolder encoding;
    public final byte[] bytes;

    public EncodedPayload(EventDataHolder encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
