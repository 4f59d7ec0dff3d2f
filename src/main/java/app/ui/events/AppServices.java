package app.ui.events;

import app.benefits3.ClaimantRoster;
import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.Preference;

/**
 * The app-wide services a screen's presenter reaches (AppComponent.getServices()): the claims API
 * (app.network2.ClaimsApi / ApiRequestFactory, held untyped as AppComponent holds it) and the
 * signed-in session. The preferences screen's binder holds it as its presenter.
 */
public final class AppServices {

    public final Object claimsApi;
    public final ClaimsDataHolder claimsData;

    public AppServices(Object claimsApi, ClaimsDataHolder claimsData) {
        this.claimsApi = claimsApi;
        this.claimsData = claimsData;
    }

    /** The signed-in user; its carrier configuration holds the member's preferences. */
    public ClaimantRoster getSession() {
        return claimsData.getRoster();
    }

    /** Whether the carrier lets the member choose to apply the HCSA balance to provider claims. */
    public boolean getProviderBalance() {
        Preference preferences = getSession().carrierConfig.configuration.getPreferences();
        return preferences != null && preferences.getHcsaApplyBalanceToProviderClaims() != null
                && Boolean.TRUE.equals(preferences.getHcsaApplyBalanceToProviderClaims().isDisplay());
    }

    /** The same for pharmacy claims. */
    public boolean getPharmacyBalance() {
        Preference preferences = getSession().carrierConfig.configuration.getPreferences();
        return preferences != null && preferences.getHcsaApplyBalanceToPharmacyClaims() != null
                && Boolean.TRUE.equals(preferences.getHcsaApplyBalanceToPharmacyClaims().isDisplay());
    }
}
