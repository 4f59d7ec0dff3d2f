/*
 * Pairs a MenuItemBinder option with a fixed selected flag as a StringUtils state.
 */
package formstate;

import util.StringUtils;

import ralnero.MenuItemBinder;

public final class ToggleState extends StringUtils {
    public final MenuItemBinder option;
    public final boolean selected;

    public ToggleState(MenuItemBinder option, boolean selected) {
        super();
        this.option = option;
        this.selected = selected;
    }
}
