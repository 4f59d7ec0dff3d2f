/*
 * Callback applied to a SQLiteDatabase for one transport context. Kind 0 loads a batch of stored
 * events: first at the context's own priority, then topped up from the other priorities until
 * maxBatchSize is reached. Metadata rows for the loaded ids are then read and merged into each
 * event. Any other kind returns whether at least one event row exists for the context.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

import app.navigation.TaskCallback;
import app.navigation.TaskStepHandler;
import app.events2.Priority;
import runtime.TransportContext;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class EventLoader implements LogEventCallback {
    /**
     * 0 selects batch loading; every other value selects the existence check.
     */
    public final int kind;
    public final LogEventStore store;
    public final TransportContext transportContext;

    public EventLoader(final LogEventStore store, final TransportContext transportContext, final int kind) {
        this.kind = kind;
        this.store = store;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final TransportContext transportContext = this.transportContext;
        final LogEventStore store = this.store;
        switch (kind) {
            default:
                final SQLiteDatabase database = (SQLiteDatabase) o;
                // A context with no stored id yields FALSE without running the query.
                final Long contextId = LogEventStore.getTransportContextId(database, transportContext);
                return contextId == null ? Boolean.FALSE
                        : (Boolean) LogEventStore.withCursor(store.getDatabase()
                        .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() }),
                        new TaskStepHandler(15));
            case 0:
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final ResultAction config = store.config;
                // The first load uses the context's own priority and is capped at maxBatchSize.
                final ArrayList<PersistedEvent> events = store.loadEvents(sqLiteDatabase, transportContext, config.maxBatchSize);
                final Priority[] values = Priority.values();
                int i = 0;
                // Priorities are visited in declaration order, skipping the one already loaded,
                // and each visit fills only the remaining room. For example, with a limit of 100
                // and 70 already loaded, n is 30; once 100 are loaded, the plain break leaves the
                // while loop.
                while (i < values.length) {
                    final Priority priority = values[i];
                    nextPriority: {
                        if (priority == transportContext.priority) {
                            break nextPriority;
                        }
                        final int n = config.maxBatchSize - events.size();
                        if (n <= 0) {
                            break;
                        }
                        events.addAll(store.loadEvents(sqLiteDatabase, transportContext.withPriority(priority), n));
                    }
                    ++i;
                }
                final HashMap<Object, Set<LogEventRecord>> hashMap = (HashMap<Object, Set<LogEventRecord>>)new HashMap();
                // For example, ids 5 and 9 produce "event_id IN (5,9)".
                final StringBuilder sb = new StringBuilder("event_id IN (");
                for (int j = 0; j < events.size(); ++j) {
                    sb.append(events.get(j).id);
                    if (j < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                LogEventStore.withCursor(sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), (String[])null, (String)null, (String)null, (String)null), new TaskCallback(hashMap, 12));
                final ListIterator<PersistedEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    final PersistedEvent persistedEvent = listIterator.next();
                    // Events with no metadata rows keep their original object.
                    if (!hashMap.containsKey(persistedEvent.id)) {
                        continue;
                    }
                    final EventInternal.Builder builder = persistedEvent.event.toBuilder();
                    final Iterator<LogEventRecord> iterator = hashMap.get(persistedEvent.id).iterator();
                    while (iterator.hasNext()) {
                        final LogEventRecord record = iterator.next();
                        builder.addMetadata(record.backendName, record.extras);
                    }
                    // PersistedEvent is immutable, so a rebuilt copy replaces the element in
                    // place, keeping the batch order.
                    listIterator.set(new PersistedEvent(persistedEvent.id, persistedEvent.transportContext, builder.build()));
                }
                return events;
        }
    }
}
