package app.statement;

import android.database.sqlite.SQLiteStatement;

import app.database.Database;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's copy of Room's shared statement: one compiled statement per query, lent to one caller
 * at a time; a caller that finds it lent out gets a fresh statement of its own.
 */
public abstract class SharedStatement {
    public final Database database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SQLiteStatement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    /** The SQL, asked for only when the statement is first compiled. */
    public abstract String createQuery();

    public SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    /** Hands the shared statement back; a fresh one from acquire is simply dropped. */
    public void release(SQLiteStatement released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}
