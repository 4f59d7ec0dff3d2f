/*
 * Waits for the user to approve a push-based MFA request, shows the related message and actions,
 * and displays error dialogs. createPresenter builds an MfaVerifyPresenter from the shared login
 * state, the intent's MFA context and a main-thread Handler. onCreate then wires three action
 * views to VerifyActionListener indexes 0 to 2, showing the secondary action only when method 1 is
 * available and the tertiary action only when several methods are. With exactly one method,
 * onCreate also issues the request through the presenter's API factory and passes the response to
 * MfaPushResultConsumer. onDestroy cancels the presenter's pending request, and any RESULT_OK from
 * a launched screen is returned to the caller.
 */
package ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view;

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
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.mfa.MfaContext;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DispatchingCallback;
import app.inputs.BooleanCallback;

import mfaview.MfaVerifyView;
import mfaverify.VerifyActionListener;

import appinfo.AppNameResolver;
import util.StringUtils;
import app.auth.LoginState;
import app.mfa2.MfaVerifyPresenter;
import app.mfa2.MfaPushResultConsumer;
import app.network2.ApiRequestFactory;
import util.rx.AppSchedulers;

import core.AppContext;
import di.AppComponent;

public class MfaVerifyPushNotificationActivity extends NotificationBaseActivity
        implements
        MfaVerifyView,
        BooleanCallback,
        Enableable {

    /**
     * Returned by getFormState and updated through onResult.
     */
    public final MenuItemBinder stateHolder = new MenuItemBinder();

    public ItemListState listState;

    public LoadView statusView;

    public TextView messageView;

    public TextView timerText;

    public TextView cancelButton;

    public TextView secondaryActionView;

    public TextView tertiaryActionView;

    public TextView helpText;

    public TextView supportText;

    /**
     * Read from the intent in onCreate; the presenter gets its own copy through createPresenter.
     */
    public MfaContext mfaContext;

    @Override
    public final MenuBinder getFormState() {
        return stateHolder;
    }

    @Override
    public final void initViews() {
        statusView = (LoadView) findViewById(2131296517);
        messageView = findViewById(2131296518);
        messageView.setText(Html.fromHtml(AppContext.getApplication().getResources()
                .getString(2131755866), Html.FROM_HTML_MODE_LEGACY));
        messageView.setText(Html.fromHtml(AppContext.getApplication().getResources()
                .getString(2131755866), Html.FROM_HTML_MODE_LEGACY));

        // The final message is the same string resource formatted by StringUtils with this second
        // string as its argument, and it replaces the HTML text set just above.
        String messageArgument =
                AppContext.getApplication().getResources().getString(2131755865);
        CharSequence formatText = StringUtils.formatText(AppContext.getApplication(),
                2131755866,
                StringUtils.toArgs(messageArgument));
        messageView.setText(formatText);
        // The remaining views are bound after the message, and onCreate attaches listeners to
        // three of them, so they must exist in the layout.
        cancelButton = findViewById(2131296519);
        secondaryActionView = findViewById(2131296516);
        tertiaryActionView = findViewById(2131296514);
        timerText = findViewById(2131296627);
        helpText = findViewById(2131296625);
        supportText = findViewById(2131296626);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        setContentView(2131492958);
        listState = new ItemListState(new ArrayList<>());
        // Each listener gets an index, 0 to 2, that identifies which of the three actions was
        // tapped.
        cancelButton.setOnClickListener(new VerifyActionListener(this, 0));
        secondaryActionView.setOnClickListener(new VerifyActionListener(this, 1));
        tertiaryActionView.setOnClickListener(new VerifyActionListener(this, 2));
        // Visibility is set both ways on every creation, so the layout's default never leaks
        // through.
        if (mfaContext.hasMethod(1)) {
            secondaryActionView.setVisibility(View.VISIBLE);
        } else {
            secondaryActionView.setVisibility(View.GONE);
        }
        // When several methods exist, the tertiary action is shown and no request is sent from
        // here.
        if (mfaContext.hasMultipleMethods()) {
            tertiaryActionView.setVisibility(View.VISIBLE);

        } else {
            tertiaryActionView.setVisibility(View.GONE);
            // presenterHolder must already hold an MfaVerifyPresenter; any other type makes this
            // cast throw.
            MfaVerifyPresenter presenter = (MfaVerifyPresenter) presenterHolder.presenter;
            MfaContext context = presenter.mfaState;
            ArrayList methods = context.availableMethods;
            // With a single available method the push request is sent right away
            if (methods != null && methods.size() == 1 && !context.skipAuthenticatorApp) {
                ApiRequestFactory api = (ApiRequestFactory) presenter.authSession.api;
                // The service call gets five null arguments, and errors go to
                // AppSchedulers.noOpHandler rather than to the result consumer.
                api.schedule(api.service.getCarrierContact(null, null, null, null, null))
                        .subscribe(new MfaPushResultConsumer(presenter, 0)::accept, AppSchedulers.noOpHandler);
            }
        }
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
        LoginState loginState = ((AppComponent) AppContext.getComponent()).getLoginState();
        MfaContext context = getIntent().getParcelableExtra("MFA_CONTEXT"); // made in super.onCreate, before the field is read
        MfaVerifyPresenter presenter = new MfaVerifyPresenter();
        // A Handler on the main looper makes whatever the presenter posts run on the UI thread.
        Looper mainLooper = Looper.getMainLooper();
        presenter.handler = new Handler(mainLooper);
        presenter.authSession = loginState;
        presenter.mfaState = context;
        return presenter;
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
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the newest intent, but the mfaContext field and the presenter
        // keep the context read at creation.
        setIntent(intent);
    }

    @Override
    public final LoadView getView2() {
        return statusView;
    }

    @Override
    public final void onResult(boolean b) {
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

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so the presenter's outstanding request is cancelled
        // whenever this activity is destroyed.
        MfaVerifyPresenter presenter = (MfaVerifyPresenter) presenterHolder.presenter;
        presenter.cancelRequest();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Types 2 and 3 show the same single-button dialog with different messages, and any other type
     * shows nothing. The callback is created before the guards but used only when a dialog is
     * shown.
     */
    public final void showErrorDialog(int type) {
        DispatchingCallback callback = new DispatchingCallback(this, 28);
        // A finishing or destroyed activity cannot host the dialog, so nothing is shown.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FragmentManager fragmentHost = getSupportFragmentManager();
        // Showing a DialogFragment after state is saved would throw an IllegalStateException, so
        // the dialog is skipped instead.
        if (fragmentHost
                .isStateSaved()) {
            return;
        }
        OkCancelDialogFragment dialog;
        if (type == 2) {
            Application application = AppContext.getApplication();
            String title = AppNameResolver.getAppName(application);
            String message = application.getString(2131755857);
            String okText = application.getString(2131755862);
            String cancelText = "";
            dialog = OkCancelDialogFragment.newInstance(true, title, message, okText, cancelText);
            dialog.show(fragmentHost, "OkCancelDialogFragment");
            // show only schedules the fragment transaction, so the listener is assigned right
            // after it and before the dialog can receive a click.
            dialog.listener = callback;
        } else if (type == 3) {
            Application application = AppContext.getApplication();
            String title = AppNameResolver.getAppName(application);
            String message = application.getString(2131755872);
            String okText = application.getString(2131755862);
            String cancelText = "";
            dialog = OkCancelDialogFragment.newInstance(true, title, message, okText, cancelText);
            dialog.show(fragmentHost, "OkCancelDialogFragment");
            dialog.listener = callback;
        }
    }
}
