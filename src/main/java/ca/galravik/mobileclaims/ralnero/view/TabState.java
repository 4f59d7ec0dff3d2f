/*
 * Lists the tab states, each carrying the drawable that TabView.setState shows as the tab icon.
 */
package ca.galravik.mobileclaims.ralnero.view;

import ca.galravik.mobileclaims.R;

public enum TabState {
    DISABLED(R.drawable.ic_circle_lock),
    IN_PROGRESS(R.drawable.ic_circle_hollow_dot),
    COMPLETE(R.drawable.ic_circle_check);

    public final int iconRes;

    TabState(int iconRes) {
        this.iconRes = iconRes;
    }
}
