/*
 * Collects a code typed into a single input field as one MFA step, with a message built from the
 * context's sessionId. createIntent packs an MfaContext and an int caller code into the intent.
 * onCreate reads both back, handing the caller code to the MfaCheckEmailsPresenter made in
 * createPresenter. The field's validator reports through onResult, which enables or disables the
 * toolbar item bound in onCreateOptionsMenu. Any result from a launched activity ends this screen.
 */
package ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view;

import validation.FieldValidator;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.inputs.BooleanCallback;

import app.mvp.Enableable;
import app.mvp.LoadView;

import ralnero.MenuItemBinder;
import ralnero.BaseLoadPresenter;
import ralnero.ButtonBinder;

import core.AppContext;

import di.AppComponent;

import emailcheck.MfaCheckEmailsPresenter;

import checkemails.HelpListener;
import checkemails.MfaCheckEmailsClickListener;
import checkemails.MfaCheckYourEmailsView;

import app.auth.LoginState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.ConfirmDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import ca.galravik.mobileclaims.main.mfa.MfaContext;

import java.util.Arrays;
import java.util.List;

public class MfaCheckYourEmailsActivity extends NotificationBaseActivity
        implements MfaCheckYourEmailsView, BooleanCallback, Enableable {

    public static final int REQUEST_CODE = 0;

    public LoadView stateView;
    public InputField emailInput;
    public TextView messageView;
    public TextView resendView;
    public TextView skipView;
    public FieldValidator inputHolder;
    public MfaContext mfaContext;

    /**
     * onCreate reads MFA_CONTEXT back into mfaContext and passes CALLED_FROM to the presenter,
     * defaulting to 0 when the extra is absent.
     */
    public static Intent createIntent(Context context, int calledFrom, MfaContext mfaContext) {
        Intent intent = new Intent(context, MfaCheckYourEmailsActivity.class);
        intent.putExtra("MFA_CONTEXT", mfaContext);
        intent.putExtra("CALLED_FROM", calledFrom);
        return intent;
    }

    @Override
    public final ButtonBinder getFormState() {
        return toolbarHelper;
    }

    @Override
    public final void initViews() {
        stateView = findViewById(R.id.checkEmailsLoadView);
        emailInput = findViewById(R.id.checkEmailsCodeInput);
        messageView = findViewById(R.id.checkEmailsMessageView);
        skipView = findViewById(R.id.checkEmailsSkipView);
        TextView helpView = findViewById(R.id.checkEmailsHelpView);
        resendView = findViewById(R.id.checkEmailsResendView);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void showHelpDialog() {
        // Read on each call, so mfaContext must have been set by onCreate before the dialog is
        // opened.
        boolean isSkippable = mfaContext.skipEmailCheck;
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getBaseContext());
        // The dialog is shown under the tag "i" before its cancel button and listener are touched;
        // if cancelButton is null at that point, nothing is hidden.
        dialog.show(getSupportFragmentManager(), "i");
        if (!isSkippable) {
            View cancelButton = dialog.cancelButton;
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);//MFA is not skippable so hide the cancel button.
            }
        }
        // HelpListener wraps this activity; the same class also serves as the toolbar item's
        // enabler.
        dialog.listener = new HelpListener(this);
    }

    @Override
    public final void onSubmitClicked() {

    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter gets the app-wide login state here; calledFrom is set on it later, in
        // onCreate.
        LoginState loginState = ((AppComponent) AppContext.getInstance()).getLoginState();
        MfaCheckEmailsPresenter presenter = new MfaCheckEmailsPresenter();
        presenter.loginState = loginState;
        return presenter;
    }

    @Override
    public final BaseLoadPresenter getPresenter() {
        return (BaseLoadPresenter) presenterHolder.presenter;
    }

    @Override
    public final List getInputFields() {
        return (List) inputHolder.fields;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only RESULT_OK and its data to the caller, then finishes whatever the result or
        // requestCode.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    public final MenuItemBinder toolbarHelper = new MenuItemBinder();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        setContentView(R.layout.activity_check_your_emails);
        // Wraps the one code field; making this activity the listener sends validity changes to
        // onResult, which toggles the toolbar item.
        inputHolder = new FieldValidator(Arrays.asList(emailInput));
        inputHolder.listener = this;
        // The cast assumes presenterHolder holds the MfaCheckEmailsPresenter built by
        // createPresenter.
        int calledFrom = getIntent().getIntExtra("CALLED_FROM", 0);
        ((MfaCheckEmailsPresenter) presenterHolder.presenter).calledFrom = calledFrom;

        messageView.setVisibility(View.VISIBLE);
        // The message takes mfaContext.sessionId as its format argument, so a missing MFA_CONTEXT
        // extra fails here.
        messageView.setText(String.format(getString(R.string.mfa_onboarding_sent_email_message), mfaContext.sessionId));

        // Skip is offered only when hasMultipleMethods is true; otherwise skipView keeps its
        // layout visibility and gets no listener, while resend always gets one. The two listeners
        // differ only by the codes 0 and 1.
        if (mfaContext.hasMultipleMethods()) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(new MfaCheckEmailsClickListener(this, 0));
        }
        resendView.setOnClickListener(new MfaCheckEmailsClickListener(this, 1));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_menu);
        MenuItemBinder binder = toolbarHelper;
        binder.bind(menuItem);
        // The menu item submits the typed code; the same listener answers the help dialog.
        binder.enabler = new HelpListener(this);
        return true;
    }

    @Override
    public final void onResult(boolean enabled) {
        // Applies the validator's enable flag to the bound toolbar item.
        toolbarHelper.applyEnabled(enabled);
    }

    @Override
    public final LoadView getView2() {
        return stateView;
    }

    @Override
    public final void setEnabled(boolean enabled) {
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
