/*
 * Prepares push-notification MFA by reading the MFA context and wiring the two buttons to
 * PushActionListener instances with indexes 0 and 1. It also asks Firebase Messaging for the
 * device token, whose completion goes to a TaskCallback bound to this activity. When the screen
 * opened with request code 129 returns and notifications are enabled for the app, it stores
 * pushToken in the context's phoneNumber and starts the verification screen with request code 128.
 * Any RESULT_OK is returned to the caller and closes this screen. A RequestPermission launcher
 * sends its answer to a CallbackRouter bound here.
 */
package ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view;

import formstate.ItemListState;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import ralnero.MenuBinder;
import ralnero.MenuItemBinder;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import app.navigation.TaskCallback;
import app.callback.CallbackRouter;
import app.inputs.BooleanCallback;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import core.AppContext;
import di.AppComponent;

import mfaflow.MfaFlowPresenter;

import java.util.ArrayList;
import java.util.List;

import mfapush.MfaPushView;
import mfapush.PushActionListener;

public class MfaPushNotificationActivity extends NotificationBaseActivity
        implements
        MfaPushView,
        BooleanCallback,
        Enableable {

    /**
     * Returned by getFormState and updated through onResult.
     */
    public final MenuItemBinder stateHolder = new MenuItemBinder();
    public ItemListState listState;
    public LoadView statusView;
    /** Request code of the notification settings screen opened from here (onActivityResult 129). */
    public static final int REQUEST_CODE = 129;
    public MfaContext mfaContext;
    /**
     * Copied into the context in onActivityResult, so it stays null there if nothing has assigned
     * it by then.
     */
    public String pushToken;
    public Button secondaryButton;
    public Button primaryButton;
    /**
     * AndroidX requires launchers to be registered before the activity is started, which this
     * field initializer satisfies because it runs during construction.
     */
    public final ActivityResultLauncher requestLauncher = (ActivityResultLauncher) registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new CallbackRouter(this, 8)
    );

    @Override
    public final MenuBinder getFormState() {
        return stateHolder;
    }

    @Override
    public final void initViews() {
        statusView = (LoadView) findViewById(2131296511);
        primaryButton = findViewById(2131296515);
        secondaryButton = findViewById(2131296512);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context is read before setContentView and before any button can be pressed, so the
        // listeners can rely on it.
        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        setContentView(2131492928);
        listState = new ItemListState(new ArrayList<>());
        secondaryButton.setOnClickListener(new PushActionListener(this, 0));
        primaryButton.setOnClickListener(new PushActionListener(this, 1));
        // The token request is asynchronous; its result arrives later through the TaskCallback,
        // not during onCreate.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCallback(this, 1));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request 129 does not prove notifications were turned on, so the setting
        // is checked again, and if it is still off the user simply stays here.
        if (requestCode == 129) {
            Application application = AppContext.getApplication();
            if (
                    !NotificationManagerCompat.from(application).areNotificationsEnabled()
            ) {
                return;
            }

            // state is the same object as the field, so this also changes mfaContext itself before
            // it is put into the intent.
            MfaContext state = mfaContext;
            state.phoneNumber = pushToken;
            Intent intent = new Intent(this, MfaVerifyPushNotificationActivity.class);
            intent.putExtra("MFA_CONTEXT", state);
            // The result of request 128 comes back to this method and, when OK, is handled by the
            // check below.
            startActivityForResult(intent, 128);
        }
        // This check runs for every request code, 129 included, so any OK result is passed to the
        // caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The same presenter class as the method-list screen, created here with the argument 2.
        return new MfaFlowPresenter(((AppComponent) AppContext.getComponent()).getLoginState(), 2);
    }

    @Override
    public final ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public final List getInputFields() {
        return (List) listState.items;
    }

    @Override
    public final void onSubmitClicked() {

    }

    @Override
    public final LoadView getView2() {
        return statusView;
    }

    @Override
    public final void onResult(boolean b) {
        // Forwards the flag to the binder that getFormState exposes.
        stateHolder.applyEnabled(b);
    }

    @Override
    public final void setEnabled(boolean b) {
        getRootView().setEnabled(false);
    }

    @Override
    public final Enableable getEnabler() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
