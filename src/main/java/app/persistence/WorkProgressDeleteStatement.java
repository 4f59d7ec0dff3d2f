package app.persistence;

import app.database.Database;
import app.statement.SharedStatement;

public final class WorkProgressDeleteStatement extends SharedStatement {
    public final int statementKind;

    public WorkProgressDeleteStatement(Database database, int arg) {
        // Assigned before super(...) so the field already holds its value while the superclass
        // constructor runs.
        this.statementKind = arg;
        super(database);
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
