package navigation;

import ca.galravik.mobileclaims.R;

/**
 * The four tabs of the bottom bar, in the order of the bottomNavItemType attribute values (0 to 3),
 * each with its label and its inactive and active icons.
 */
public enum BottomNavItemType {
    HOME(R.string.bottom_nav_home, R.drawable.ic_nav_home, R.drawable.ic_nav_home_active),
    HISTORY(R.string.bottom_nav_history, R.drawable.ic_nav_history, R.drawable.ic_nav_history_active),
    MY_BENEFIT(R.string.bottom_nav_my_benefit, R.drawable.ic_nav_my_benefit, R.drawable.ic_nav_my_benefit_active),
    MY_PROFILE(R.string.bottom_nav_my_profile, R.drawable.ic_nav_my_profile, R.drawable.ic_nav_my_profile_active);

    public final int labelRes;
    public final int iconRes;
    public final int activeIconRes;

    BottomNavItemType(int labelRes, int iconRes, int activeIconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.activeIconRes = activeIconRes;
    }
}
