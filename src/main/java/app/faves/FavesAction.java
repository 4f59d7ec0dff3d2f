package app.faves;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;

/**
 * Favourites screen steps run on its view, by kind. Kind 3: the default/own-choice switch moved
 * (CheckedChangeDispatcher kind 5), so the choice can be saved when it is the default set or when
 * a benefit is picked.
 */
public final class FavesAction implements ViewAction {

    public final FavesPresenter presenter;
    public final int kind;

    public FavesAction(FavesPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void perform(MvpView view) {
        switch (kind) {
            case 3:
                ((MyFavesActivity) view).setEnabled(presenter.selectDefault || presenter.hasSelection());
                return;
            default:
                throw new IllegalStateException("FavesAction kind " + kind + " is not known");
        }
    }
}
