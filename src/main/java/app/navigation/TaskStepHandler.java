/*
 * Callback holding only stepIndex, which picks the behaviour inside each interface method. perform
 * updates the login, notification-permission and registration screens. apply reads event-store
 * cursors and databases, or turns a report or event extension into bytes. extract and then forward
 * to static helpers chosen by index. Each method reads stepIndex on its own, so the same index
 * means different things in different methods. LoginStepHandler, for example, dispatches 1 to
 * navigate after login and 2 to turn off the loading state, and apply's case 17 builds a handler
 * with index 19 for its cursor.
 */
package app.navigation;

import app.base.ViewAction;
import app.base.MvpView;

import com.google.android.gms.tasks.OnFailureListener;
import app.events.EventCallback;

import app.transport.TransportContextFactory;

import persistence.LogEventCallback;
import persistence.LogEventStore;

import app.loading.LoadState;

import app.storage.EventStoreException;

import app.priority.PriorityMapper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.notificationpermission.view.NotificationPermissionActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;

import app.support.delegate.PresenterDependencies;

import androidx.core.content.ContextCompat;

public final class TaskStepHandler implements ViewAction, OnFailureListener, LogEventCallback, LibraryVersionComponent.VersionExtractor, EventCallback, Continuation {

    public final int stepIndex;

    public TaskStepHandler(final int stepIndex) {
        this.stepIndex = stepIndex;
    }


    @Override
    public void perform(MvpView mvpView) {
        // The view is cast by index: 0 to 5 expect a LoginActivity, 6 and 7 a
        // NotificationPermissionActivity, and 8 and any unlisted index a RegisterActivity.
        switch (stepIndex) {
            case 0: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.navigateAfterLogin();
                return;
            }
            case 1: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.navigateAfterLogin();
                return;
            }
            case 2: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.setLoadingState(false);
                return;
            }
            case 3: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.setLoadingState(false);
                // The layout leaves its loading state before the OK/cancel dialog opens.
                view.loadLayout.setState(LoadState.DISPLAYING_DATA);
                view.showOkCancelDialog();
                return;
            }
            case 4: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.setLoadingState(false);
                // Remove biometrics
                view.passwordInput.setBiometricEnabled(false);
                // clear in memory credentials
                view.passwordInput.clearCredentials();

                return;
            }
            case 5: {
                final LoginActivity view = (LoginActivity) mvpView;
                view.setLoadingState(false);
                return;
            }
            case 6: {
                final NotificationPermissionActivity view = (NotificationPermissionActivity) mvpView;
                // Below API level 33 this step does nothing at all, not even marking the dialog as
                // presented.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dialog is marked as presented before the permission check, so the flag
                    // is set even when permission is already granted.
                    NotificationManager.sharedInstance().setSystemNotificationDialogPresented(Boolean.TRUE);
                    // When the permission is not yet granted the system request is launched and
                    // the flow stays open; when it is granted the manager is told and the flow
                    // finishes at once.
                    if (ContextCompat.checkSelfPermission(view, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        view.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        NotificationManager.sharedInstance().onNotificationPermissionGranted();
                        view.finishFlow();
                    }
                }
                return;
            }
            case 7: {
                final NotificationPermissionActivity view = (NotificationPermissionActivity) mvpView;
                view.finishFlow();
                return;
            }
            case 8: {
                final RegisterActivity view = (RegisterActivity) mvpView;
                // Result code 200 is set before finishing, so the caller receives it with the
                // closed registration screen.
                view.setResult(200);
                view.finish();
                return;
            }
            default: {
                final RegisterActivity view = (RegisterActivity) mvpView;
                // Any index not listed above, including ones used only by the other methods,
                // enables form validation.
                view.formValidator.setValidationEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public String extract(Object o) {
        // Index 21, 22 or 23 picks one of three static helpers for the Context, and any other
        // index goes to a fourth.
        switch(stepIndex) {
            case 21:
                return FirebaseCommonRegistrar.c((Context)o);
            case 22:
                return FirebaseCommonRegistrar.b((Context)o);
            case 23:
                return FirebaseCommonRegistrar.d((Context)o);
            default:
                return FirebaseCommonRegistrar.a((Context)o);
        }
    }

    @Override
    public Object then(Task task) {
        // Index 26 picks one static helper for the task; every other index uses the other.
        switch(stepIndex) {
            case 26:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public Object apply(Object o) {
        // Indexes not listed here fall through to the final line, which expects a
        // MessagingClientEventExtension.
        switch(stepIndex) {
            case 12:
                Throwable e = (Throwable)o;
                // Cases 12 and 13 throw instead of returning, wrapping the cause with a message
                // that says which wait timed out.
                throw new EventStoreException("Timed out while trying to acquire the lock.", e);
            case 13:
                Throwable e2 = (Throwable)o;
                throw new EventStoreException("Timed out while trying to open db.", e2);
            case 14:
                Cursor cursor = (Cursor)o;
                // Case 14 returns 0 when the cursor has no row, while case 18 returns null, so
                // case 18's caller can tell a missing row from a stored zero.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            case 15:
                // Case 15 advances the cursor to report whether a row exists; case 16 checks the
                // count without moving it.
                return ((Cursor)o).moveToNext();
            case 16:
                Cursor cursor2 = (Cursor)o;
                return cursor2.getCount() > 0;
            case 17:
                SQLiteDatabase database = (SQLiteDatabase)o;
                // The join returns each transport context that has at least one event, once, with
                // no bind arguments; its rows are mapped by a handler with index 19.
                Cursor cursor3 = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                return (List)LogEventStore.withCursor(cursor3, new TaskStepHandler(19));
            case 18:
                Cursor cursor4 = (Cursor)o;
                return cursor4.moveToNext() ? cursor4.getLong(0) : null;
            case 19:
                Cursor cursor5 = (Cursor)o;
                ArrayList arrayList2 = new ArrayList();
                while (cursor5.moveToNext()) {
                    TransportContextFactory builder = TransportContextFactory.builder();
                    builder.setBackendName(cursor5.getString(1));
                    // Column positions follow case 17's SELECT: 1 is backend_name, 2 is priority
                    // (mapped through PriorityMapper) and 3 is extras.
                    builder.setPriority(PriorityMapper.priorityOf(cursor5.getInt(2)));
                    String nullable = cursor5.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a
                    // null column stays null.
                    builder.extras = nullable == null ? null : Base64.decode(nullable, 0);
                    arrayList2.add(builder.build());
                }
                return arrayList2;
            case 20:
                Cursor cursor6 = (Cursor)o;
                ArrayList blobList = new ArrayList();
                // The first pass collects each row's blob and sums their lengths, so the output
                // array is allocated once.
                int i = 0;
                while (cursor6.moveToNext()) {
                    byte[] bytes = cursor6.getBlob(0);
                    blobList.add(bytes);
                    i += bytes.length;
                }

                byte[] blobs = new byte[i];
                int j = 0;
                // Blobs are copied in row order at running offsets. For example, blobs of 3 and 5
                // bytes give an 8-byte array with the second starting at offset 3.
                for(int i2 = 0; i2 < blobList.size(); i2++) {
                    byte[] bytes2 = (byte[])blobList.get(i2);
                    System.arraycopy(bytes2, 0, blobs, j, bytes2.length);
                    j += bytes2.length;
                }
                return blobs;
            case 25:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport)o;
                // Case 25 passes the report to a static helper and returns its result.
                return DataTransportCrashlyticsReportSender.a(crashlyticsReport);
        }
        return ((MessagingClientEventExtension)o).toByteArray();
    }
}
