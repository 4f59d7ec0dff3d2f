package app.faves;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;

/**
 * What a checked or unchecked favourite changes on screen: a sixth pick unchecks the row picked
 * before it (previousIndex), and saving is offered only while something is picked.
 */
public final class FavesUpdate implements ViewAction {

    public final int previousIndex;
    public final boolean hasSelection;
    public final boolean overLimit;

    public FavesUpdate(int previousIndex, boolean hasSelection, boolean overLimit) {
        this.previousIndex = previousIndex;
        this.hasSelection = hasSelection;
        this.overLimit = overLimit;
    }

    @Override
    public void perform(MvpView view) {
        MyFavesActivity activity = (MyFavesActivity) view;
        if (overLimit && activity.recyclerView.getAdapter() != null) {
            // The presenter already cleared the row's flag; its check box is redrawn from it.
            activity.recyclerView.getAdapter().notifyItemChanged(previousIndex);
        }
        activity.setEnabled(hasSelection);
    }
}
