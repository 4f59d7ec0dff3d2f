/*
 * Shows the manual entry code from an MfaSetupResponse passed in the intent, inside an expansion
 * panel with copy controls, plus a done menu item. onCreate reads the "MFA_CONTEXT" and
 * "MFA_SETUP_RESPONSE" extras, inflates the panel's content view and wires one
 * MfaAssociateAccountClickListener to the copy button and another to the copy icon. MenuItemBinder
 * holds the done item's enabled state: onCreate enables it, onCreateOptionsMenu binds the item,
 * and onResult toggles it. Any result from an activity launched here ends this screen, and the
 * data is passed back only on RESULT_OK.
 */
package ca.galravik.mobileclaims.main.mfa.mfaAssociateAccount.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.CustomExpansionPanel;
import ca.galravik.mobileclaims.main.mfa.MfaContext;

import com.dalrirex.health.api.swagger.models.MfaSetupResponse;

import java.util.ArrayList;
import java.util.List;

import core.AppContext;
import associateaccount.MfaAssociateAccountClickListener;
import associateaccount.MfaAssociateAccountView;
import actions.ActionHandler;
import app.base.NotificationBaseActivity;
import app.inputs.BooleanCallback;
import di.AppComponent;
import formstate.ItemListState;
import app.base.BasePresenter;
import ralnero.MenuItemBinder;
import ralnero.ButtonBinder;
import app.mvp.Enableable;
import app.mvp.LoadView;

public class MfaAssociateAccountActivity extends NotificationBaseActivity implements MfaAssociateAccountView,
        BooleanCallback, Enableable {

    /**
     * Created empty in onCreate; getInputFields returns its items, so it is null before onCreate.
     */
    public ItemListState mAdapter;

    public MfaSetupResponse mSetupResponse;

    public Button mCopyButton;
    public LoadView mContentView;
    public TextView mManualEntryCodeTextView;
    public TextView mCopyHintTextView;
    public ImageView mCopyImageView;
    public CustomExpansionPanel mExpansionPanel;

    public MfaContext mMfaContext;

    /**
     * The same binder is returned by getFormState and bound to the done item in
     * onCreateOptionsMenu.
     */
    public final MenuItemBinder mHelper = new MenuItemBinder();

    @Override
    public ButtonBinder getFormState() {
        return mHelper;
    }

    @Override
    public void initViews() {
        // onCreate uses mCopyButton and mExpansionPanel, so these lookups must have run, after the
        // content view is set, by the time those lines execute.
        mContentView = (LoadView) findViewById(R.id.content_loaded_view);
        mCopyButton = findViewById(R.id.mfa_response_copy_button);
        mExpansionPanel = findViewById(R.id.mfa_associate_account_custom_expansion_panel);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onSubmitClicked() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 0);
    }

    @Override
    public ralnero.BasePresenter getPresenter() {
        // This assumes presenterHolder holds a ralnero.BasePresenter, such as the one
        // createPresenter builds.
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public List getInputFields() {
        return (List) this.mAdapter.items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any other result code the activity still finishes, with no result set here, so the
        // caller gets the default RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
        }
        this.finish();
        return;
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        this.finish();
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the launcher did not put the extra.
        mMfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        setContentView(R.layout.activity_mfa_associate_account);

        this.mAdapter = new ItemListState(new ArrayList());
        // Precondition: this extra must be present, because its manual entry code is read
        // unconditionally a few lines below.
        mSetupResponse = (MfaSetupResponse) getIntent().getSerializableExtra("MFA_SETUP_RESPONSE");
        // The done item starts enabled; later changes arrive through onResult.
        mHelper.applyEnabled(true);
        // The layout is inflated without a parent because the expansion panel takes it through
        // setContent.
        View panelView = LayoutInflater.from(this).inflate(R.layout.custom_expansion_panel_mfa_qr_code_item, null);
        mManualEntryCodeTextView = panelView.findViewById(R.id.manual_entry_code_text_view);
        mCopyImageView = panelView.findViewById(R.id.copy_image_view);
        mCopyHintTextView = panelView.findViewById(R.id.copy_hint_text_view);

        mManualEntryCodeTextView.setText(mSetupResponse.getManualEntryCode());

        // Both copy controls share one listener class, told apart by the integer argument.
        mCopyButton.setOnClickListener(new MfaAssociateAccountClickListener(this, 0));

        mCopyImageView.setOnClickListener(new MfaAssociateAccountClickListener(this, 1));

        mExpansionPanel.setContent(panelView);
        mExpansionPanel.setHeaderText(this.getString(R.string.manual_entry_code_desc));
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_authenticator_app, menu);
        MenuItem item = menu.findItem(R.id.auth_app_done_menu_item);
        // Binding here lets later applyEnabled calls reach the menu item.
        mHelper.bind(item);
        return true;
    }

    @Override
    public void onResult(boolean enabled) {
        // This callback is the only place after onCreate that changes the done item's enabled
        // state.
        mHelper.applyEnabled(enabled);
    }

    @Override
    public LoadView getView2() {
        return mContentView;
    }

    @Override
    public void setEnabled(boolean b) {
        getRootView().setEnabled(false);
    }


    @Override
    public Enableable getEnabler() {
        // The activity serves as its own Enableable.
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
