/*
 * Shows the user a single-column list of the second-factor methods that the MFA context from the
 * intent offers, then passes on the result of whichever screen follows. onCreate builds one
 * AuthenticationMethod per offered type, checking 2, 1 and 4 in that order. It gives them to an
 * AuthenticationMethodListAdapter whose selection callback is a DispatchingCallback bound to this
 * activity. A RESULT_OK from a launched screen is returned to this screen's caller and closes this
 * screen, while the Up button starts the login screen instead. The presenter is an
 * MfaFlowPresenter built from the shared login state with the argument 1.
 */
package ca.galravik.mobileclaims.main.mfa.mfaOptions.view;

import ca.galravik.mobileclaims.R;
import formstate.ItemListState;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import ralnero.MenuBinder;
import ralnero.MenuItemBinder;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.loading.LoadState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.main.mfa.AuthenticationMethodListAdapter;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import app.callbacks.DispatchingCallback;
import app.inputs.BooleanCallback;

import di.AppComponent;
import core.AppContext;

import mfaflow.MfaFlowPresenter;

import authmethods.AuthenticationMethod;

import mfaoptions.MfaOptionsView;

import java.util.ArrayList;
import java.util.List;

public class MfaMultiFactorAuthenticationActivity extends NotificationBaseActivity
        implements
        MfaOptionsView,
        BooleanCallback,
        Enableable {

    public ItemListState listState;

    public RecyclerView recyclerView;

    public LoadView statusView;

    /**
     * Returned by getFormState and given the boolean from onResult, so one instance must live for
     * the whole activity.
     */
    public final MenuItemBinder binder = new MenuItemBinder();

    /**
     * Set once in onCreate from the "MFA_CONTEXT" extra and not refreshed afterwards.
     */
    public MfaContext mfaContext;

    @Override
    public final MenuBinder getFormState() {
        return binder;
    }

    @Override
    public final void initViews() {
        statusView = (LoadView) findViewById(2131296508);
        recyclerView = findViewById(2131296510);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492927);
        // The extra is required: if it is absent this is null and the first hasMethod call below
        // throws a NullPointerException.
        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");
        // Starts empty, so getInputFields returns an empty list for this screen.
        listState = new ItemListState(new ArrayList<>());
        // statusView must already be bound here; the list is shown at once with no loading phase.
        statusView.setLoadState(LoadState.DISPLAYING_DATA);

        // The order of the checks below sets the row order, e.g. a context offering types 1 and 4
        // gives two rows, type 1 first, and one offering none gives an empty list.
        List<AuthenticationMethod> methods = new ArrayList<>();

        if (mfaContext.hasMethod(2)) {
            AuthenticationMethod auth = new AuthenticationMethod();
            auth.type = 2;
            auth.title = getString(2131755853);
            auth.description = getString(2131755852);
            methods.add(auth);
        }
        if (mfaContext.hasMethod(1)) {
            AuthenticationMethod auth = new AuthenticationMethod();
            auth.type = 1;
            auth.title = getString(2131755851);
            auth.description = getString(2131755850);
            methods.add(auth);
        }

        if (mfaContext.hasMethod(4)) {
            AuthenticationMethod auth = new AuthenticationMethod();
            auth.type = 4;
            auth.title = getString(2131755855);
            auth.description = getString(2131755854);
            methods.add(auth);
        }
        AuthenticationMethodListAdapter adapter = new AuthenticationMethodListAdapter(methods);
        adapter.setMfaMultiOptionsSelectionListener(new DispatchingCallback(this, 26));
        recyclerView.setAdapter(adapter);
        // A span count of 1 makes the grid a single column, one method per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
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
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/home item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Up goes to the login screen rather than simply finishing this activity.
        startActivity(LoginActivity.newIntent(this));
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results leave the user on this list so another method can be
        // chosen.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The shared login state comes from the app component, so this presenter sees the same
        // session as the rest of the login flow.
        return new MfaFlowPresenter(((AppComponent) AppContext.getComponent()).getLoginState(), 1);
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
        binder.applyEnabled(b);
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
