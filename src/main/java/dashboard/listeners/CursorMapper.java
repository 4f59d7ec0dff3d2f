/*
 * One callback class whose integer taskType picks what each of its interface methods does. Three
 * untyped slots (target, context, data) hold different objects for each task, and callers must
 * pair the task with matching types or the casts fail. onIndexSelected passes a chosen claimant to
 * AnnouncementsPresenter. perform either checks a bank field or starts a claim screen. apply
 * either merges a login with its claimant list or performs one event-store step: a cleanup,
 * reading events, writing an event, or building dropped-event metrics. execute writes one event
 * through task 7 inside a transaction and then schedules an upload.
 */
package dashboard.listeners;

import app.banking.BankField;
import app.banking.BankUpdateView;
import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;
import app.benefits3.ClaimantRoster;
import di.AppComponent;
import app.callback.IndexSelectListener;
import api.error.NetworkError;
import app.events2.EventDataHolder;
import app.events2.Priority;
import functional.ThrowingFunction;
import app.navigation.TaskStepHandler;
import screen.MainView;
import core.AppContext;
import app.auth.LoginState;
import app.priority.PriorityMapper;
import errors.RalneRoException;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.handlers.RowHandler;
import app.claims.ClaimsDataHolder;
import util.StringUtils;
import timing.Clock;
import transport.TransportRuntime;

import runtime.EncodedPayload;
import runtime.EventBuilder;
import runtime.EventInternal;
import runtime.TransportContext;

import upload.PersistenceTask;
import scheduling.EventUploader;

import persistence.ResultAction;
import persistence.LogEventCallback;
import persistence.LogEventStore;
import persistence.PersistedEvent;
import persistence.EventStoreUpdater;

import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedEventGroup;
import metrics.DroppedEventRecord;
import metrics.GlobalLogState;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import synchronization.ExecutorCallback;

import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.Claimant;

