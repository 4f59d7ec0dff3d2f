package app.faves;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.ViewOptions;
import app.mvp.LoadContract;
import app.repository.FavesRepository;
import app.ui.events.LoadPresenter;

import reactive.CallResult;

import util.rx.AppSchedulers;

/**
 * The favourites screen (MyFavesActivity): the member keeps the default favourites or picks up to
 * five of the selectable benefits. items are the list's rows (ViewOptions: a header per benefit
 * type, kind 3 rows for the benefits; visible = picked), built when the selectable benefits load
 * (FavesResultHandler kind 1).
 */
public final class FavesPresenter extends BasePresenter {

    public final FavesRepository interactor;
    public ArrayList items = new ArrayList();
    /** The default favourites are kept (the switch is off) instead of the picked ones. */
    public boolean selectDefault;
    /** The row picked last, which a sixth pick unchecks again. */
    public int lastCheckedIndex;

    public FavesPresenter(FavesRepository interactor) {
        this.interactor = interactor;
        this.selectDefault = interactor.selectDefault;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            withLoading(interactor.loadSelectable()).subscribe(new FavesResultHandler(this, 1), AppSchedulers.noOpHandler);
        }
    }

    /** Runs the call with the screen's current load view showing it and saving switched off meanwhile. */
    public CallResult withLoading(CallResult call) {
        LoadContract view = (LoadContract) getView();
        LoadPresenter loading = new LoadPresenter(this, view.getView2());
        loading.setEnabler(view.getEnabler());
        return loading.load(call);
    }

    /** A row was checked or unchecked: the screen follows (FavesUpdate). */
    public void postUpdate(FavesUpdate update) {
        performOnView(update);
    }

    /** Whether a benefit row is picked. */
    public boolean hasSelection() {
        for (Object item : items) {
            ViewOptions option = (ViewOptions) item;
            if (option.kind == 3 && option.visible) {
                return true;
            }
        }
        return false;
    }
}
