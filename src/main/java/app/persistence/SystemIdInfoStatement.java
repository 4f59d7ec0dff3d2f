package app.persistence;

import app.database.Database;
import app.statement.SharedStatement;

/**
 * The SystemIdInfo deletes of SystemIdInfoDaoImpl: kind 0 removes one work spec's rows, any other
 * kind empties the table, as WorkProgressDeleteStatement does for WorkProgress.
 */
public final class SystemIdInfoStatement extends SharedStatement {
    public final SystemIdInfoDaoImpl dao;
    public final int kind;

    public SystemIdInfoStatement(SystemIdInfoDaoImpl dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM SystemIdInfo";
        }
    }
}
