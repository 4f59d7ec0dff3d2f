/*
 * Keeps a per-log-source, per-reason tally of dropped events: apply receives the open database,
 * looks for the matching row with a SELECT, then either adds count to that row's
 * events_dropped_count or inserts a new row starting at count.
 */
package upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;

import persistence.LogEventCallback;

/**
 * Adds a count of dropped events to its log source and reason's row, inside the store's running
 * transaction (the row is made on first use).
 */
public final class PersistenceTask implements LogEventCallback {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public PersistenceTask(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // The reason is bound as its number in text form, so the same two strings key the lookup,
        // the update and the insert.
        String[] key = {logSource, Integer.toString(reason.number)};
        boolean exists;
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            exists = cursor.getCount() > 0;
        } finally {
            // The cursor is closed even when getCount throws, before any write runs.
            cursor.close();
        }
        if (exists) {
            // The column is added to rather than set, so earlier drops are kept: 3 stored plus a
            // count of 2 gives 5.
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, key[0], key[1]});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[]{key[0], key[1], count});
        }
        return null;
    }
}
