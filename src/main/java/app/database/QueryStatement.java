package app.database;

import android.database.sqlite.SQLiteProgram;

/**
 * The app's copy of Room's query: its SQL and the arguments bound to it (1-based, as SQLite
 * counts them), kept until Database.query binds them to the compiled query.
 */
public final class QueryStatement {
    public final String sql;
    public final Object[] args;

    public QueryStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Binds every argument with its own type, so a number is compared as a number. */
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else {
                program.bindString(i + 1, (String) arg);
            }
        }
    }

    /** Room pools its queries; this one holds nothing worth keeping, so it is just dropped. */
    public void release() {
    }
}