import androidx.biometric.s_2;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CursorMapper implements IndexSelectListener, ViewAction, ThrowingFunction, ExecutorCallback, LogEventCallback {

    /**
     * Chooses the branch in perform and apply. execute and onIndexSelected ignore it.
     */
    public final int taskType;
    public final Object target;
    public final Object context;
    public final Object data;

    public CursorMapper(Object target, Object context, Object data, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    /**
     * Fixes task 6, which reads events from a cursor. data and context come in the opposite order
     * to the general constructor.
     */
    public CursorMapper(LogEventStore target, ArrayList data, TransportContext context) {
        this.taskType = 6;
        this.target = target;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void onIndexSelected(int index) {
        // Expects target to be the presenter, context the claim type and data the claimant list
        // that index counts into.
        AnnouncementsPresenter presenter = (AnnouncementsPresenter) target;
        BenefitType claimType = (BenefitType) context;
        List claimants = (List) data;

        presenter.handleProviderSelected(presenter.recentProvider, claimType, (Claimant) claimants.get(index));
    }

    @Override
    public final void perform(MvpView view) {
        switch(taskType) {
            case 1: {
                // Shows a missing-value error for an empty bank field, otherwise previews the entered text
                String text = (String) context;
                BankField bankField = (BankField) data;
                BankUpdateView bankView = (BankUpdateView) view;

                // Ordinals 0, 1 and 2 are branch number, bank code and account number, the same
                // fields whose previews are filled below. Each gets its own missing-value message
                // resource.
                if (StringUtils.lacksText(text)) {
                    switch (bankField.ordinal()) {
                        case 0:
                            ((BankUpdateActivity) bankView).setFieldError(bankField, 2131755090);
                            break;
                        case 1:
                            ((BankUpdateActivity) bankView).setFieldError(bankField, 2131755089);
                            break;
                        case 2:
                            ((BankUpdateActivity) bankView).setFieldError(bankField, 2131755088);
                            break;
                        default:
                            Objects.toString(bankField);
                            break;
                    }
                } else {
                    BankUpdateActivity activity = (BankUpdateActivity) bankView;
                    // Non-empty input is copied into that field's preview; for example, ordinal 1
                    // with text "003" fills bankCodePreview.
                    switch (bankField.ordinal()) {
                        case 0:
                            activity.branchNumberPreview.setText(text);
                            break;
                        case 1:
                            activity.bankCodePreview.setText(text);
                            break;
                        case 2:
                            activity.accountNumberPreview.setText(text);
                            break;
                        default:
                            Objects.toString(bankField);
                            break;
                    }
                }
                return;
            }
            default: {
                // Expects the carrier benefit config, the claim type, the claimant and a
                // MainActivity as the view.
                CarrierBenefitConfig config = (CarrierBenefitConfig) target;
                BenefitType claimType = (BenefitType) context;
                Claimant claimant = (Claimant) data;
                MainView mainView = (MainView) view;
                try {
                    // Code 1 starts a fresh, non-editing claim session with claim type, claimant
                    // and config, and opens RalneRoActivity with request code 101. Any other code
                    // opens provider search with 100. The request codes let MainActivity tell the
                    // two results apart.
                    if (config.providerRequiredCode(claimType) == 1) {
                        MainActivity activity = (MainActivity) mainView;
                        ((AppComponent) AppContext.getInstance()).getClaimSession().initialize(claimType, claimant, config);
                        ((AppComponent) AppContext.getInstance()).getClaimSession().setEditing(false);
                        Intent intent = RalneRoActivity.createIntent(activity, claimType, activity.getClass().getName());
                        activity.startActivityForResult(intent, 101);
                    } else {
                        MainActivity activity = (MainActivity) mainView;
                        Intent intent = SearchProviderActivity.createIntent(activity, claimType, claimant);
                        activity.startActivityForResult(intent, 100);
                    }
                } catch (RalneRoException exception) {}
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch(taskType) {
            case 3: {
                // Combines the login result with the claimant list, or turns a failed claimant request into an error
                LoginState loginState = (LoginState) target;
                String userId = (String) context;
                BaseApiResult loginResult = (ApiResult) data;
                BaseApiResult claimantsResult = (ApiResult) obj;

                // On success the roster is built from user id, authentication data and claimants,
                // stored on the data holder and saved through the user store, and the login result
                // is returned unchanged.
                if (claimantsResult.success) {
                    AuthenticationSuccess authSuccess = (AuthenticationSuccess) loginResult.data;
                    List claimants = (List) claimantsResult.data;
                    ClaimantRoster claimantRoster = new ClaimantRoster(userId, authSuccess, claimants);

                    ClaimsDataHolder dataHolder = loginState.dataHolder;
                    dataHolder.roster = claimantRoster;
                    dataHolder.userStore.saveUser(claimantRoster);
                } else {
                    ((ApiRequestFactory) loginState.requestFactory).interceptor.authToken = "";
                    loginResult = new ApiResult(new NetworkError(1000, null, "claimant error"));
                }
                return loginResult;
            }
            case 5: {
                // Runs sqlStatement first, so the query that follows sees its effect, and passes
                // the query's rows to EventStoreUpdater 1. Events at 16 or more attempts are then
                // deleted; for example, 16 is removed and 15 is kept.
                LogEventStore store = (LogEventStore) target;
                String sqlStatement = (String) context;
                String selectQuery = (String) data;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventDataHolder defaultEncoding = LogEventStore.DEFAULT_ENCODING;

                database.compileStatement(sqlStatement).execute();

                LogEventStore.withCursor(database.rawQuery(selectQuery, null), new EventStoreUpdater(store, 1));

                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

                return null;
            }
            case 6: {
                // Reads persisted events from the cursor into the target list
                LogEventStore store2 = (LogEventStore) target;
                List events = (List) data;
                TransportContext transportContext = (TransportContext) context;
                Cursor cursor = (Cursor) obj;
                EventDataHolder eventDataHolder = LogEventStore.DEFAULT_ENCODING;

                // Each row adds one PersistedEvent carrying the shared transport context; an empty
                // cursor leaves the list unchanged.
                while(cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inlineResult = cursor.getInt(7);
                    boolean inline = inlineResult != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.metadata = new HashMap<>();

                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        // A row without a transport name aborts the whole read with this
                        // exception.
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = transportName;

                    long eventMillis = cursor.getLong(2);
                    eventBuilder.eventMillis = eventMillis;
                    long uptimeMillis = cursor.getLong(3);
                    eventBuilder.uptimeMillis = uptimeMillis;
                    if (inline) {
                        String encodingString = cursor.getString(4);
                        // A null encoding column falls back to DEFAULT_ENCODING.
                        EventDataHolder encoding = encodingString == null ? LogEventStore.DEFAULT_ENCODING : new EventDataHolder(encodingString);
                        byte[] payload = cursor.getBlob(5);
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payload));
                    } else {
                        String encodingString = cursor.getString(4);
                        EventDataHolder encoding = encodingString == null ? LogEventStore.DEFAULT_ENCODING : new EventDataHolder(encodingString);

                        // Payloads stored outside the row are read back from their chunks
                        byte[] payload = (byte[]) LogEventStore.withCursor(
                                store2.getDatabase().query("event_payloads",
                                        new String[]{"bytes"},
                                        "event_id = ?",
                                        new String[]{String.valueOf(eventId)},
                                        null, null, "sequence_num"),
                                new TaskStepHandler(20));
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payload));
                    }

                    // Nullable columns are copied only when present, so absent values keep the
                    // builder's defaults.
                    if (!cursor.isNull(6)) {
                        int code = cursor.getInt(6);
                        eventBuilder.code = code;
                    }
                    if (!cursor.isNull(8)) {
                        int productId = cursor.getInt(8);
                        eventBuilder.productId = productId;
                    }
                    if (!cursor.isNull(9)) {
                        String pseudonymousId = cursor.getString(9);
                        eventBuilder.pseudonymousId = pseudonymousId;
                    }
                    if (!cursor.isNull(10)) {
                        byte[] experimentIdsClear = cursor.getBlob(10);
                        eventBuilder.experimentIdsClear = experimentIdsClear;
                    }
                    if (!cursor.isNull(11)) {
                        byte[] experimentIdsEncrypted = cursor.getBlob(11);
                        eventBuilder.experimentIdsEncrypted = experimentIdsEncrypted;
                    }

                    EventInternal event = eventBuilder.build();

                    PersistedEvent persistedEvent = new PersistedEvent(eventId, transportContext, event);
                    events.add(persistedEvent);
                }

                return null;
            }
            case 7: {
                // Stores an event; large payloads are split into chunks, a full cache drops the event
                LogEventStore store = (LogEventStore) target;
                EventInternal event = (EventInternal) context;
                TransportContext transportContext = (TransportContext) data;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventDataHolder eventDataHolder = LogEventStore.DEFAULT_ENCODING;

                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

                ResultAction config = store.config;
                long maxStorageSize = config.maxStorageSize;
                // Drops the event before any write when the file is at its limit. For example,
                // 2,560 pages of 4,096 bytes make 10,485,760 bytes, which meets a 10,485,760
                // limit, so a CACHE_FULL drop of count 1 is recorded for the transport and -1 is
                // returned.
                if (pageCount * pageSize >= maxStorageSize) {
                    store.runInTransaction(new PersistenceTask(event.transportName, 1L, DropReason.CACHE_FULL));

                    return -1L;
                }

                // Reuses the stored context row if one exists; otherwise it inserts one with
                // next_request_ms 0 and any extras as Base64 with default flags.
                Long contextId = LogEventStore.getTransportContextId(database, transportContext);
                long currentContextId;

                if (contextId != null) {
                    currentContextId = contextId;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", transportContext.backendName);
                    values.put("priority", PriorityMapper.toInt(transportContext.priority));
                    values.put("next_request_ms", 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        values.put("extras", Base64.encodeToString(extras, 0));
                    }
                    currentContextId = database.insert("transport_contexts", null, values);
                }

                byte[] payloadBytes = event.encodedPayload.bytes;
                int maxPayloadSize = config.maxPayloadSize;
                // A payload equal to the limit still counts as inline. A larger one leaves an
                // empty payload in the events row and is stored in chunks after the row id is
                // known.
                boolean isInline = payloadBytes.length <= maxPayloadSize;

                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", currentContextId);
                eventValues.put("transport_name", event.transportName);
                eventValues.put("timestamp_ms", event.eventMillis);
                eventValues.put("uptime_ms", event.uptimeMillis);
                eventValues.put("payload_encoding", event.encodedPayload.encoding.name);
                eventValues.put("code", event.code);
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", isInline);
                eventValues.put("payload", isInline ? payloadBytes : new byte[0]);
                eventValues.put("product_id", event.productId);
                eventValues.put("pseudonymous_id", event.pseudonymousId);
                eventValues.put("experiment_ids_clear_blob", event.experimentIdsClear);
                eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                long eventId = database.insert("events", null, eventValues);

                if (!isInline) {
                    // For example, 250,000 bytes with a limit of 80,000 gives ceil(3.125) = 4
                    // chunks, numbered 1 to 4 and covering 0–80,000, 80,000–160,000,
                    // 160,000–240,000 and 240,000–250,000, so the last holds 10,000 bytes.
                    int totalChunks = (int) Math.ceil(((double) payloadBytes.length) / ((double) maxPayloadSize));
                    int chunkIndex = 1;
                    while (chunkIndex <= totalChunks) {
                        byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunkIndex - 1) * maxPayloadSize, Math.min(chunkIndex * maxPayloadSize, payloadBytes.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", eventId);
                        payloadValues.put("sequence_num", Integer.valueOf(chunkIndex));
                        payloadValues.put("bytes", chunkBytes);
                        database.insert("event_payloads", null, payloadValues);
                        chunkIndex++;
                    }
                }

                // Writes one event_metadata row for each metadata entry, keyed by the new event
                // id.
                for (Map.Entry<String, String> metadataEntry : Collections.unmodifiableMap(event.metadata).entrySet()) {
                    ContentValues metadataValues = new ContentValues();;
                    metadataValues.put("event_id", eventId);
                    metadataValues.put("name", metadataEntry.getKey());
                    metadataValues.put("value", metadataEntry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }

                // Returns the new events row id, in contrast to -1 for a full cache.
                return eventId;
            }
            default: {
                // Groups dropped-event counts by log source and builds the client metrics
                LogEventStore store = (LogEventStore) target;
                // Expects context an initially empty map, data the metrics builder and obj a
                // cursor of log source, reason code and count.
                Map droppedByLogSource = (Map) context;
                RowHandler metricsBuilder = (RowHandler) data;
                Cursor cursor = (Cursor) obj;
                EventDataHolder defaultEncoding = LogEventStore.DEFAULT_ENCODING;

                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons. Zero and any other value, for example 9,
                    // become REASON_UNKNOWN, and the other values are logged first.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            s_2.f("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows are grouped by source in cursor order. For example, (A, 2, 3) then (A,
                    // 0, 1) gives A → [3 CACHE_FULL, 1 REASON_UNKNOWN].
                    if (!droppedByLogSource.containsKey(logSource)) {
                        droppedByLogSource.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedByLogSource.get(logSource)).add(new DroppedEventRecord(count, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) droppedByLogSource.entrySet()) {
                    int defaultCapacity = DroppedEventGroup.DEFAULT_CAPACITY;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    DroppedEventGroup group = new DroppedEventGroup(key, Collections.unmodifiableList(value));
                    ((List) metricsBuilder.droppedEventGroups).add(group);
                }
                // The time window runs from the stored last metrics upload time to the clock's
                // current time; it is read inside its own transaction.
                long now = ((Clock) store.clock).getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        timeWindow = new TimeWindow(lastUpload, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.timeWindow = timeWindow;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Cache size is page_size times page_count. The reported limit comes from
                // ResultAction.DEFAULT, not from store.config.
                long cacheSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxCacheSize = ResultAction.DEFAULT.maxStorageSize;
                StorageMetrics storageMetrics = new StorageMetrics(cacheSize, maxCacheSize);
                metricsBuilder.globalLogState = new GlobalLogState(storageMetrics);
                metricsBuilder.namespace = (String) store.namespaceProvider.get();
                return new ClientMetrics((TimeWindow) metricsBuilder.timeWindow,
                        Collections.unmodifiableList((List) metricsBuilder.droppedEventGroups),
                        (GlobalLogState) metricsBuilder.globalLogState, (String) metricsBuilder.namespace);
            }
        }
    }

    @Override
    public final Object execute() {
        // Expects target the transport runtime, context the transport context and data the event;
        // the runtime's scheduler must be the LogEventStore.
        TransportRuntime runtime = (TransportRuntime) target;
        TransportContext context = (TransportContext) this.context;
        EventInternal event = (EventInternal) data;
        LogEventStore store = (LogEventStore) runtime.scheduler;
        Priority priority = context.priority;
        String transportName = event.transportName;
        String tag = s_2.j("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + context.backendName);
        }
        // The event is written before the uploader is scheduled, so the scheduled upload can find
        // it in the store.
        store.runInTransaction(new CursorMapper(store, event, context, 7));
        ((EventUploader) runtime.uploader).schedule(context, 1, false);
        return null;
    }
}
