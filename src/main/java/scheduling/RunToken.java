package scheduling;

import app.persistence.WorkGenerationalId;

/**
 * Marks one start of a piece of work, so the matching stop can be told apart.
 */
public final class RunToken {
    public final WorkGenerationalId id;

    public RunToken(WorkGenerationalId id) {
        this.id = id;
    }
}
