package menu;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The toolbar's navigation ("home") item, handed to the window callback when the navigation
 * button is clicked, as a toolbar's own menu item would be.
 */
public final class ContextMenuBuilder extends ActionMenuItem {
    public ContextMenuBuilder(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
