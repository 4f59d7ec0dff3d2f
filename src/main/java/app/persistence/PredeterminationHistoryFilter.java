package app.persistence;

/**
 * One SystemIdInfo row: the system (JobScheduler or alarm) id given to one generation of a work
 * spec.
 */
public final class PredeterminationHistoryFilter {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public PredeterminationHistoryFilter(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
