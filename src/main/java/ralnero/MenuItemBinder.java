/*
 * Holds a menu item's enabled state so validation can run before the menu exists.
 */
package ralnero;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import ca.galravik.mobileclaims.ralnero.view.MenuItemClickListener;

public final class MenuItemBinder implements MenuBinder {

    public Object menuItem;

    public boolean enabled;

    public Object enabler;

    public final void applyEnabled(boolean enabled) {
        this.enabled = enabled;
        // When no item is bound yet, only the flag is stored, and `bind` applies it later.
        if (menuItem != null) {
            MenuItem menuItem = (MenuItem) this.menuItem;
            menuItem.setEnabled(enabled);
            if (menuItem.getIcon() != null) {
                // `mutate` keeps the alpha change off other users of the same drawable; 127 dims
                // the icon to about half.
                Drawable icon = menuItem.getIcon().mutate();
                icon.setAlpha(enabled ? 255 : 127);
            }
        }
    }

    public final void bind(MenuItem menuItem) {
        this.menuItem = menuItem;

        // Applies any state that was stored before the menu was created.
        applyEnabled(enabled);

        menuItem.setOnMenuItemClickListener(new MenuItemClickListener(this, 1));
    }
}
