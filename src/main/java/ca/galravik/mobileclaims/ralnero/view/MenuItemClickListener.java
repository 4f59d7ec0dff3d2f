/*
 * Handles a menu item click in one of two ways, chosen by the type given at construction. Type 0
 * sends an ErrorHandler(8) to the target activity's presenter through performOnView. Any other
 * type passes the click on to the BackPressListener held by a MenuItemBinder target.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.actions.EventReceiver;
import app.base.NotificationBaseActivity;
import app.handlers.ErrorHandler;
import app.base.BasePresenter;
import ralnero.BackPressListener;
import ralnero.MenuItemBinder;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick: 0 takes the presenter path, and any other value takes
     * the back-press path.
     */
    public final int type;
    public final Object target;

    public MenuItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Type 0 requires the target to be a RalneRoActivity or the cast fails.
                NotificationBaseActivity activity = (RalneRoActivity) obj;
                int i2 = RalneRoActivity.NONE;
                EventReceiver receiver = (EventReceiver) activity.presenterHolder.presenter;
                receiver.performOnView(new ErrorHandler(8));
                // Returning true marks the click as consumed.
                return true;
            default:
                // For a non-zero type the target must be a MenuItemBinder. Its enabler is cast to
                // BackPressListener, and a null enabler leaves the click unhandled.
                BackPressListener backPressListener = (BackPressListener) ((MenuItemBinder) obj).enabler;
                if (backPressListener != null) {
                    return backPressListener.onBackPressed();
                }
                return false;
        }
    }
}
