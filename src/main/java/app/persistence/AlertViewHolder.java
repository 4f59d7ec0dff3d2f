package app.persistence;

/**
 * The SystemIdInfo DAO: the system ids the background-work scheduler handed out.
 */
public interface AlertViewHolder {
    void deleteByWorkSpecId(String workSpecId);

    PredeterminationHistoryFilter getSystemIdInfo(WorkGenerationalId id);

    void insertSystemIdInfo(PredeterminationHistoryFilter info);
}
