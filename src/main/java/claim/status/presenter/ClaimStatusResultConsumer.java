/*
 * Receives the ApiResult of one status request. On success it stores the data in the presenter
 * field chosen by kind, then asks the presenter to run a ClaimStatusDispatcher on the view. Kind 0
 * is a predetermination, 1 a weekly indemnity and any other value a claim item. The dispatcher is
 * given its own code for the same item. A failed result is dropped, with no field change and no
 * view call.
 */
package claim.status.presenter;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import functional.ThrowingConsumer;

public final class ClaimStatusResultConsumer implements ThrowingConsumer {
    
    public final int kind;
    public final ClaimStatusPresenter presenter;

    public ClaimStatusResultConsumer(ClaimStatusPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ClaimStatusPresenter presenter = this.presenter;
        // The value is cast to ApiResult, so any other type throws ClassCastException.
        BaseApiResult result = (ApiResult)value;

        switch (kind) {
            default: {
                if(result.success) {
                    presenter.claimItem = (ClaimItem)result.data;
                    presenter.runOnView(new ClaimStatusDispatcher(presenter, 2));
                }
                break;
            }

            case 0: {
                if(result.success) {
                    presenter.predeterminationItem = (PredeterminationItem)result.data;
                    presenter.runOnView(new ClaimStatusDispatcher(presenter, 1));
                }
                break;
            }
            case 1: {
                if(result.success) {
                    presenter.weeklyIndemnityItem = (WeeklyIndemnityItem)result.data;
                    presenter.runOnView(new ClaimStatusDispatcher(presenter, 0));
                }
                break;
            }
        }
    }

}
