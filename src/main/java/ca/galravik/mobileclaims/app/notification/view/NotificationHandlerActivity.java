package ca.galravik.mobileclaims.app.notification.view;

import notification.PushNotificationCategory;
import pushnotification.PushNotificationMessage;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import core.AppContext;

import ca.galravik.mobileclaims.app.notification.NotificationManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Routes a selected push notification.
 *
 */
public class NotificationHandlerActivity extends AppCompatActivity {

  /**
   * Creates the activity.
   *
   * @param savedInstanceState the saved state of the activity.
   */
  @Override
  public final void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );

    PushNotificationMessage pushMessage = (PushNotificationMessage) getIntent().getSerializableExtra( "PUSH_NOTIFICATION_MESSAGE" );

    // A missing message skips all routing, and the activity just finishes.
    if( pushMessage != null ) {
      long timeStamp = System.currentTimeMillis();
      
      // This block starts the MFA Activity on top of the last activity in the Stack.
      if( pushMessage.notificationCategory == PushNotificationCategory.MFA_PUSH_NOTIFICATION ) {

        Application context = AppContext.getApplication();
        Intent mfaPushNotificationIntent = new Intent( context, MfaPushNotificationHandlerActivity.class );
        mfaPushNotificationIntent.putExtra( "PUSH_NOTIFICATION_MESSAGE", pushMessage );
        startActivity( mfaPushNotificationIntent );
        finish();
        return;
      }

      // The isTaskRoot() method indicates whether the current activity is the root activity of the task.
      // If so, the app is launched with the message; otherwise the message is handed to the notification manager.
      if( isTaskRoot() ) {
        Intent intent = getPackageManager().getLaunchIntentForPackage( getPackageName() );
        // The launch intent can be null when the package has no launcher activity. In that case
        // the message is dropped.
        if( intent != null ) {
          intent.putExtra( "PUSH_NOTIFICATION_MESSAGE", pushMessage );
          // FLAG_ACTIVITY_NEW_TASK makes the launched app start its own task.
          intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
          startActivity( intent );
        }
      } 
      else {
        NotificationManager.sharedInstance().onPushNotificationSelected( pushMessage );
      }
    }
    // This is a pass-through activity, so it finishes on every path.
    finish();
  }


  /**
   * New intents are not routed; only the intent read in onCreate is handled.
   */
  @Override
  public final void onNewIntent( Intent intent ) {
    super.onNewIntent( intent );
  }
}
