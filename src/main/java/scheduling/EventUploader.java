package scheduling;

/**
 * Schedules the upload of stored events (through a job or an alarm) for a later time.
 */
public interface EventUploader {
}
