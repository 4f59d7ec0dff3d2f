/*
 * Fields are set directly, except encodedPayload, whose setter rejects null at once, and build()
 * hands the builder itself to EventInternal, which copies every field. Only the five fields
 * build() checks are required; code, productId, pseudonymousId and both experiment id arrays may
 * stay null.
 */
package runtime;

import java.util.Map;

/**
 * Collects an event's fields; build() checks the required ones as the transport runtime does.
 */
public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public EventBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }

    public EventInternal build() {
        // Each absent field adds a space and its name, so a builder lacking eventMillis and
        // metadata fails with "Missing required properties: eventMillis autoMetadata".
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (encodedPayload == null) {
            missing += " encodedPayload";
        }
        if (eventMillis == null) {
            missing += " eventMillis";
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis";
        }
        if (metadata == null) {
            // The metadata map is reported under the name autoMetadata, the name EventInternal
            // exposes it by.
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // After these checks eventMillis and uptimeMillis are non-null, so EventInternal can unbox
        // them.
        return new EventInternal(this);
    }
}
