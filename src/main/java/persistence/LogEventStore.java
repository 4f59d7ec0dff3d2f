package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import metrics.DroppedEventRecord;

import timing.Clock;

/**
 * The SQLite store of logged events waiting to be sent, and of the counts of those dropped
 * (table log_event_dropped: log_source, reason, events_dropped_count).
 */
public class LogEventStore {
    public final SQLiteOpenHelper openHelper;
    /** Wall clock; stamps the time of the last metrics upload. */
    public final Clock clock;

    public LogEventStore(SQLiteOpenHelper openHelper, Clock clock) {
        this.openHelper = openHelper;
        this.clock = clock;
    }

    /** Adds the record's count to its source and reason's row, making the row on first use. */
    public void recordDropped(DroppedEventRecord record) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        String[] key = {record.logSource, Integer.toString(record.reason.number)};
        db.beginTransaction();
        try {
            boolean exists;
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{record.count, key[0], key[1]});
            } else {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[]{key[0], key[1], record.count});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
