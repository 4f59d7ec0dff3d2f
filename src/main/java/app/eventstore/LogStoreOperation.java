package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import persistence.LogEventCallback;
import persistence.LogEventStore;

import timing.Clock;

/**
 * Run in the event store's transaction once the client metrics were uploaded (kind 0, the only
 * kind): the dropped-event counts start again and the upload time is kept as the next window's
 * start.
 */
public final class LogStoreOperation implements LogEventCallback {
    public final LogEventStore store;
    public final int kind;

    public LogStoreOperation(LogEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?",
                new Object[]{((Clock) store.clock).getTime()});
        return null;
    }
}
