/*
 * Collects a backend name and priority through chained setters, then hands them, with extras, to a
 * new TransportContext; extras has no setter, so it stays null unless the public field is set.
 */
package app.transport;

import app.events2.Priority;

import runtime.TransportContext;

/**
 * Builds a transport context from a stored row (backend name, priority, optional extras).
 */
public final class TransportContextFactory {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public static TransportContextFactory builder() {
        return new TransportContextFactory();
    }

    public TransportContextFactory setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContextFactory setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        // Arguments go in the order name, extras, priority, not the fields' order.
        return new TransportContext(backendName, extras, priority);
    }
}
