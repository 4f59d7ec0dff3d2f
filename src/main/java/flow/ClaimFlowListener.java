package flow;

import android.content.Intent;

import app.benefits3.BenefitType;

import ca.galravik.mobileclaims.common.components.arcfab.ArcFabDelegate;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabListener;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import dashboard.listeners.CursorMapper;

import presenter.MainPresenter;

/**
 * The main screen's listener on the arc FAB: told which claim type and claimant were picked, it
 * starts the claim (the prescreen first where the carrier asks its questions).
 */
public final class ClaimFlowListener implements ArcFabDelegate, ArcFabListener {
    public final MainActivity host;

    public ClaimFlowListener(MainActivity host) {
        this.host = host;
    }

    /**
     * A claimant the rules don't let claim gets the cannot-submit dialog. Otherwise the choice is
     * kept on the screen (its results 99 and 100 go on from it) and the claim starts: request 99
     * is the prescreen, else CursorMapper's start-claim action opens the provider search or the
     * claim itself.
     */
    public void onClaimSelected(boolean canStartClaim, BenefitType type, Claimant claimant) {
        if (!canStartClaim) {
            host.showCannotSubmitDialog();
            return;
        }
        host.benefitType = type;
        host.claimant = claimant;
        MainPresenter presenter = (MainPresenter) host.presenterHolder.presenter;
        if (presenter.shouldShowPrescreen(type)) {
            Intent intent = new Intent(host, RalneRoPrescreenActivity.class);
            intent.putExtra("INTENT_KEY_CLAIMTYPE", type.value);
            intent.putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false);
            host.startActivityForResult(intent, 99);
        } else {
            presenter.runOnView(new CursorMapper(presenter.claimsData.getRoster().carrierConfig, type, claimant, 2));
        }
    }
}
