/*
 * Takes its field values from an EventBuilder, normally after build() has checked the required
 * ones, and answers datatransport's EventInternal getters from them, so library code that takes
 * that type can read this event. The getters return the stored values, except the payload, which
 * is converted to the library's payload type on every call.
 */
package runtime;

import com.google.android.datatransport.Encoding;

import java.util.Map;

/**
 * A logged event as the event store keeps it. It is datatransport's own EventInternal too, so a
 * PersistedEvent can hold it.
 */
public final class EventInternal extends com.google.android.datatransport.runtime.EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public EventInternal(EventBuilder builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.encodedPayload = builder.encodedPayload;
        // The builder holds these times as Long; unboxing a null here would throw
        // NullPointerException, which build() prevents.
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.metadata = builder.metadata;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        // Both experiment id arrays are the builder's own arrays, so a later change to one shows
        // in this event too.
        this.experimentIdsClear = builder.experimentIdsClear;
        this.experimentIdsEncrypted = builder.experimentIdsEncrypted;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    /**
     * Each call builds a new library payload: the encoding is looked up by the holder's name and
     * the byte array is passed along as it is.
     */
    @Override
    public com.google.android.datatransport.runtime.EncodedPayload getEncodedPayload() {
        return new com.google.android.datatransport.runtime.EncodedPayload(Encoding.of(encodedPayload.encoding.name), encodedPayload.bytes);
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    /**
     * Returns the builder's map itself, the one build() requires to be non-null.
     */
    @Override
    protected Map<String, String> getAutoMetadata() {
        return metadata;
    }
}
