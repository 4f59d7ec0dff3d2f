/*
 * Shows the MFA approval dialog on top of whatever screen is in front. onCreate takes the login
 * state and the push message from the intent, shows an info dialog whose clicks go to a
 * dispatching callback, and posts a timeout runnable to the main looper. Leaving the screen or
 * pressing back finishes the activity, so the dialog lives only while it is in front.
 */
package ca.galravik.mobileclaims.app.notification.view;

import pushnotification.PushNotificationMessage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import core.AppContext;

import di.AppComponent;

import ca.galravik.mobileclaims.common.components.dialog.AppInfoDialogFragment;

import androidx.appcompat.app.AppCompatActivity;
import activity.TimeoutRunnable;

import app.auth.LoginState;

import app.callbacks.DispatchingCallback;

/**
 * Displays Multi Factor Authentication (MFA) push notification.
 */

public class MfaPushNotificationHandlerActivity extends AppCompatActivity {
  public PushNotificationMessage pushMessage;
  public AppInfoDialogFragment   dialogFragment;
  public LoginState              responseHandler;

  @Override
  public final void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    responseHandler = ((AppComponent) AppContext.getAppComponent()).getLoginState();
    pushMessage = (PushNotificationMessage) getIntent().getSerializableExtra( "PUSH_NOTIFICATION_MESSAGE" );
    dialogFragment = AppInfoDialogFragment.newInstance( AppContext.getApplication() );
    dialogFragment.show( getSupportFragmentManager(), "OkCancelDialogFragment" );
    // show() only queues the fragment transaction, so setting the listener right after it still
    // happens before the dialog can report a click.
    dialogFragment.listener = new DispatchingCallback( this, 2 );

    // Start dialog countdown
    final Handler handler = new Handler( Looper.getMainLooper() );
    // 300000 ms is five minutes, measured from onCreate.
    handler.postDelayed( new TimeoutRunnable( this, 12 ), 300000 );
  }

  /**
   * Finishes the activity when the user leaves it.
   */
  @Override
  public final void onPause() {
    super.onPause();
    finish();
  }

  /**
   * Finishes the activity when user presses the back button.
   */
  @Override
  public final void onBackPressed() {

    super.onBackPressed();
    finish();
  }
}
