/*
 * Carries out the action a user picks on an MFA push notification without opening a screen. It
 * reads the notification ID and push message from the intent, answers "Y" for the "Approve" action
 * and "N" for any other non-null action through the login state, then cancels the notification and
 * stops itself.
 */
package ca.galravik.mobileclaims.app.notification.service;

import pushnotification.PushNotificationMessage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.AppContext;

import di.AppComponent;

import app.auth.LoginState;

import notifications.NotificationHelper;

/**
 * Handles notification actions.
 */
public class MfaPushNotificationActionService extends Service {
  public PushNotificationMessage pushMessage;
  public LoginState              responseHandler;

  @Override
  public final int onStartCommand( Intent intent, int flags, int startId ) {

    // Get the notification ID and action from the intent.
    int notificationID = intent.getIntExtra( "notification_id", 0 );
    String action = intent.getAction();
    // Passing the transaction to perform the action needed.
    pushMessage = (PushNotificationMessage) intent.getSerializableExtra( "PUSH_NOTIFICATION_MESSAGE" );

    if( action != null ) {
      if( action.equals( "Approve" ) ) {
        // The login state is kept in the field, so later starts on the same service instance reuse
        // it instead of looking it up again.
        if( responseHandler == null ) {
          responseHandler = ((AppComponent) AppContext.getAppComponent()).getLoginState();
        }
        responseHandler.verifyPushNotification( pushMessage, "Y" );
      } else {
        if( responseHandler == null ) {
          responseHandler = ((AppComponent) AppContext.getAppComponent()).getLoginState();
        }
        responseHandler.verifyPushNotification( pushMessage, "N" );
      }

    }
    // Dismiss the notification
    NotificationHelper notificationHelper = new NotificationHelper( this );
    // Cancelling runs even when the action is null; a missing ID extra falls back to 0.
    notificationHelper.notificationManager.cancel( null, notificationID );
    stopSelf();
    // START_NOT_STICKY stops the system from restarting the service with a null intent after it is
    // killed.
    return START_NOT_STICKY;
  }


  @Override
  public final IBinder onBind( Intent intent ) {
    return null;
  }
}
