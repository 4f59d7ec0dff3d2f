/*
 * Draws a custom tab header with an icon and a title for a tab state. setState swaps the icon,
 * colours the title, and turns the enclosing tab view on or off. iconView and titleView must be
 * set first, as createTabView does, before setState or setTitle is called.
 */
package ca.galravik.mobileclaims.ralnero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import compat.AppConfigHolder;
import compat.ColorResolver;

import ca.galravik.mobileclaims.R;

public final class TabView extends FrameLayout {
    public ImageView iconView;
    public TextView titleView;

    public TabView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setState(TabState tabState) {
        int i = tabState.iconRes;
        this.iconView.setImageResource(i);
        boolean z;
        if (tabState != TabState.DISABLED) {
            z = true;
        } else {
            z = false;
        }
        Object obj = AppConfigHolder.lock;
        int resolve = ColorResolver.resolveColor(getContext(), R.color.colorPrimary);
        // Disabled tabs use the primary text colour; every other state uses colorPrimary.
        if (!z) {
            resolve = ColorResolver.resolveColor(getContext(), R.color.colorTextPrimary);
        }
        this.titleView.setTextColor(resolve);
        // Without a parent, only the icon and title colour change. Once the view is attached, its
        // container is also enabled or disabled and made clickable or not.
        ViewParent parent = getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setEnabled(z);
            viewGroup.setClickable(z);
        }
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
}
