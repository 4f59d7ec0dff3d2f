package app.persistence;

/**
 * Represents a dependency from a WorkSpec to a prerequisite WorkSpec ID.
 */
public final class WorkSpecDependency {
    public final String workSpecId;
    public final String prerequisiteId;

    /**
     * Both IDs are stored exactly as passed; neither constructor argument is checked for null.
     */
    public WorkSpecDependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
