/*
 * Handles clicks on the arc menu, and the action index fixed at construction decides what a click
 * does. Index 0 dismisses the menu, and 1 to 8 start a claim through ArcFabView's static start
 * methods. Any other index opens the claim-type menu only if the carrier configuration and saved
 * bank details allow it, then may clear the session's pending claimant.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.view.View;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Eft;

import app.claims.ClaimsDataHolder;
import flow.ClaimFlowListener;
import app.session.UserSession;
import core.AppContext;
import app.bankupdate.NavigationActionHandler;
import presenter.MainPresenter;
import util.StringUtils;

public final class ArcFabClickListener implements View.OnClickListener {

    public final int actionIndex;

    public final ArcFabView arcFabView;

    public ArcFabClickListener(ArcFabView arcFabView, int actionIndex) {
        this.actionIndex = actionIndex;
        this.arcFabView = arcFabView;
    }

    @Override
    public final void onClick(View v) {
        // Indices work in pairs for the same claim type: 1 and 2 health, 3 and 4 dental, 5 and 6
        // drug, 7 and 8 wellness.
        switch (actionIndex) {
            case 0:
                arcFabView.transitionTo(ArcFabState.DISMISSED);
                break;
            case 1:
                ArcFabView.startHealthClaim(arcFabView);
                break;
            case 2:
                ArcFabView.startHealthClaim(arcFabView);
                break;
            case 3:
                ArcFabView.startDentalClaim(arcFabView);
                break;
            case 4:
                ArcFabView.startDentalClaim(arcFabView);
                break;
            case 5:
                ArcFabView.startDrugClaim(arcFabView);
                break;
            case 6:
                ArcFabView.startDrugClaim(arcFabView);
                break;
            case 7:
                ArcFabView.startWellnessClaim(arcFabView);
                break;
            case 8:
                ArcFabView.startWellnessClaim(arcFabView);
                break;
            default:

                // Nothing is opened or dispatched without an interaction listener. The listener is
                // cast to ClaimFlowListener and its host's presenter to MainPresenter, which
                // supplies the claims data and the saved EFT details.
                if (arcFabView.interactionListener != null) {
                    ClaimsDataHolder claimsDataHolder = ((MainPresenter) ((ClaimFlowListener) arcFabView.interactionListener).host.presenterHolder.presenter).claimsData;
                    CarrierConfiguration carrierConfig = claimsDataHolder.getData().carrierConfig.configuration;

                    // The menu can open only when getRalneRoEnabled reports drug, health or
                    // dental; wellness is not checked. Otherwise the presenter receives
                    // NavigationActionHandler(6).
                    if (carrierConfig.getRalneRoEnabled() != null
                            && (carrierConfig.getRalneRoEnabled().isDrug() || carrierConfig.getRalneRoEnabled().isHealth() || carrierConfig.getRalneRoEnabled().isDental())) {

                        if (claimsDataHolder.getData() != null && claimsDataHolder.getData().carrierConfig != null) {
                            CarrierConfiguration carrierConfig2 = claimsDataHolder.getData().carrierConfig.configuration;
                            // Bank details are checked only when the EFT required option equals 2
                            // and isEftRequired is true, with a null flag counted as false. In
                            // every other case the menu opens directly.
                            if (carrierConfig2.getEftRequiredOption() != null && carrierConfig2.getEftRequiredOption() == 2 &&
                                    (carrierConfig2.isEftRequired() == null ?
                                            Boolean.FALSE : carrierConfig2.isEftRequired())) {

                                Eft eft = ((MainPresenter) ((ClaimFlowListener) arcFabView.interactionListener).host.presenterHolder.presenter).eft;
                                // A missing EFT record, or an empty account number, transit
                                // number, bank code or payee name, dispatches
                                // NavigationActionHandler(5) instead of opening the menu.
                                if (eft == null || StringUtils.isNullOrEmpty(eft.getAccountNumber()) || StringUtils.isNullOrEmpty(eft.getBranchTransitNumber()) || StringUtils.isNullOrEmpty(eft.getBankCode()) || StringUtils.isNullOrEmpty(eft.getPayeeName())) {
                                    ((MainPresenter) ((ClaimFlowListener) arcFabView.interactionListener).host.presenterHolder.presenter).dispatch(new NavigationActionHandler(5));
                                } else {
                                    arcFabView.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
                                }
                            } else {
                                arcFabView.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
                            }
                        } else {
                            arcFabView.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
                        }
                    } else {
                        ((MainPresenter) ((ClaimFlowListener) arcFabView.interactionListener).host.presenterHolder.presenter).dispatch(new NavigationActionHandler(6));
                    }
                }
                // Runs after the checks above, whatever their outcome, and clears the session's
                // pendingClaimant whenever a new-claim listener is set.
                if (arcFabView.startNewClaimActionListener != null) {
                    UserSession newClaimState = AppContext.getComponent().userSession;
                    newClaimState.pendingClaimant = null;
                }
                break;
        }
    }

}
