package app.scheduling;

/**
 * The app's copy of the data transport's work initializer: at start every transport context that
 * still has stored events gets an upload scheduled (TaskCallback's default execute kind). eventStore
 * is the persistence.LogEventStore, uploader the scheduling.EventUploader.
 */
public final class UploadTask {
    public final Object eventStore;
    public final Object uploader;

    public UploadTask(Object eventStore, Object uploader) {
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
