package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;
import metrics.DroppedEventRecord;

import persistence.LogEventCallback;
import persistence.LogEventStore;

/**
 * Run in the event store's transaction: events older than the cutoff are deleted and counted as
 * dropped for being too old, per transport. Answers the number of deleted events.
 */
public final class LogStoreQuery implements LogEventCallback {
    public final LogEventStore store;
    public final long cutoff;

    public LogStoreQuery(LogEventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        String[] args = {String.valueOf(cutoff)};
        Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
        try {
            while (cursor.moveToNext()) {
                store.recordDropped(new DroppedEventRecord(cursor.getString(1), cursor.getInt(0), DropReason.MESSAGE_TOO_OLD));
            }
        } finally {
            cursor.close();
        }
        return db.delete("events", "timestamp_ms < ?", args);
    }
}
