/*
 * Runs when a preference save result arrives. Only when the result reports success, it writes the
 * member's two saved balance flags back into the session's carrier configuration, so that later
 * reads of that configuration see the saved values. On failure nothing changes.
 */
package preferences.balance;

import app.base.MvpView;
import app.base.ViewAttachListener;

import app.network2.ApiResult;

import com.dalrirex.health.api.swagger.models.MemberPreference;
import com.dalrirex.health.api.swagger.models.Preference;

import java.util.Objects;

import app.ui.events.AppServices;

public final class BalanceSettingUpdater implements ViewAttachListener {

    public final BalancePreferenceBinder owner;
    public final ApiResult flag;
    public final MemberPreference preference;

    public BalanceSettingUpdater(ApiResult flag, BalancePreferenceBinder owner, MemberPreference preference) {
        this.owner = owner;
        this.flag = flag;
        this.preference = preference;
    }

    @Override
    public final void onAttached(MvpView view, boolean isFirstAttach, boolean didOrientationChange) {
        BalancePreferenceBinder owner = this.owner;
        if (this.flag.success) {
            MemberPreference preference = this.preference;
            Boolean providerClaims = preference.isHcsaApplyBalanceToProviderClaims();
            // A null flag throws NullPointerException here; for the pharmacy flag, this happens
            // after the provider value has already been written.
            Objects.requireNonNull(providerClaims);
            AppServices presenter = owner.presenter;
            Preference preferences = presenter.getSession().carrierConfig.configuration.getPreferences();
            // Only an existing setting entry is updated; if the preferences object or the entry is
            // missing, the value is dropped.
            if (preferences != null && preferences.getHcsaApplyBalanceToProviderClaims() != null) {
                preferences.getHcsaApplyBalanceToProviderClaims().setValue(providerClaims);
            }
            Boolean pharmacyClaims = preference.isHcsaApplyBalanceToPharmacyClaims();
            Objects.requireNonNull(pharmacyClaims);
            Preference pharmacyPreferences = presenter.getSession().carrierConfig.configuration.getPreferences();
            if (pharmacyPreferences != null && pharmacyPreferences.getHcsaApplyBalanceToPharmacyClaims() != null) {
                pharmacyPreferences.getHcsaApplyBalanceToPharmacyClaims().setValue(pharmacyClaims);
            }
        }
    }
}
