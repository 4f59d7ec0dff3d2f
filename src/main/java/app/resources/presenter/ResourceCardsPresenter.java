package app.resources.presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.ResourceCategory;
import app.callback.CallbackRouter;
import app.network2.ApiRequestFactory;
import app.ui.events.AppServices;
import app.ui.events.LoadRequest;

import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;

import util.rx.AppSchedulers;

/**
 * Presenter of the resource cards screen: loads the app contents of its category once a view is
 * first attached; CallbackRouter kind 21 shows them (or the empty / failed state).
 */
public final class ResourceCardsPresenter extends BasePresenter {
    /** Set by the screen before it attaches. */
    public AppServices services;
    public ResourceCategory resourceCategory;

    @Override
    public void onViewAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            loadResourceCards();
        }
    }

    public final void loadResourceCards() {
        LoadRequest request = new LoadRequest(this, ((ResourceCardsActivity) getView()).toolbar);
        ApiRequestFactory api = (ApiRequestFactory) services.claimsApi;
        // A missing category (started without createIntent) asks for every type.
        Integer type = resourceCategory != null ? resourceCategory.value : null;
        request.load(api.execute(api.service.getAppContents(type, null, null, null, null, null)), false)
                .subscribe(new CallbackRouter(this, 21), AppSchedulers.noOpHandler);
    }
}
