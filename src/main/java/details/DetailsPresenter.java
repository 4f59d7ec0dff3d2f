package details;

import app.base.BasePresenter;
import app.base.MvpView;
import app.callback.CallbackRouter;
import app.mvp.LoadContract;
import app.network2.ApiRequestFactory;
import app.ui.events.LoadRequest;

import util.rx.AppSchedulers;

/**
 * Presenter of a help page (HelpContentActivity): loads the page's HTML (GET help) once the screen
 * is shown; CallbackRouter kind 20 hands a successful page to the screen (ProviderActionHandler
 * kind 7 puts it in the web view).
 */
public final class DetailsPresenter extends BasePresenter {
    public final Object api;
    public final int contentType;
    public boolean loaded;

    public DetailsPresenter(Object api, int contentType) {
        this.api = api;
        this.contentType = contentType;
    }

    @Override
    public void onViewAttached(MvpView view, boolean first, boolean recreated) {
        super.onViewAttached(view, first, recreated);
        if (loaded) {
            return;
        }
        loaded = true;
        ApiRequestFactory factory = (ApiRequestFactory) api;
        new LoadRequest(this, ((LoadContract) view).getView2())
                .load(factory.execute(factory.tokenApi.getHelpContent(contentType, null, null, null, null, null)), false)
                .subscribe(new CallbackRouter(this, 20), AppSchedulers.noOpHandler);
    }
}
