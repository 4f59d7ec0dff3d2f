package historylist;

import androidx.fragment.app.Fragment;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;

/**
 * A claim row of the history list was tapped: its status screen opens for that claim item.
 */
public final class HistoryItemAction implements ViewAction {
    public final int itemId;

    public HistoryItemAction(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public void perform(MvpView view) {
        Fragment fragment = (Fragment) view;
        fragment.startActivity(ClaimStatusActivity.createIntent(itemId, fragment.getContext()));
    }
}
