/*
 * On each attach, copies the carrier configuration's two balance settings, provider claims and
 * pharmacy claims, onto the preferences screen's switches. A missing level anywhere counts as off.
 * The view is cast to the preferences activity. Section visibility comes from the presenter's
 * balances and is set only on a first attach that is not an orientation change.
 */
package preferences.balance;

import app.base.MvpView;
import app.mvp.BaseMvpActivity;

import ca.galravik.mobileclaims.main.myprofile.domain.preferences.view.PreferencesActivity;

import com.dalrirex.health.api.swagger.models.Preference;

import q.OverlayPosition;

import preferences.view.PreferencesView;

import app.ui.events.AppServices;

public final class BalancePreferenceBinder extends BaseMvpActivity {
    public AppServices presenter;
    public static final int DEFAULT_INDEX = 0;

    public @Override
    final void onViewAttached(MvpView view, boolean isFirstAttach, boolean didOrientationChange) {
        PreferencesView preferencesView = (PreferencesView) view;
        AppServices presenter = this.presenter;
        Preference preferences = presenter.getSession().carrierConfig.configuration.getPreferences();
        boolean pharmacyEnabled = false;
        boolean providerEnabled;
        // The preferences, the setting or its boxed value may each be null; any null leaves the
        // flag false instead of unboxing null.
        if (preferences != null && preferences.getHcsaApplyBalanceToProviderClaims() != null
                && preferences.getHcsaApplyBalanceToProviderClaims().isValue() != null) {
            providerEnabled = preferences.getHcsaApplyBalanceToProviderClaims().isValue();
        } else {
            providerEnabled = false;
        }
        PreferencesActivity activity = (PreferencesActivity) preferencesView;

        // balance kind 1 maps to the first switch, kind 2 to the second
        switch (OverlayPosition.ordinal(1)) {
            case 0: activity.providerBalanceSwitch.setChecked(providerEnabled);
                break;
            case 1: activity.pharmacyBalanceSwitch.setChecked(providerEnabled);
                break;
        }

        // The configuration is read again through the session and checked the same way for the
        // pharmacy setting.
        Preference pharmacyPreferences = presenter.getSession().carrierConfig.configuration.getPreferences();
        if (pharmacyPreferences != null && pharmacyPreferences.getHcsaApplyBalanceToPharmacyClaims() != null
                && pharmacyPreferences.getHcsaApplyBalanceToPharmacyClaims().isValue() != null) {
            pharmacyEnabled = pharmacyPreferences.getHcsaApplyBalanceToPharmacyClaims().isValue();
        }

        switch (OverlayPosition.ordinal(2)) {
            case 0: activity.providerBalanceSwitch.setChecked(pharmacyEnabled);
                break;
            case 1: activity.pharmacyBalanceSwitch.setChecked(pharmacyEnabled);
                break;
        }

        // Later attaches and orientation re-attaches skip this step and refresh only the switch
        // states.
        if (isFirstAttach && !didOrientationChange) {
            activity.setSectionVisible(presenter.getProviderBalance(), 1);
            activity.setSectionVisible(presenter.getPharmacyBalance(), 2);
        }
    }
}
