package persistence;

/**
 * One unit of scheduled work as the work scheduler stores it (its row in the WorkSpec table).
 */
public class WorkSpec {
    /** The work's id, the table's key. */
    public String id;
    /** How many times the work was enqueued again under this id (WorkGenerationalId pairs the two). */
    public int generation;

    /** Log tag of work-spec warnings. */
    public static final String TAG = work.Logger.tagWithPrefix("WorkSpec");

    /** Periodic work: time between runs, and the window at the end of it in which a run may start. */
    public long intervalDuration;
    public long flexDuration;

    /** Conditions the device must meet before the work runs. */
    public work.Constraints constraints;
}
