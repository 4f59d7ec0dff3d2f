/*
 * Lists four navigation tabs, each holding Android resource ids for its normal icon, its selected
 * icon and its title. Ordinals follow declaration order, from HOME at 0 to MY_PROFILE at 3.
 */
package app.navigation2;

public enum NavigationTab {
    HOME(2131230941, 2131230940, 2131755252),
    HISTORY(2131230943, 2131230942, 2131755253),
    MY_BENEFIT(2131230945, 2131230944, 2131755254),
    MY_PROFILE(2131230948, 2131230947, 2131755255);

    public final int iconResId;
    public final int selectedIconResId;
    public final int titleResId;

    NavigationTab(int iconResId, int selectedIconResId, int titleResId) {
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
        this.titleResId = titleResId;
    }
}
