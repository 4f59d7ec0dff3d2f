/*
 * Routes unrelated callbacks through one object: data-transport log uploads over HTTP, reads and
 * clean-up of a local log-event store, and activity results for a permission prompt and a media
 * picker. It also serves Firebase task and deferred-provider hooks, FCM token refresh and the
 * login error dialog. Each branch casts target to the type it needs, so a kind must be created
 * with a matching target or the call fails with a ClassCastException. No state is shared beyond
 * the two final fields. apply rethrows checked failures unchecked, while the token branch of
 * onComplete catches its own.
 */
package app.navigation;

import app.base.MvpView;
import app.base.ViewAction;

import app.benefits3.Province;

import app.cct.CctBackend;
import app.cct.CctRequest;
import app.cct.CctResponse;

import app.consumers.ResultConsumer;

import di.AppComponent;

import app.persistence.DialogListener;

import app.events.EventCallback;

import persistence.LogEventCallback;
import persistence.LogEventRecord;
import persistence.LogEventStore;
import app.eventstore.LogStoreOperation;
import app.eventstore.LogStoreQuery;

import app.fcm.FcmTokenRefresher;

import app.handlers.RowHandler;

import core.AppContext;

import app.json.LogResponseParser;

import app.media.MediaPicker;
import app.media.PickerHost;

import metrics.ClientMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import schedulers.WorkSchedulers;

import scheduling.EventStoreTask;
import scheduling.EventUploader;
import app.scheduling.UploadTask;

import app.loading.LoadState;

import synchronization.ExecutorCallback;

import util.StringUtils;

import timing.Clock;

import runtime.TransportContext;

import api.error.NetworkError;

import dashboard.listeners.CursorMapper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.biometric.s_2;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.app.notification.models.FCMToken;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceSelectionListener;
import ca.galravik.mobileclaims.common.components.OnScrollChangedCallback;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.notificationpermission.view.NotificationPermissionActivity;
import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * that each interface method runs against {@code target}.
 */
