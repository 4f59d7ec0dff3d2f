/*
 * Loads and shows the status details of one claim, weekly indemnity or predetermination, chosen
 * from the intent data it is built with. On the first attach of a view, it either shows an item
 * already held in its fields or requests that item through the app component's ClaimsApi. The
 * request is wrapped with observeWith and a ClaimStatusResultConsumer is subscribed to it. That
 * consumer stores the response in the matching field and posts a ClaimStatusDispatcher through
 * runOnView, which puts the item on the view.
 */
package claim.status.presenter;

import app.base.MvpView;
import app.mvp.BaseMvpActivity;
import app.network2.ClaimsApi;
import app.network2.ApiRequestFactory;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.StatusDetailsView;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import observers.ObserverAdapter;

import core.AppContext;

import di.AppComponent;

import reactive.CallResult;

public final class ClaimStatusPresenter extends BaseMvpActivity {
    
    public final ClaimStatusActivity.IntentData intentData;

    /**
     * Filled by ClaimStatusResultConsumer after a successful response. When it is non-null, the
     * item is shown without a new request. The two fields below work the same way.
     */
    public ClaimItem claimItem;
    
    public WeeklyIndemnityItem weeklyIndemnityItem;
    public PredeterminationItem predeterminationItem;

    public ClaimStatusPresenter(ClaimStatusActivity.IntentData intentData) {
        this.intentData = intentData;
    }


    @Override
    public final void onViewAttached(MvpView view, boolean initial, boolean reattached) {
        StatusDetailsView statusView = (StatusDetailsView)view;

        // Only the initial attach loads or shows anything; when initial is false this method does
        // nothing.
        if (initial) {
            ClaimStatusActivity.IntentData intentData = this.intentData;

            // The claim ID takes priority over the weekly indemnity ID, and if neither is positive
            // the predetermination ID is requested whatever its value. Example: claim ID 0 and
            // weekly indemnity ID 7 request getWeeklyIndemnity(7, ...).
            if (intentData.getClaimItemId() > 0) {
                if (claimItem != null) {
                    ((ClaimStatusActivity)getView()).showClaimDetails(claimItem);
                } else {
                    final ClaimsApi claimsApi = ((AppComponent)AppContext.getComponent()).getClaimsApi();
                    int claimItemId = intentData.getClaimItemId();
                    ApiRequestFactory client = (ApiRequestFactory)claimsApi;
                    Integer id = claimItemId;

                    CallResult observable = observeWith(client.execute(client.service.getClaimItem(id, null, null, null, null, null)));
                    // Code 2 makes the consumer store a ClaimItem. The consumer codes are 2 for a
                    // claim, 1 for a weekly indemnity and 0 for a predetermination.
                    observable.subscribe(new ObserverAdapter(new ClaimStatusResultConsumer(this, 2)));
                }
            } else if (intentData.getWeeklyIndemnityId() > 0) {
                if (weeklyIndemnityItem != null) {
                    ((ClaimStatusActivity)getView()).showWeeklyIndemnityDetails(weeklyIndemnityItem);
                } else {
                    final ClaimsApi claimsApi = ((AppComponent)AppContext.getComponent()).getClaimsApi();
                    int weeklyIndemnityId = intentData.getWeeklyIndemnityId();
                    ApiRequestFactory client = (ApiRequestFactory)claimsApi;
                    Integer id = weeklyIndemnityId;

                    CallResult observable = observeWith(client.execute(client.service.getWeeklyIndemnity(id, null, null, null, null, null)));
                    observable.subscribe(new ObserverAdapter(new ClaimStatusResultConsumer(this, 1)));
                }
            } else {
                if (predeterminationItem != null) {
                    ((ClaimStatusActivity)getView()).showPreDeterminationDetails(predeterminationItem);
                } else {
                    final ClaimsApi claimsApi = ((AppComponent)AppContext.getComponent()).getClaimsApi();
                    int preDeterminationId = intentData.getPreDeterminationId();
                    ApiRequestFactory client = (ApiRequestFactory)claimsApi;
                    Integer id = preDeterminationId;

                    CallResult observable = observeWith(client.execute(client.service.getPredetermination(id, null, null, null, null, null)));
                    observable.subscribe(new ObserverAdapter(new ClaimStatusResultConsumer(this, 0)));
                }
            }

        } 
    }

}
