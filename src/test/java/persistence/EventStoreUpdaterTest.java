/*
 * Tests LogEventStore's dropped-event counters and EventStoreUpdater over a SQLite database made
 * by Schema. recordDropped adds into one row per source and reason. An updater of kind 1 or 2
 * records each count/source row of a cursor under a reason. Kind 0, applied to the database,
 * empties the counters and stamps the upload time. count reads one counter back, or -1 when no row
 * exists.
 */
package persistence;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import metrics.DropReason;
import metrics.DroppedEventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timing.Clock;

@RunWith(RobolectricTestRunner.class)
public class EventStoreUpdaterTest {

    static final class Schema extends SQLiteOpenHelper {
        Schema() {
            // A null name makes SQLiteOpenHelper open an in-memory database. Version 1 makes
            // onCreate run on the first open.
            super(RuntimeEnvironment.getApplication(), null, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
            // Seeds the single state row that the upload step later updates.
            db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    static long count(SQLiteDatabase db, String source, DropReason reason) {
        Cursor c = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{source, Integer.toString(reason.number)});
        try {
            // -1 tells a missing row apart from a counter of zero.
            return c.moveToFirst() ? c.getLong(0) : -1;
        } finally {
            c.close();
        }
    }

    @Test
    public void droppedCountsAddUpPerSourceAndReasonAndAnUploadClearsThem() {
        Schema schema = new Schema();
        // The store and the test share the same helper, so the queries below see what the store
        // wrote.
        LogEventStore store = new LogEventStore(schema, new Clock(0));
        SQLiteDatabase db = schema.getWritableDatabase();

        store.recordDropped(new DroppedEventRecord("crash", 2, DropReason.CACHE_FULL));
        store.recordDropped(new DroppedEventRecord("crash", 3, DropReason.CACHE_FULL));
        // 2 + 3 = 5 lands in one row for the crash source with CACHE_FULL, not in two rows.
        assertEquals(5, count(db, "crash", DropReason.CACHE_FULL));

        // Kind 1 records every row (column 0 the count, column 1 the source) as past its retries;
        // other kinds as too old.
        MatrixCursor rows = new MatrixCursor(new String[]{"count", "source"});
        rows.addRow(new Object[]{4, "crash"});
        new EventStoreUpdater(store, 1).apply(rows);
        // Kind 1 files the cursor's count of 4 under MAX_RETRIES_REACHED.
        assertEquals(4, count(db, "crash", DropReason.MAX_RETRIES_REACHED));
        MatrixCursor old = new MatrixCursor(new String[]{"count", "source"});
        old.addRow(new Object[]{1, "log"});
        new EventStoreUpdater(store, 2).apply(old);
        // Kind 2 files the count of 1 under MESSAGE_TOO_OLD.
        assertEquals(1, count(db, "log", DropReason.MESSAGE_TOO_OLD));

        // Taken before the call, so the stored upload time must be at least this value.
        long before = System.currentTimeMillis();
        new EventStoreUpdater(store, 0).apply(db);
        Cursor all = db.rawQuery("SELECT COUNT(*) FROM log_event_dropped", null);
        all.moveToFirst();
        // Every counter row is gone, those for both the crash and the log sources.
        assertEquals(0, all.getLong(0));
        all.close();
        Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        state.moveToFirst();
        assertEquals(true, state.getLong(0) >= before);
        state.close();
    }
}
