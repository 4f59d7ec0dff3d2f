package scheduling;

import runtime.TransportContext;

/**
 * Schedules the upload of stored events (through a job or an alarm) for a later time.
 */
public interface EventUploader {
    /** Schedules an upload of the context's events; force replaces one already scheduled. */
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
