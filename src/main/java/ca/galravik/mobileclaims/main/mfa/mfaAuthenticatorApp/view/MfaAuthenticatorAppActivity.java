/*
 * Shows a fixed, single-column list of three authenticator apps and passes the outcome of whatever
 * it launches back to its caller. onCreate builds the items in code, each with a localized title,
 * an id and a store link. It gives them to MfaAuthenticatorAppListAdapter, whose install listener
 * dispatches back into this activity. The toolbar action item is driven by menuItemBinder:
 * onCreateOptionsMenu binds it and onResult toggles it.
 */
package ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view;

import validation.FieldValidator;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.callbacks.DispatchingCallback;

import app.inputs.BooleanCallback;

import app.loading.LoadState;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.presentation.DefaultPresenter;

import ralnero.MenuItemBinder;
import ralnero.BaseLoadPresenter;
import ralnero.ButtonBinder;

import core.AppContext;

import di.AppComponent;

import authenticatorapp.MfaAuthenticatorAppView;

import authenticatorapps.MfaAuthenticatorAppItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mfa.MfaAuthenticatorAppListAdapter;
import ca.galravik.mobileclaims.main.mfa.MfaContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the authenticator apps the user can install.
 */
public class MfaAuthenticatorAppActivity extends NotificationBaseActivity
        implements MfaAuthenticatorAppView, BooleanCallback, Enableable {

    /**
     * Request code is 0; onActivityResult never checks requestCode, so every returning activity is
     * handled the same way.
     */
    public static final int REQUEST_CODE = 0;

    public LoadView stateView;
    /**
     * Supplies getInputFields; onCreate fills it with an empty list, so this screen has no fields
     * to validate.
     */
    public FieldValidator itemHolder;
    public RecyclerView authenticatorList;
    /**
     * Read from the MFA_CONTEXT intent extra in onCreate; it stays null if the caller supplied
     * none.
     */
    public MfaContext mfaContext;

    @Override
    public final ButtonBinder getFormState() {
        return menuItemBinder;
    }

    @Override
    public final void initViews() {
        stateView = findViewById(R.id.loadView);
        authenticatorList = findViewById(R.id.authenticatorList);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onSubmitClicked() {

    }

    @Override
    public final BasePresenter createPresenter() {
        ((AppComponent) AppContext.getInstance()).getLoginState();
        return new DefaultPresenter();
    }

    @Override
    public final BaseLoadPresenter getPresenter() {
        return (BaseLoadPresenter) presenterHolder.presenter;
    }

    @Override
    public final List getInputFields() {
        return (List) itemHolder.fields;
    }

    /**
     * A field initializer, so the binder exists as soon as the instance is built, before onCreate
     * or onCreateOptionsMenu use it.
     */
    public final MenuItemBinder menuItemBinder = new MenuItemBinder();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK is passed upward with the returned data; any other result leaves this
        // activity's result unset, which Android reports to the caller as RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
        }
        // Finishing whatever the result means this screen never stays open once a launched
        // activity returns.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Closes without setting a result, so the caller sees RESULT_CANCELED.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfa_authenticator_app);
        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        itemHolder = new FieldValidator(new ArrayList<>());
        // stateView must already have been looked up by initViews at this point, or this call
        // fails on a null reference.
        stateView.setLoadState(LoadState.DISPLAYING_DATA);

        // Each supported authenticator app links to its Play Store page.
        Context applicationContext = getApplicationContext();
        // Example: the list ends with three items in insertion order, ids 1, 2 and 3, which is
        // also their display order.
        ArrayList<MfaAuthenticatorAppItem> mfaAuthenticatorAppItems = new ArrayList<>();
        MfaAuthenticatorAppItem googleAuthenticator = new MfaAuthenticatorAppItem();
        googleAuthenticator.title = applicationContext.getString(R.string.authenticator_app_google);
        googleAuthenticator.id = 1;
        googleAuthenticator.link = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2";
        mfaAuthenticatorAppItems.add(googleAuthenticator);
        MfaAuthenticatorAppItem duoMobile = new MfaAuthenticatorAppItem();
        duoMobile.title = applicationContext.getString(R.string.authenticator_app_duo);
        duoMobile.id = 2;
        duoMobile.link = "https://play.google.com/store/apps/details?id=com.duosecurity.duomobile";
        mfaAuthenticatorAppItems.add(duoMobile);
        MfaAuthenticatorAppItem authy = new MfaAuthenticatorAppItem();
        authy.title = applicationContext.getString(R.string.authenticator_app_authy);
        authy.id = 3;
        authy.link = "https://play.google.com/store/apps/details?id=com.authy.authy";
        mfaAuthenticatorAppItems.add(authy);

        MfaAuthenticatorAppListAdapter adapter = new MfaAuthenticatorAppListAdapter(mfaAuthenticatorAppItems);
        adapter.setInstallAuthenticatorAppListener(new DispatchingCallback(this, 24));
        // A grid with a span count of 1 lays the items out as a single vertical column.
        authenticatorList.setLayoutManager(new GridLayoutManager(this, 1));
        authenticatorList.setAdapter(adapter);
        // Starts the toolbar action item enabled; onResult can change it later.
        menuItemBinder.applyEnabled(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_menu);
        // Gives menuItemBinder the live menu item, which getFormState and onResult then act on.
        menuItemBinder.bind(menuItem);
        return true;
    }

    @Override
    public final void onResult(boolean enabled) {
        menuItemBinder.applyEnabled(enabled);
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
