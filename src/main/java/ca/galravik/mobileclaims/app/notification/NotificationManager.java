/*
 * A process-wide singleton that tracks the device's Firebase messaging token, keeps the server
 * registration of that token in step with the logged-in member, and shows incoming push messages
 * as system notifications. New tokens, login and a permission grant all run on the main thread
 * into handleUserLoginEvent. That method compares the active token with the FCMToken record stored
 * as JSON in encrypted preferences and chooses to register, update or refresh it through the
 * FcmTokenRefresher. Static dispatch methods take server replies and rewrite or drop that record.
 * A push tapped before login is held and replayed on the next login event.
 */
package ca.galravik.mobileclaims.app.notification;

import util.StringUtils;

import core.AppContext;

import di.AppComponent;

import pushnotification.PushNotificationMessage;

import tasks.PushNotificationTask;

import app.benefits3.ClaimantRoster;

import app.fcm.FcmTokenRefresher;

import app.notification.callbacks.NotificationCountObserver;
import app.notification.callbacks.RegistrationTokenObserver;

import channels.NotificationChannelHelper;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.notification.models.FCMToken;
import ca.galravik.mobileclaims.app.notification.service.MfaPushNotificationActionService;
import ca.galravik.mobileclaims.app.notification.view.NotificationHandlerActivity;
import ca.galravik.mobileclaims.common.utils.EncryptedSharedPreferenceManager;

import com.google.gson.Gson;
import com.dalrirex.health.api.swagger.models.RegistrationTokenSuccessResponse;

import java.util.Random;

public class NotificationManager {
    /**
     * Created lazily by sharedInstance and reused for the life of the process.
     */
    private static NotificationManager mShared = null;
    /**
     * Holds a raw token received while no member was logged in; the constructor reads it back so a
     * later login can register it.
     */
    private static final String SHARED_PREF_CURRENT_TOKEN_KEY = "SHARED_PREF_CURRENT_TOKEN_KEY";
    /**
     * Holds the JSON FCMToken record (user name, server token ID, token) last confirmed with the
     * server. Whether it exists decides between registering anew and updating or refreshing.
     */
    private static final String SHARED_PREF_CURRENT_TOKEN_OBJ_KEY = "SHARED_PREF_CURRENT_TOKEN_OBJ_KEY";
    public static final String SHARED_PREF_LATEST_NEW_TOKEN_KEY = "SHARED_PREF_LATEST_NEW_TOKEN_KEY";
    private static final String LOGGER = "Notification Manager";
    private static final String NOTIFICATION_CHANNEL_ID = "local183.galravik.mobileclaims.channel";
    private final Gson mGson;
    private final EncryptedSharedPreferenceManager mSharedPreferenceManager;
    private final FcmTokenRefresher mInteractor;
    /**
     * The token most recently delivered by Firebase or restored from preferences; while null,
     * handleUserLoginEvent makes no server call.
     */
    private String mActiveFCMTokenString;
    private int mPushNotificationTokenIdFromApiApproval;
    public static final String MFA_PUSH_NOTIFICATION_SERVICE_ACTION_APPROVE = "Approve";
    public static final String MFA_PUSH_NOTIFICATION_SERVICE_ACTION_DECLINE = "Decline";
    public static final String NOTIFICATION_ID = "notification_id";
    /**
     * Set by processMfaPushNotification and the setter, and read back through the getter.
     */
    private String mPushNotificationReferenceNumber;
    /**
     * A notification tapped while nobody was logged in; handlePushNotificationMessage clears it
     * once it is dispatched.
     */
    private PushNotificationMessage mLastSelectedNotification;
    /**
     * Used to move token and login handling onto the main thread.
     */
    private final Handler mMainHandler;

