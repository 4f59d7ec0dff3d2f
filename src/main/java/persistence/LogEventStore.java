package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.util.Base64;

import app.events2.EventDataHolder;
import app.priority.PriorityMapper;

import javax.inject.Provider;

import metrics.DroppedEventRecord;

import runtime.TransportContext;

import timing.Clock;

import java.util.ArrayList;

/**
 * The SQLite store of logged events waiting to be sent, and of the counts of those dropped
 * (table log_event_dropped: log_source, reason, events_dropped_count).
 */
public class LogEventStore implements EventScheduler, synchronization.EventGuard {
    /** The encoding of payloads stored without one. */
    public static final EventDataHolder DEFAULT_ENCODING = new EventDataHolder("proto");

    public final SQLiteOpenHelper openHelper;
    /** Wall clock; stamps the time of the last metrics upload. */
    public final Clock clock;
    /** Size limits: storage, batch and inline payload. */
    public ResultAction config = ResultAction.DEFAULT;
    /** The app's namespace reported with the client metrics. */
    public Provider<String> namespaceProvider = () -> "";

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

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /**
     * Runs the section under the store's lock: inside one transaction, waiting up to
     * config.timeoutMillis while the database is locked, then failing with EventStoreException.
     */
    public Object register(synchronization.ExecutorCallback section) {
        SQLiteDatabase db = getDatabase();
        long start = clock.getTime();
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (android.database.sqlite.SQLiteDatabaseLockedException e) {
                if (clock.getTime() >= start + config.timeoutMillis) {
                    throw new app.storage.EventStoreException("Timed out while trying to acquire the lock.", e);
                }
                android.os.SystemClock.sleep(50L);
            }
        }
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object runInTransaction(LogEventCallback function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The stored events' row ids as an SQL list for an IN clause, e.g. (1, 5, 9). */
    public static String inClause(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        for (Object event : events) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(((PersistedEvent) event).id);
        }
        return builder.append(')').toString();
    }

    /** Applies the function to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, LogEventCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the transport context, or null when it was never stored. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.backendName);
        args.add(String.valueOf(PriorityMapper.toInt(transportContext.priority)));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        return (Long) withCursor(db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /**
     * Up to limit stored events of the context (EventLoader's batch), read in the column order
     * CursorMapper's kind 6 expects; none when the context was never stored.
     */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = getTransportContextId(db, transportContext);
        if (contextId == null) {
            return events;
        }
        withCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                        "payload_encoding", "payload", "code", "inline", "product_id", "pseudonymous_id",
                        "experiment_ids_clear_blob", "experiment_ids_encrypted_blob"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit)),
                new dashboard.listeners.CursorMapper(this, events, transportContext));
        return events;
    }
}
