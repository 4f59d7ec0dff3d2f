package scheduling;

/**
 * The app's copy of the data transport's uploader as its merged callbacks see it: the event store
 * the events are read from and deleted in, and the store of the client metrics (dropped-event
 * counts). Both are persistence.LogEventStore; callers cast.
 */
public final class EventStoreTask {
    public final Object eventStore;
    public final Object metricsStore;

    /** Schedules a later upload (a retry); set by whoever builds the uploader. */
    public EventUploader uploader;
    /** The application context the uploader checks the network with. */
    public android.content.Context context;

    public EventStoreTask(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }

    /**
     * Sends the context's stored events now and records the outcome (the uploader's
     * logAndUpdateState): the served data transport's own uploader does it.
     */
    public void enqueue(runtime.TransportContext transportContext, int attemptNumber) {
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
        com.google.android.datatransport.runtime.TransportRuntime.getInstance().getUploader()
                .logAndUpdateState(transportContext, attemptNumber);
    }
}
