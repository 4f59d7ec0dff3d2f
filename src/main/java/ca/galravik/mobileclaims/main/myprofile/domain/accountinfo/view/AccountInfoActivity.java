/*
 * Shows the claimant's account settings: buttons for changing password, username and security
 * questions, a fingerprint sign-in switch, a help link, and a title whose action button depends on
 * carrier rules. createPresenter builds an AccountInfoPresenter for the roster's primary claimant
 * and points its host at the shared DataRepository. onCreate and onLayoutSettled later reach that
 * same presenter through delegate.presenter. onCreate uses fingerprintSwitch and helpContentView,
 * so initViews must have bound them before those lines run. onActivityResult reacts only to the
 * locked-status and security-question screens returning RESULT_OK.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.biometric.BiometricManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountInfoClickListener;
import app.account.AccountInfoRoute;
import app.accountinfo2.ClaimantAccountInfoView;
import app.accountinfo.AccountInfoPresenter;
import app.actions.ViewUpdater;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.HealthApp;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.HelpContentView;

import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;

import core.AppContext;

import data.DataRepository;

import di.AppComponent;

import benefit.listeners.ClaimsCallbacks;

import app.ui.listeners.CheckedChangeDispatcher;

import app.benefits3.LoginCredentials;

public class AccountInfoActivity extends NotificationBaseActivity
        implements AccountInfoRoute, ClaimantAccountInfoView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Exposed through getAccountInfoTitleView; onLayoutSettled turns its action button on or off.
     */
    public ActionableTitleView titleView;
    public RecyclerView recyclerView;

    public HelpContentView helpContentView;


    @Override
    public final BasePresenter createPresenter() {
        DataRepository repository = ((AppComponent) AppContext.getComponent()).getRepository();
        // The presenter is tied to the primary claimant's id from the roster held in the
        // repository's store.
        AccountInfoPresenter presenter = new AccountInfoPresenter(((ClaimsDataHolder) repository.store).getRoster().primaryClaimant.getClaimantId(), repository);
        // onCreate reads the store back through this host to get the saved fingerprint setting.
        presenter.host = repository;
        return presenter;
    }


    @Override
    public final void initViews() {

        titleView = (ActionableTitleView) findViewById(R.id.action_title);
        recyclerView = (RecyclerView) findViewById(R.id.account_info_recycler_view);

        final Button changePasswordButton = (Button) findViewById(R.id.changePasswordButton);
        // All three buttons share one listener class; the codes 0, 1 and 2 tell their clicks
        // apart.
        changePasswordButton.setOnClickListener(new AccountInfoClickListener(AccountInfoActivity.this, 0));

        final Button changeUsernameButton = (Button) findViewById(R.id.changeUsernameButton);
        changeUsernameButton.setOnClickListener(new AccountInfoClickListener(AccountInfoActivity.this, 1));

        final Button changeSecurityQuestionsButton = (Button) findViewById(R.id.changeSecurityQuestionsButton);
        changeSecurityQuestionsButton.setOnClickListener(new AccountInfoClickListener(AccountInfoActivity.this, 2));

        // Assigned here although the field is declared further down; onCreate dereferences it
        // without a null check.
        fingerprintSwitch = (Switch) findViewById(R.id.fingerprint_switch);
        helpContentView = (HelpContentView) findViewById(R.id.help_content_view);
    }

    @Override
    public final void onLayoutSettled() {
        CarrierConfiguration carrierConfiguration = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration;
        int accountType = ((AccountInfoPresenter) delegate.presenter).getContent().getClaimantType();
        // Type 0 uses the primary-member flags and any other type uses the dependent flags. Either
        // flag is enough: if address editing is off but email/phone editing is on, the button is
        // enabled.
        if (accountType == 0) {
            boolean allowEdit = carrierConfiguration.isPrimaryAddressEditable()
                    || carrierConfiguration.isPrimaryEmailPhoneEditable();
            titleView.setActionButtonEnabled(allowEdit);
        } else {
            boolean allowEdit = carrierConfiguration.isDependentAddressEditable()
                    || carrierConfiguration.isDependentEmailPhoneEditable();
            titleView.setActionButtonEnabled(allowEdit);
        }
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getAppBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final RecyclerView getAccountInfoRecyclerView() {
        return recyclerView;
    }

    @Override
    public final ActionableTitleView getAccountInfoTitleView() {
        return titleView;
    }

    @Override
    public final accountinfo.AccountInfoPresenter getPresenter() {
        return (accountinfo.AccountInfoPresenter) delegate.presenter;
    }


    @Override
    public final Activity getActivity() {
        return this;
    }

    public Switch fingerprintSwitch;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_info);
        // check if the fingerprint functionality is available
        boolean canUseFingerprint = BiometricManager.from(getApplicationContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;

        if (canUseFingerprint) {
            final ClaimsDataHolder claimsData = (ClaimsDataHolder) ((AccountInfoPresenter) delegate.presenter).host.store;

            LoginCredentials savedCredentials = claimsData.source.getFingerprintSetting();

            // With no saved credentials the switch starts unchecked.
            fingerprintSwitch.setChecked((savedCredentials != null) ? savedCredentials.enabled : false);
        }else{
            fingerprintSwitch.setVisibility(View.GONE);
        }



        // This runs after the branch above, so the flag hides the switch even when biometrics are
        // available. Any checked state set above is kept but not shown.
        if (HealthApp.initialized) {
            fingerprintSwitch.setVisibility(View.GONE);
        }

        // The listener is attached even when the switch is hidden.
        fingerprintSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(AccountInfoActivity.this, 6));
        helpContentView.setOnTextClickListener(new ClaimsCallbacks(AccountInfoActivity.this, 8));
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK locked-status result, only the hiding rule is reapplied. The return skips the
        // security-question check below.
        if (requestCode == UPDATE_LOCKED_STATUS && resultCode == RESULT_OK) {
            if (HealthApp.initialized) {
                fingerprintSwitch.setVisibility(View.GONE);
            }
            return;
        }

        if (requestCode == UPDATE_SECURITY_QUESTIONS && resultCode == RESULT_OK) {
            BasePresenter presenter = getPresenter();
            // Asks the presenter to refresh the view by posting a ViewUpdater with code 18.
            presenter.post(new ViewUpdater(presenter, 18));
        }
    }

    /**
     * Both request codes must match the values used when the change screens are started, or
     * onActivityResult ignores their results.
     */
    private static final int UPDATE_SECURITY_QUESTIONS = 106;

    private static final int UPDATE_LOCKED_STATUS = 101;

}
