/*
 * Shows one fetched item on the attached view after a network result arrives. The presenter's
 * result consumer builds an instance with a kind code and passes it to runOnView. onAttached then
 * reads the matching item field from the presenter and calls the activity's show method for it.
 * Kind 0 shows the weekly indemnity, 1 the predetermination, and any other value the claim item.
 */
package claim.status.presenter;

import app.base.MvpView;
import app.base.ViewAttachListener;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.StatusDetailsView;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

public final class ClaimStatusDispatcher implements ViewAttachListener {
    
    /**
     * Selects which presenter field to show. These codes differ from the ones
     * ClaimStatusResultConsumer uses, so the consumer maps its own code to the one given here.
     */
    public final int kind;
    public final ClaimStatusPresenter presenter;

    public ClaimStatusDispatcher(ClaimStatusPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onAttached(MvpView view, boolean initial, boolean reattached) {
        int kind = this.kind;
        ClaimStatusPresenter presenter = this.presenter;
        StatusDetailsView statusView = (StatusDetailsView)view;

        switch (kind) {
            case 0: {
                WeeklyIndemnityItem item = presenter.weeklyIndemnityItem;
                ((ClaimStatusActivity)statusView).showWeeklyIndemnityDetails(item);
                break;
            }
            case 1: {
                PredeterminationItem item = presenter.predeterminationItem;
                ((ClaimStatusActivity)statusView).showPreDeterminationDetails(item);
                break;
            }
            default: {
                ClaimItem item = presenter.claimItem;
                ((ClaimStatusActivity)statusView).showClaimDetails(item);
                break;
            }
        }
    }
    
}
