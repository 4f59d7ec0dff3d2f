package claimform;

import androidx.fragment.app.g_2;

import app.base.MvpView;
import app.loading.LoadState;
import app.mvp.LoadContract;

import ralnero.BasePresenter;
import ralnero.ClaimFormView;

/**
 * Base of the presenter of the list of claim forms being filled (MultiFormPresenter). It holds
 * the claim-form store (stateHolder: the claim being built and the claims API). When a view
 * attaches, a first attach runs onAttachView, then onCompleted; by default onCompleted ends the
 * loading state (finishLoading) and subclasses fill the list there first.
 */
public abstract class ClaimFormPresenter extends BasePresenter {

    public final g_2 stateHolder;

    public ClaimFormPresenter(g_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            onAttachView(view);
        }
        onCompleted(view, firstAttach, recreated);
    }

    /** Runs once, on the first attach, before onCompleted. */
    public void onAttachView(MvpView view) {
    }

    public void onCompleted(MvpView view, boolean firstAttach, boolean recreated) {
        finishLoading();
    }

    /** The list is shown: a view with a load state leaves its loading state. */
    public void finishLoading() {
        MvpView view = getView();
        if (view instanceof LoadContract && ((LoadContract) view).getView2() != null) {
            ((LoadContract) view).getView2().setLoadState(LoadState.DISPLAYING_DATA);
        }
    }

    @Override
    public void bindView(ClaimFormView view) {
        onCompleted(view, false, true);
    }
}