public final class TaskCallback implements
    ViewAction,
    ActivityResultCallback,
    OnScrollChangedCallback,
    ProvinceSelectionListener,
    ExecutorCallback,
    LogEventCallback,
    Deferred.DeferredHandler,
    Continuation,
    EventCallback,
    EventListener.Factory,
    OnCompleteListener {

    /**
     * Selects the branch. A value that a method does not list falls to that method's default, so
     * one kind can mean different things in different methods.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type; perform, create and onProvinceSelected use it
     * without looking at kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, as in new TaskCallback(networkError, 0), the
     * reverse of the field order.
     */
    public TaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        try {
            // Kinds 5 and 12 are handled explicitly; every other kind is treated as the
            // session-event logger branch.
            switch (kind) {
                case 5:
                    CctBackend cctBackend = (CctBackend) target;
                    CctRequest cctRequest = (CctRequest) value;
                    URL url = cctRequest.url;
                    String tag = s_2.j("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // A failure opening the connection here, or reading the status below, is not
                    // mapped to 500 or 400; it reaches the outer catch and is rethrown.
                    HttpURLConnection connection = (HttpURLConnection) cctRequest.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(cctBackend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; 301, 302 and 307 come back as
                    // responses carrying the Location URL instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = cctRequest.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block finishes the compressed
                    // body before the status is read below.
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        cctBackend.encoder.encode(cctRequest.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException connectError) {
                        s_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new CctResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeError) {
                        s_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new CctResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = s_2.j("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    s_2.f("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    s_2.f("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status, such as 404 or 500, returns with no redirect URL
                    // and a zero wait.
                    if (responseCode != 200) {
                        return new CctResponse(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the response declares gzip, and only its
                    // next-request wait is kept.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        return new CctResponse(responseCode, null,
                                LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis);
                    }
                // Groups rows by the id in column 0, creating a set the first time an id is seen.
                // For example, rows (7,a,b), (7,c,d) and (9,e,f) leave 7 with two records and 9
                // with one. Results live in the target map, so null is returned.
                case 12:
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) value;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new LogEventRecord(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                default:
                    EventGDTLogger eventGDTLogger = (EventGDTLogger) target;
                    SessionEvent sessionEvent = (SessionEvent) value;
                    return EventGDTLogger.a(eventGDTLogger, sessionEvent);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged even though apply declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onActivityResult(Object value) {
        // Kind 1 handles a notification permission result; every other kind is treated as a media
        // picker result.
        switch (kind) {
            case 1:
                NotificationPermissionActivity notificationPermissionActivity = (NotificationPermissionActivity) target;
                Boolean bool = (Boolean) value;
                // A granted permission is reported before the activity is told the request is
                // handled; a refusal only reports it handled.
                if (bool.booleanValue()) {
                    NotificationManager.sharedInstance().onNotificationPermissionGranted();
                }
                notificationPermissionActivity.onPermissionHandled();
                break;
            default:
                MediaPicker mediaPicker = (MediaPicker) target;
                ActivityResult resultData = (ActivityResult) value;
                int resultCode = resultData.getResultCode();
                PickerHost host = mediaPicker.host;
                // -1 is Activity.RESULT_OK. A result with no intent or no URI falls back to the
                // picker's preset outputUri.
                if (resultCode == -1) {
                    Intent intent = resultData.getData();
                    Uri data = intent == null ? null : intent.getData();
                    if (data == null) {
                        data = mediaPicker.outputUri;
                    }
                    host.activity.onMediaPicked(data);
                    return;
                }
                // Any other result code marks the host with result 0, which is RESULT_CANCELED,
                // and closes it.
                Activity activity = host.activity;
                activity.setResult(0);
                activity.finish();
        }
    }


    @Override
    public EventListener create(Call call) {
        // The factory of a single listener hands out that listener for every call.
        return (EventListener) this.target;
    }

    @Override
    public void onProvinceSelected(Province province) {
        UpdateAddressActivity updateAddressActivity = (UpdateAddressActivity) this.target;
        // A null province leaves focus unchanged; a chosen one moves focus to the phone field.
        if (province != null) {
            updateAddressActivity.phoneField.getEditText().requestFocus();
        }
    }

    @Override
    public Object execute() {
        // Kinds 6, 7 and 8 work on the log event store; every other kind schedules uploads.
        switch (kind) {
            case 6:
                LogEventStore eventStore = (LogEventStore) ((EventStoreTask) target).eventStore;
                // LogStoreOperation kind 0 runs through the store's own transaction wrapper, using
                // the store held by the task.
                eventStore.runInTransaction(new LogStoreOperation(eventStore, 0));
                return null;
            case 7:
                LogEventStore metricsStore = (LogEventStore) target;
                RowHandler rowHandler = new RowHandler(7);
                HashMap map = new HashMap();
                SQLiteDatabase database = metricsStore.getDatabase();
                // The transaction is marked successful only after the mapper has built the
                // metrics. endTransaction in the finally block rolls it back if mapping throws.
                database.beginTransaction();
                try {
                    ClientMetrics summary = (ClientMetrics) LogEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(metricsStore, map, rowHandler, 8));
                    database.setTransactionSuccessful();
                    return summary;
                } finally {
                    database.endTransaction();
                }
            case 8:
                LogEventStore cleanupStore = (LogEventStore) target;
                // The cutoff is the clock time minus the configured clean-up age. For example,
                // time 1,000,000 and age 600,000 give 400,000, which LogStoreQuery receives; its
                // Integer result is returned.
                long cutoff = ((Clock) cleanupStore.clock).getTime() - cleanupStore.config.cleanUpAge;
                Integer num = (Integer) cleanupStore.runInTransaction(new LogStoreQuery(cleanupStore, cutoff));
                return num;
            default:
                UploadTask uploadTask = (UploadTask) target;
                LogEventStore uploadStore = (LogEventStore) uploadTask.eventStore;
                // The transport contexts are fetched in one transaction. Once it has ended, each
                // context is scheduled on the uploader with arguments 1 and false.
                for (TransportContext eventContext : (Iterable<TransportContext>) uploadStore.runInTransaction(new TaskStepHandler(17))) {
                    ((EventUploader) uploadTask.uploader).schedule(eventContext, 1, false);
                }
                return null;
        }
    }

    @Override
    public void perform(MvpView mvpView) {
        // This ignores kind and reads target as the login error. The loading indicator is cleared
        // and the data layout shown before the dialog appears over it.
        NetworkError networkError = (NetworkError) target;
        LoginActivity loginActivity = (LoginActivity) mvpView;
        loginActivity.setLoadingState(false);
        loginActivity.loadLayout.setState(LoadState.DISPLAYING_DATA);
        String message = networkError.message;
        OkCancelDialogFragment fragment = OkCancelDialogFragment.newInstance(true, loginActivity.getString(2131756291), loginActivity.getString(2131756288), loginActivity.getString(2131756290), loginActivity.getString(2131756289));
        // The listener receives the activity and the message taken from the error target.
        fragment.listener = new DialogListener(loginActivity, message);
        fragment.show(loginActivity.getSupportFragmentManager(), "OkCancelDialogFragment");
    }

    @Override
    public void handle(Provider provider) {
        // Deferred calls this once the provider is available. Kind 13 goes to the native-component
        // proxy; every other kind goes to the remote-config proxy with the target as its listener.
        switch (kind) {
            case 13:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Kind 0 handles a token task; every other kind treats the target as the push MFA
            // screen.
            case 0:
                try {
                    // A failed task or a blank token ends here without any request.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    String result = (String) task.getResult();
                    if (StringUtils.isBlank(result)) {
                        return;
                    }
                    FCMToken token = NotificationManager.sharedInstance().getFCMToken();
                    // The refresh is sent only when a stored token has an id, a token and a user
                    // name and equals the new result. For example, stored "abc" with result "abc"
                    // refreshes, while result "xyz" does nothing.
                    if (token != null && token.getFCMToken() != null && token.getTokenID() != null && token.getUserName() != null && token.getFCMToken() != null && result.equals(token.getFCMToken())) {
                        Integer tokenID = token.getTokenID();
                        String fcmToken = token.getFCMToken();
                        String userName = token.getUserName();
                        // The refresh runs on the background scheduler, with ResultConsumer kinds
                        // 4 and 5 as the result and error handlers. A failure to start it is
                        // caught, as is any earlier failure, so nothing escapes to the task.
                        try {
                            ((FcmTokenRefresher) ((AppComponent) AppContext.getComponent()).notificationInteractorProvider.get()).refreshFcmToken(tokenID, fcmToken, userName).runOn(WorkSchedulers.background).observe(new ResultConsumer(4), new ResultConsumer(5));
                        } catch (Exception refreshError) {
                            refreshError.getMessage();
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                MfaPushNotificationActivity mfaPushNotificationActivity = (MfaPushNotificationActivity) target;
                // The token is stored and the secondary button shown only on success. On failure
                // the button becomes INVISIBLE, which keeps its layout space.
                if (task.isSuccessful()) {
                    mfaPushNotificationActivity.pushToken = (String) task.getResult();
                    mfaPushNotificationActivity.secondaryButton.setVisibility(View.VISIBLE);
                } else {
                    mfaPushNotificationActivity.secondaryButton.setVisibility(View.INVISIBLE);
                }
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 15 goes to the session reporting coordinator; every other kind expects a
        // CountDownLatch target.
        switch (kind) {
            case 15:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            default:
                return Utils.b((CountDownLatch) target, task);
        }
    }

    // Lets checked exceptions pass through interface methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
