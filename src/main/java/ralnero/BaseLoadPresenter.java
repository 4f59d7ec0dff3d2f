/*
 * Loads a claim form's data when a view is bound, then routes success and retry outcomes to view
 * actions. Subclasses supply the request object and the call that sends it; a success runs
 * `ActionRunnable` code 19, while errors go to a no-op handler.
 */
package ralnero;

import api.error.DomainError;
import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;
import reactive.CallResult;
import util.rx.AppSchedulers;
import app.ui.events.LoadRequest;
import app.wallet.ActionRunnable;

public abstract class BaseLoadPresenter extends BasePresenter {

    @Override
    public void bindView(ClaimFormView view) {
        load((ClaimFormPresenterView) view);
    }

    public void load(ClaimFormPresenterView view) {
        LoadRequest request = new LoadRequest(this, view.getView2());
        // The view's enabler is handed to the request, so it is in place before loading starts.
        request.setEnabler(view.getEnabler());

        request.load(createSingle(getRequest(view)), false)
                       .subscribe(new ActionRunnable(this, 19), AppSchedulers.noOpHandler);
    }

    public void onRetry(DomainError error) {
        dispatchListener(new ViewUpdater(error, 9));
    }

    public void onRetryFailed(Object error) {
        dispatchListener(new ViewActionHandler(6));
    }

    public abstract Object getRequest(ClaimFormPresenterView view);

    public abstract CallResult createSingle(Object request);
}