    /**
     * Returns the active token only when it matches the token in the stored server record; if
     * there is no record or the tokens differ, it returns null.
     */
    public String getCurrentFCMToken() {
        ((AppComponent) AppContext.getComponent()).getRoster().get();

        FCMToken fcmTokenObj = convertFromJSON(mSharedPreferenceManager.getString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY));
        if (fcmTokenObj != null && fcmTokenObj.getFCMToken().equals(mActiveFCMTokenString)) {
            return mActiveFCMTokenString;
        }
        return null;
    }

    /**
     * Overwrites the stored server record directly, so the next login event compares against this
     * token and ID instead of registering anew.
     */
    public void saveUserTokenAfterMfaSetup(String userName, Integer mfaPushNotificationTokenID, String activeFCMTokenString) {
        mSharedPreferenceManager.setString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY, convertToJSON(new FCMToken(userName, mfaPushNotificationTokenID, activeFCMTokenString)));
    }

    /**
     * The observer is built with the new token string rather than the one being replaced.
     */
    private void updateRegistrationToken(String newFCMTokenString, Integer fcmTokenId, String fcmTokenString, String userName) {
        mInteractor.updateRegistrationToken(newFCMTokenString, fcmTokenId, fcmTokenString, new RegistrationTokenObserver(this, userName, newFCMTokenString, 1));
    }

    private void registerNewToken(String fcmTokenString, String userName) {
        mInteractor.registerNewToken(fcmTokenString, new RegistrationTokenObserver(this, userName, fcmTokenString, 0));
    }

    private void refreshPushNotificationToken(Integer fcmTokenId, String fcmTokenString, String userName) {
        mInteractor.refreshPushNotificationToken(fcmTokenId, fcmTokenString, new RegistrationTokenObserver(this, userName, fcmTokenString, 2));
    }

    private void deletePushNotificationToken(Integer fcmTokenId) {
        mInteractor.deletePushNotificationToken(fcmTokenId, new NotificationCountObserver(this, fcmTokenId));
    }

    /**
     * Cancels the notification 300000 ms (five minutes) after it is scheduled, whether or not the
     * user acted on it; the runnable keeps only the ID.
     */
    private void scheduleAutoCancel(final int notificationId) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) AppContext.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }, 300000);
    }

    /**
     * The constructor reads the app component and the encrypted preferences, so the first call
     * must come after AppContext is set up.
     */
    public static NotificationManager sharedInstance() {
        if (mShared == null) {
            mShared = new NotificationManager();
        }
        return mShared;
    }

    /**
     * Reads a flag from the plain HealthApplicationSettings preferences file, not the encrypted
     * store; it stays false until the setter stores true.
     */
    public boolean isSystemNotificationDialogPresented() {
        Context context = AppContext.getApplication().getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("HealthApplicationSettings", Context.MODE_PRIVATE);
        return prefs.getBoolean("NOTIFICATION_PERMISSION_SYSTEM_DIALOG_PRESENTED", false);
    }

    /**
     * Unboxes the argument, so null throws; commit writes synchronously, so the flag is on disk
     * before this returns.
     */
    public void setSystemNotificationDialogPresented(Boolean value) {
        boolean b = value.booleanValue();
        Context context = AppContext.getApplication().getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("HealthApplicationSettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("NOTIFICATION_PERMISSION_SYSTEM_DIALOG_PRESENTED", b);
        editor.commit();
    }

    public boolean checkIfNotificationPermissionAlreadyGranted() {
        Application app = AppContext.getApplication();
        NotificationManagerCompat compat = NotificationManagerCompat.from(app);
        return compat.areNotificationsEnabled();
    }

    /**
     * True only on Android 13 (TIRAMISU) or later when the system dialog has not been shown and
     * notifications are still disabled; on API 32, for example, it is always false.
     */
    public boolean shouldShowNotificationPermissionScreen() {
        return !isSystemNotificationDialogPresented() && !checkIfNotificationPermissionAlreadyGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Stored under a public key, separate from the two current-token keys this class reads.
     */
    public void saveLatestNewToken(String latestNewToken) {
        mSharedPreferenceManager.setString(SHARED_PREF_LATEST_NEW_TOKEN_KEY, latestNewToken);
    }

    /**
     * Static entry points let posted runnables and other classes reach the private handlers.
     */
    public static void dispatchFCMTokenGenerated(NotificationManager notificationManager, String newToken) {
        notificationManager.handleNewToken(newToken);
    }

    public static void dispatchUserLogin(NotificationManager notificationManager) { notificationManager.handleUserLoginEvent(); }

    /**
     * Always adopts the token in memory. With no logged-in member it is only persisted under
     * SHARED_PREF_CURRENT_TOKEN_KEY so it survives a restart; otherwise the server sync runs at
     * once.
     */
    private void handleNewToken(String newToken) {
        ClaimantRoster loggedInUser = ((AppComponent) AppContext.getComponent()).getRoster().get();
        mActiveFCMTokenString = newToken;
        if (loggedInUser == null) {
            mSharedPreferenceManager.setString(SHARED_PREF_CURRENT_TOKEN_KEY, newToken);
        } else {
            handleUserLoginEvent();
        }
    }

    /**
     * Returns null when no record is stored.
     */
    public FCMToken getFCMToken() {
        return convertFromJSON(mSharedPreferenceManager.getString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY));
    }

    /**
     * Wraps the message in a PushNotificationTask and passes it to the component's task runner.
     */
    public static void dispatchPushNotificationHandling(PushNotificationMessage pushMessage) {
        PushNotificationTask task = new PushNotificationTask(pushMessage);
        ((AppComponent) AppContext.getComponent()).getTaskRunner().execute(task);
    }

    /**
     * Waits 3000 ms when appEvent is true and 1000 ms otherwise, so the login replay, which passes
     * true, gets 3000 ms. The no-argument Handler binds to the calling thread's Looper, so the
     * caller must be on a Looper thread.
     */
    private void handlePushNotificationMessage(PushNotificationMessage pushMessage, boolean appEvent) {
        long delay = appEvent ? 3000L : 1000L;
        Handler handler = new Handler();
        handler.postDelayed(() -> dispatchPushNotificationHandling(pushMessage), delay);
        // Cleared here so the same held notification is not replayed on a later login.
        mLastSelectedNotification = null;
    }

    /**
     * Firebase can report a token off the main thread; posting it keeps every change to the token
     * state on the main thread.
     */
    public void onFCMTokenGenerated(String newToken) {
        boolean isMainThread = isMainThread();
        if (isMainThread) {
            handleNewToken(newToken);
        } else {
            mMainHandler.post(() -> dispatchFCMTokenGenerated(NotificationManager.this, newToken));
        }
    }

    /**
     * Takes the 1000 ms delay path.
     */
    public void onPushNotificationSelected(PushNotificationMessage pushNotification) {
        onPushNotificationSelected(pushNotification, false);
    }

    /**
     * With no logged-in member only one selection is kept, so a second tap replaces the first
     * until login replays it.
     */
    public void onPushNotificationSelected(PushNotificationMessage pushNotification, boolean disableDelay) {
        ClaimantRoster loggedInUser = ((AppComponent) AppContext.getComponent()).getRoster().get();

        if (loggedInUser == null) {
            mLastSelectedNotification = pushNotification;
        } else {
            handlePushNotificationMessage(pushNotification, disableDelay);
        }
    }

    /**
     * A permission grant runs the same sync as login, since a held token can only be sent once
     * notifications are enabled.
     */
    public void onNotificationPermissionGranted() {
        boolean isMainThread = isMainThread();
        if (isMainThread) {
            handleUserLoginEvent();
        } else {
            mMainHandler.post(this::handleUserLoginEvent);
        }
    }

    public void onUserLogin() {
        boolean isMainThread = isMainThread();
        if (isMainThread) {
            handleUserLoginEvent();
        } else {
            mMainHandler.post(this::handleUserLoginEvent);
        }
    }

    /**
     * First replays any notification held from before login. Then, only if a token is known and
     * notifications are enabled, it syncs the token with the server. That branch reads memberId
     * from the roster, so it expects a logged-in member.
     */
    private void handleUserLoginEvent() {
        if (mLastSelectedNotification != null) {
            onPushNotificationSelected(mLastSelectedNotification, true);
        }
        if (mActiveFCMTokenString != null && checkIfNotificationPermissionAlreadyGranted()) {
            ClaimantRoster loggedInUser = ((AppComponent) AppContext.getComponent()).getRoster().get();
            String activeFCMTokenString = mActiveFCMTokenString;
            FCMToken fcmToken = convertFromJSON(mSharedPreferenceManager.getString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY));
            // If there is no record, or the record has every field null, a new token is
            // registered. A matching token is refreshed under its stored ID, and a differing one
            // is updated. For example, stored token A with ID 12 and active token B leads to
            // updateRegistrationToken(B, 12, A, member).
            if (fcmToken != null
                    && (fcmToken.getTokenID() != null || fcmToken.getUserName() != null || fcmToken.getFCMToken() != null)) {
                if (fcmToken.getFCMToken().equals(activeFCMTokenString)) {
                    refreshPushNotificationToken(fcmToken.getTokenID(), activeFCMTokenString, loggedInUser.memberId);
                } else {
                    updateRegistrationToken(activeFCMTokenString, fcmToken.getTokenID(), fcmToken.getFCMToken(), loggedInUser.memberId);
                }
            } else {
                registerNewToken(activeFCMTokenString, loggedInUser.memberId);
            }
        }
    }

    private FCMToken convertFromJSON(String jsonString) {
        // An empty string yields null instead of going to Gson.
        return StringUtils.isEmpty(jsonString) ? null : mGson.fromJson(jsonString, FCMToken.class);
    }

    private String convertToJSON(FCMToken fcmTokenObj) {
        return mGson.toJson(fcmTokenObj);
    }

    private boolean isMainThread() {
        // Compares the main Looper with the current thread's Looper; on a thread without a Looper,
        // myLooper is null, so this is false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Restores the token saved while logged out, then pulls the interactor and the Gson instance
     * from the app component.
     */
    private NotificationManager() {
        mMainHandler = new Handler(Looper.getMainLooper());

        mSharedPreferenceManager = new EncryptedSharedPreferenceManager(AppContext.getApplication());
        mActiveFCMTokenString = mSharedPreferenceManager.getString(SHARED_PREF_CURRENT_TOKEN_KEY);
        mInteractor = (FcmTokenRefresher) ((AppComponent) AppContext.getComponent()).notificationInteractorProvider.get();

        AppComponent wiredComponent = (AppComponent) AppContext.getComponent();
        mGson = wiredComponent.getGson();
    }

    /**
     * On Android O and later it creates the channel if the helper finds none. It then posts a
     * notification that opens NotificationHandlerActivity with the message when tapped.
     */
    public void processPushNotification(PushNotificationMessage pushMessage) {
        Context context = AppContext.getApplication();
        android.app.NotificationManager systemNotifications = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationChannelHelper.getChannel(systemNotifications) == null) {
            systemNotifications.createNotificationChannel(NotificationChannelHelper.createChannel(context.getString(R.string.fcm_channel_name)));
        }

        Intent notificationIntent = new Intent(context, NotificationHandlerActivity.class);
        notificationIntent.putExtra("PUSH_NOTIFICATION_MESSAGE", pushMessage);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_health);
        builder.setContentTitle(pushMessage.title);
        builder.setContentText(pushMessage.body);
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        Notification notification = builder.build();

        // A random ID in 1000..9998, so successive notifications get separate IDs unless the same
        // value comes up again.
        int notificationId = generateUniqueRandomNotificationID();
        systemNotifications.notify(notificationId, notification);
    }

    public void processMfaPushNotification(PushNotificationMessage mfaPushNotification) {
        // Kept so the current MFA request can be read back through
        // getPushNotificationReferenceNumber.
        mPushNotificationReferenceNumber = mfaPushNotification.referenceNumber;
        // The ID is chosen before the intents are built so the approve and decline intents can
        // carry it to the service.
        int notificationId = generateUniqueRandomNotificationID();
        Context context = AppContext.getApplication();
        android.app.NotificationManager systemNotifications = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationChannelHelper.getChannel(systemNotifications) == null) {
            systemNotifications.createNotificationChannel(NotificationChannelHelper.createChannel(context.getString(R.string.fcm_channel_name)));
        }

        Intent notificationIntent = new Intent(context, NotificationHandlerActivity.class);
        notificationIntent.putExtra("PUSH_NOTIFICATION_MESSAGE", mfaPushNotification);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent approvePushNotificationIntent = new Intent(context, MfaPushNotificationActionService.class);
        approvePushNotificationIntent.setAction(MFA_PUSH_NOTIFICATION_SERVICE_ACTION_APPROVE);
        approvePushNotificationIntent.putExtra(NOTIFICATION_ID, notificationId);
        approvePushNotificationIntent.putExtra("PUSH_NOTIFICATION_MESSAGE", mfaPushNotification);
        // Request codes 1 and 2, together with the distinct actions, keep these PendingIntents
        // apart from each other and from the content intent's code 0.
        PendingIntent approvePendingIntent = PendingIntent.getService(context, 1, approvePushNotificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent declinePushNotificationIntent = new Intent(context, MfaPushNotificationActionService.class);
        declinePushNotificationIntent.setAction(MFA_PUSH_NOTIFICATION_SERVICE_ACTION_DECLINE);
        declinePushNotificationIntent.putExtra(NOTIFICATION_ID, notificationId);
        declinePushNotificationIntent.putExtra("PUSH_NOTIFICATION_MESSAGE", mfaPushNotification);
        PendingIntent declinePendingIntent = PendingIntent.getService(context, 2, declinePushNotificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_health);
        builder.setContentTitle(mfaPushNotification.title);
        builder.setContentText(mfaPushNotification.body);
        builder.setContentIntent(contentIntent);
        String approveActionTitle = context.getString(R.string.mfa_pushnotification_approve_label);
        builder.addAction(new NotificationCompat.Action(0, approveActionTitle, approvePendingIntent));
        String declineActionTitle = context.getString(R.string.mfa_pushnotification_decline_label);
        builder.addAction(new NotificationCompat.Action(0, declineActionTitle, declinePendingIntent));
        builder.setAutoCancel(true);
        systemNotifications.notify(notificationId, builder.build());
        // MFA notifications, unlike plain ones, are removed after five minutes.
        scheduleAutoCancel(notificationId);
    }

    private int generateUniqueRandomNotificationID() {
        Random random = new Random();
        // nextInt(8999) gives 0..8998, so a draw of 0 becomes 1000 and a draw of 8998 becomes
        // 9998.
        return random.nextInt(8999) + 1000;
    }

    private void handleRegistrationTokenSuccessResponse(String userName, String fcmTokenString, RegistrationTokenSuccessResponse response) {
        // Rewrites the stored record with the server-issued token ID and the token string the
        // request was made for.
        mSharedPreferenceManager.setString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY, convertToJSON(new FCMToken(userName, response.getPushNotificationUserRegistrationTokenID(), fcmTokenString)));
    }

    public static void dispatchRegistrationTokenSuccessResponse(NotificationManager notificationManager, String userName,
        String fcmTokenString, RegistrationTokenSuccessResponse response) {

        notificationManager.handleRegistrationTokenSuccessResponse(userName, fcmTokenString, response);
    }

    public static void dispatchFCMTokenDeletedResponse(NotificationManager notificationManager, Integer tokenId) {
        notificationManager.handleFCMTokenDeletedResponse(tokenId);
    }

    /**
     * Removes the stored record only when its ID equals the deleted one, so a delete reply for an
     * older token leaves a newer record in place.
     */
    private void handleFCMTokenDeletedResponse(Integer tokenId) {
        FCMToken fcmTokenObj = convertFromJSON(mSharedPreferenceManager.getString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY));
        if (fcmTokenObj != null && fcmTokenObj.getTokenID().equals(tokenId)) {
            mSharedPreferenceManager.removeString(SHARED_PREF_CURRENT_TOKEN_OBJ_KEY);
        }
    }

    public String getPushNotificationReferenceNumber() {
        return mPushNotificationReferenceNumber;
    }

    public void setPushNotificationReferenceNumber(String pushNotificationReferenceNumber) {
        this.mPushNotificationReferenceNumber = pushNotificationReferenceNumber;
    }

    /**
     * Returns 0 until the setter is called.
     */
    public int getPushNotificationTokenIdFromApiApproval() {
        return mPushNotificationTokenIdFromApiApproval;
    }

    public void setPushNotificationTokenIdFromApiApproval(int pushNotificationTokenIdFromApiApproval) {
        this.mPushNotificationTokenIdFromApiApproval = pushNotificationTokenIdFromApiApproval;
    }
}
