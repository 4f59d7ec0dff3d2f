package app.directdeposit;

import app.base.BasePresenter;
import app.base.MvpView;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;
import app.ui.events.LoadRequest;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;

import com.dalrirex.health.api.swagger.models.Eft;

import directdeposit.DirectDepositView;

/**
 * Presenter of the direct deposit screen: loads the member's bank account on file (GET eft) once
 * the screen is shown, and again after the account was changed.
 */
public class DirectDepositPresenter extends BasePresenter {
    /** The claims API (an ApiRequestFactory), untyped like AppComponent.claimsApi. */
    public final Object api;
    /** The account on file; null until loaded or when the member has none. */
    public Eft eft;
    public boolean loaded;

    public DirectDepositPresenter(Object api) {
        this.api = api;
    }

    @Override
    public void onViewAttached(MvpView view, boolean first, boolean recreated) {
        super.onViewAttached(view, first, recreated);
        if (!loaded) {
            load();
        }
    }

    /** Fetches the account; the screen's load view shows progress and errors meanwhile. */
    public final void load() {
        MvpView view = getView();
        if (!(view instanceof DirectDepositView) || !(api instanceof ApiRequestFactory)) {
            return;
        }
        ApiRequestFactory factory = (ApiRequestFactory) api;
        new LoadRequest(this, ((DirectDepositView) view).getView2())
                .load(factory.execute(factory.tokenApi.getEft(null, null, null, null, null)), false)
                // A transport failure is already shown by the load view; it is only reported.
                .subscribe(result -> onEftLoaded((BaseApiResult) result), util.rx.AppSchedulers.noOpHandler);
    }

    public final void onEftLoaded(BaseApiResult result) {
        loaded = true;
        // A failed call (204 = no account on file) leaves eft null: the screen offers to add one.
        eft = result.success ? (Eft) result.data : null;
        MvpView view = getView();
        if (view instanceof DirectDepositActivity) {
            ((DirectDepositActivity) view).showEft(eft);
        }
    }
}
