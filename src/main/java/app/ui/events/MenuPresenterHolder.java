package app.ui.events;

import android.view.View;
import android.view.Window;

/**
 * Toolbar state a navigation click needs: the view it is anchored to, the title of the home item,
 * the window callback that handles menu items, and whether the options menu is ready.
 */
public final class MenuPresenterHolder {
    public final View anchorView;
    public final CharSequence menuParent;
    public Window.Callback callback;
    /** Set once the options menu has been prepared; clicks before that are ignored. */
    public boolean menuShown;

    public MenuPresenterHolder(View anchorView, CharSequence menuParent) {
        this.anchorView = anchorView;
        this.menuParent = menuParent;
    }
}
