package work;

/**
 * A back end that runs the scheduled work at its time (a job scheduler, an alarm, or the
 * process itself while it lives).
 */
public interface Scheduler {
}
