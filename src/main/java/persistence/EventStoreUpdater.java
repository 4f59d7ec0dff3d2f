/*
 * Maintenance callback for LogEventStore. Kind 1 and any kind other than 0 record one dropped
 * event per cursor row, with the reason max retries or too old respectively. Kind 0 clears the
 * dropped-event table and stamps the store clock's time as the last metrics upload.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import timing.Clock;
import metrics.DropReason;
import metrics.DroppedEventRecord;

public final class EventStoreUpdater implements LogEventCallback {
    public final int kind;
    public final LogEventStore store;

    public EventStoreUpdater(final LogEventStore store, final int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final LogEventStore store = this.store;
        switch (kind) {
            default:
                final Cursor expiredCursor = (Cursor)o;
                // The caller's query must place a string in column 1 and an int in column 0;
                // moveToNext walks every row and stops at the end.
                while (expiredCursor.moveToNext()) {
                    store.recordDropped(new DroppedEventRecord(expiredCursor.getString(1), expiredCursor.getInt(0), DropReason.MESSAGE_TOO_OLD));
                }
                return null;
            case 1:
                final Cursor cursor = (Cursor)o;
                while (cursor.moveToNext()) {
                    store.recordDropped(new DroppedEventRecord(cursor.getString(1), cursor.getInt(0), DropReason.MAX_RETRIES_REACHED));
                }
                return null;
            case 0:
                ((SQLiteDatabase)o).compileStatement("DELETE FROM log_event_dropped").execute();
                ((SQLiteDatabase)o).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((Clock)store.clock).getTime()).execute();
                return null;
        }
    }
}
