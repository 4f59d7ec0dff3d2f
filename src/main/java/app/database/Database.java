package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;
import android.os.Looper;

/**
 * The app's copy of Room's database base, over the open SQLite database of the background-work
 * tables. Its DAOs check they are off the main thread and run their writes in a transaction.
 */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** A query on the main thread could freeze the screen, so it is refused as Room refuses it. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return db.compileStatement(sql);
    }

    /** Runs the query with its arguments bound by type; the signal may be null. */
    public Cursor query(QueryStatement query, CancellationSignal signal) {
        assertNotMainThread();
        SQLiteDatabase.CursorFactory factory = (database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        };
        return db.rawQueryWithFactory(factory, query.sql, new String[0], null, signal);
    }
}
