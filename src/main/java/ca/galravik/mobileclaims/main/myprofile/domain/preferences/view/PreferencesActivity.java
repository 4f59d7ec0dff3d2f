/*
 * Runs the balance preferences screen, where two switches decide whether a balance is applied to
 * provider claims and to pharmacy claims. createPresenter builds a BalancePreferenceBinder that
 * holds the app services. onCreate gives each switch its own BalanceSwitchListener, tagged 0 for
 * provider and 1 for pharmacy. saveMemberPreferences sends both flags together in one
 * MemberPreference request through that binder, with the toolbar as the load view.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.preferences.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Switch;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.MemberPreference;

import app.network2.ApiRequestFactory;

import app.ui.events.AppServices;
import app.ui.events.LoadRequest;

import preferences.view.BalanceSwitchListener;
import preferences.view.PreferencesView;

import preferences.balance.BalancePreferenceBinder;

import q.OverlayPosition;

import app.result.ResultHandler;

import util.rx.AppSchedulers;

import core.AppContext;
import di.AppComponent;

public class PreferencesActivity extends NotificationBaseActivity implements PreferencesView, Enableable {

    /**
     * Equals Menu.NONE, so onCreateOptionsMenu compares it with itself and returns false, which
     * tells Android to show no options menu.
     */
    public static final int DEFAULT_VALUE = Menu.NONE;

    public LoadView toolbar;

    public Switch providerBalanceSwitch;

    public Switch pharmacyBalanceSwitch;

    public View providerBalanceSection;

    public View pharmacyBalanceSection;

    @Override
    public final void initViews() {

        toolbar = findViewById(R.id.toolbar);

        providerBalanceSwitch = findViewById(R.id.provider_balance_toggle);

        pharmacyBalanceSwitch = findViewById(R.id.pharmacy_balance_toggle);

        providerBalanceSection = findViewById(R.id.provider_balance_section);

        pharmacyBalanceSection = findViewById(R.id.pharmacy_balance_section);
    }

    @Override
    public final BasePresenter createPresenter() {

        AppServices services = ((AppComponent) AppContext.getInstance()).getServices();
        BalancePreferenceBinder binder = new BalancePreferenceBinder();
        binder.presenter = services;
        return binder;
    }

    @Override
    public final LoadView getView2() {

        return toolbar;
    }

    /**
     * sectionType goes through OverlayPosition.ordinal: a result of 0 toggles the provider
     * section, 1 the pharmacy section, and any other result changes nothing. Hidden sections use
     * GONE, so they take no layout space.
     */
    public final void setSectionVisible(boolean visible, int sectionType) {

        switch (OverlayPosition.ordinal(sectionType)) {

            case 0:

                providerBalanceSection.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;

            case 1:

                pharmacyBalanceSection.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;

        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (getToolbar() != null) {
            getToolbar().setEnabled(false);
        }
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final Enableable getEnabler() {

        return this;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        return DEFAULT_VALUE != Menu.NONE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences_activity);

        // The switch fields are filled by initViews, so that lookup must have run by this point,
        // or these calls throw NullPointerException.
        providerBalanceSwitch.setOnCheckedChangeListener(new BalanceSwitchListener(this, 0));

        pharmacyBalanceSwitch.setOnCheckedChangeListener(new BalanceSwitchListener(this, 1));
    }

    @Override
    public final void onPointerCaptureChanged(boolean enabled) {
        super.onPointerCaptureChanged(enabled);
    }

    /**
     * Both flags are always sent together, so a caller reacting to one switch must pass the
     * current value of the other. The presenter cast holds as long as createPresenter returns a
     * BalancePreferenceBinder.
     */
    public final void saveMemberPreferences(boolean provider, boolean pharmacy) {
        MemberPreference pref = new MemberPreference();
        pref.setHcsaApplyBalanceToProviderClaims(provider);
        pref.setHcsaApplyBalanceToPharmacyClaims(pharmacy);

        BalancePreferenceBinder binder = (BalancePreferenceBinder) presenterDelegate.presenter;
        // The binder's view is cast back to PreferencesActivity to reach its toolbar, which
        // LoadRequest takes as the load view for this request.
        LoadRequest executor = new LoadRequest(binder, ((PreferencesActivity) binder.getView()).toolbar);
        ApiRequestFactory requestFactory = (ApiRequestFactory) binder.presenter.claimsApi;
        // The five trailing nulls fill the remaining saveMemberPreference parameters. Emitted
        // results go to a ResultHandler given the binder and this same pref object, and errors go
        // to AppSchedulers.noOpHandler.
        executor.load(requestFactory.execute(
                        requestFactory.api.saveMemberPreference(pref, null, null, null, null, null)), false)
                .subscribe(new ResultHandler(23, binder, pref), AppSchedulers.noOpHandler);
    }
}
