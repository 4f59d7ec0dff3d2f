package app.persistence;

import app.database.Database;
import app.statement.SharedStatement;

public final class WorkProgressDeleteStatement extends SharedStatement {
    public final int statementKind;

    public WorkProgressDeleteStatement(Database database, int arg) {
        // Java 17 wants super(...) first; the kind is still set before any query is asked for,
        // since the shared statement asks createQuery only when first compiled.
        super(database);
        this.statementKind = arg;
    }

    @Override
    public final String createQuery() {
        // Kind 0 deletes one work spec's rows; any other kind clears the whole table.
        switch (this.statementKind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
