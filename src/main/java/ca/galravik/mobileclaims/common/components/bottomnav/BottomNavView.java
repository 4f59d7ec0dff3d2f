/*
 * Hosts the four bottom-navigation items and switches them so the chosen one is on. The
 * constructor inflates the bar, collects the items in navItems, routes each item's click to
 * selectItem and selects home; selectItem switches the others off and reports the chosen type to
 * the listener, while setActive changes the highlight without any callback. The listener can only
 * be registered through setOnNavItemClickListener after construction, so the initial home
 * selection is not reported.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ca.galravik.mobileclaims.R;

import java.util.HashSet;

import navigation.BottomNavItemType;
import navigation.OnNavItemClickListener;

public class BottomNavView extends FrameLayout {
    public static final int NO_SELECTION = 0;

    public boolean initialized = false;

    public final HashSet<BottomNavItemView> navItems = new HashSet<>();
    public OnNavItemClickListener onNavItemClickListener;

    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!initialized) initialized = true;
        else return;

        View rootView = View.inflate(getContext(), R.layout.bottom_nav, this);

        BottomNavItemView home = rootView.findViewById(R.id.bottom_nav_home);
        BottomNavItemView history = rootView.findViewById(R.id.bottom_nav_history);
        BottomNavItemView myProfile = rootView.findViewById(R.id.bottom_nav_my_profile);
        BottomNavItemView myBenefit = rootView.findViewById(R.id.bottom_nav_my_benefit);

        navItems.add(home);
        navItems.add(history);
        navItems.add(myProfile);
        navItems.add(myBenefit);

        // One shared listener serves all four items; it replaces the listener each item set on
        // itself in its own constructor, so every click goes through selectItem.
        final OnClickListener clickListener = (v) -> {
            selectItem((BottomNavItemView) v);
        };
        home.setOnClickListener(clickListener);
        history.setOnClickListener(clickListener);
        myProfile.setOnClickListener(clickListener);
        myBenefit.setOnClickListener(clickListener);

        // Runs before any listener can be registered, so it only switches home on, with no
        // callback.
        selectItem(home);
    }

    public final void selectItem(BottomNavItemView bottomNavItemView) {
        // When the item is already on, switching is skipped but the listener is still called, so
        // tapping the current tab reports its type again.
        if (!bottomNavItemView.switchedOn) {
            // Every item, including the chosen one, is switched off first; the chosen one is then
            // switched on, which its no-change check allows because it is now off.
            for (BottomNavItemView navItem : navItems) {
                navItem.setSwitch(false);
            }

            bottomNavItemView.setSwitch(true);
        }

        if (onNavItemClickListener != null)
            onNavItemClickListener.onItemClick(bottomNavItemView.getBottomNavItemType());
    }

    /**
     * Switches on the items whose type equals the given one and switches the rest off, without
     * notifying the listener; a type that no item has leaves all four off.
     */
    public void setActive(BottomNavItemType navItemType) {
        for (BottomNavItemView navItem : navItems)
            navItem.setSwitch(navItem.getBottomNavItemType() == navItemType);
    }

    public void setOnNavItemClickListener(OnNavItemClickListener onNavItemClickListener) {
        this.onNavItemClickListener = onNavItemClickListener;
    }
}
