/*
 * Immutable stored event holding its row id, transport context and event data. equals compares all
 * three fields, and hashCode mixes them with the multiplier 1000003.
 */
package persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal eventInternal) {
        this.id = id;
        // Only transportContext is checked for null; event is stored as given.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = eventInternal;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The XOR folds the 64-bit id into 32 bits: id 2^32 + 1 gives 2^32 after the XOR, which
        // becomes 0 when cast to int.
        long id = this.id;
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
