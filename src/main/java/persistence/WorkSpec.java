package persistence;

/**
 * One unit of scheduled work as the work scheduler stores it (its row in the WorkSpec table).
 */
public class WorkSpec {
    /** The work's id, the table's key. */
    public String id;
}
