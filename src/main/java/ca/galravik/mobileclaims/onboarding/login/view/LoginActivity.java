package ca.galravik.mobileclaims.onboarding.login.view;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen. Only its entry intents are here so far: opening it ends the signed-in task,
 * so Back cannot return to screens of the old session.
 */
public class LoginActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // From the application context there is no task yet, hence NEW_TASK; CLEAR_TASK drops the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** Minified name of newIntent, kept for its caller. */
    public static Intent W(Context context) {
        return newIntent(context);
    }
}
