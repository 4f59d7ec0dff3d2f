package runtime;

import app.events2.Priority;

import java.util.Arrays;

/**
 * Where events go: a back end, its extras and the priority. It is datatransport's own
 * TransportContext too, so a PersistedEvent can hold it.
 */
public final class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public com.google.android.datatransport.Priority getPriority() {
        // The two enums have the same constants.
        return com.google.android.datatransport.Priority.valueOf(priority.name());
    }

    /** The same back end and extras at another priority (a batch tops up from the others). */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }
}
