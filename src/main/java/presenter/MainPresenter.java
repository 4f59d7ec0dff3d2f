package presenter;

import android.preference.PreferenceManager;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.BenefitType;
import app.claims.ClaimsDataHolder;
import app.network2.ApiRequestFactory;
import app.persistence.DialogListener;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;
import com.dalrirex.health.api.swagger.models.Eft;

import util.rx.AppSchedulers;

import core.AppContext;

import storage.PreferenceStore;

/**
 * Presenter of the main screen (MainActivity, also reached as the claim flow's presenter through
 * the arc FAB's listener). It loads the member's bank account on file once the screen is first
 * shown: the arc FAB checks it before a claim starts when the carrier requires direct deposit.
 */
public final class MainPresenter extends BasePresenter {
    /** The signed-in session (its roster and carrier configuration). */
    public final ClaimsDataHolder claimsData;
    /** The claims API (primary) and the configuration store (secondary). */
    public final DialogListener newClaimFlow;
    /** The account on file; null until loaded, or when the member has none. */
    public Eft eft;
    /** The app's default preferences: the dashboard keeps its first-time tip flag here, per claimant. */
    public final PreferenceStore preferences = new PreferenceStore(
            PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication()));

    public MainPresenter(ClaimsDataHolder claimsData, DialogListener newClaimFlow) {
        this.claimsData = claimsData;
        this.newClaimFlow = newClaimFlow;
    }

    @Override
    public void onViewAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
        // Without a session the screen is opening login instead.
        if (firstAttach && claimsData.getRoster() != null) {
            loadEft(true);
        }
    }

    /**
     * Fetches the account on file (EftResponseHandler keeps it here); with showHome the screen
     * then shows its home tab, as on the first start.
     */
    public final void loadEft(boolean showHome) {
        ApiRequestFactory api = (ApiRequestFactory) newClaimFlow.primary;
        api.execute(api.service.getEft(null, null, null, null, null))
                .subscribe(new EftResponseHandler(9, this, showHome), AppSchedulers.noOpHandler);
    }

    /**
     * Health and dental claims first ask the third-party-payer questions, when the carrier turns
     * them on and lists at least one (the same rule as the dashboard's claim-this-again).
     */
    public final boolean shouldShowPrescreen(BenefitType benefitType) {
        if (benefitType != BenefitType.HEALTH && benefitType != BenefitType.DENTAL) {
            return false;
        }
        CarrierConfiguration configuration = claimsData.getRoster().carrierConfig.configuration;
        ClaimTypeSpecificCriteria criteria = configuration.getTppQuestionsEnabled();
        return criteria != null
                && (Boolean.TRUE.equals(criteria.isHealth()) || Boolean.TRUE.equals(criteria.isDental()))
                && configuration.getTppQuestionsAvailable() != null
                && configuration.getTppQuestionsAvailable().size() > 0;
    }
}
