/*
 * Builds one bottom-navigation tab from a required XML attribute: the constructor inflates the
 * item layout into itself, maps the attribute's integer to a BottomNavItemType, and setData loads
 * that type's label and two icons into a cross-fading TransitionDrawable. setSwitch is the single
 * entry point for the on/off state; it animates the icon, shows or hides the label, and ignores
 * calls that would not change the state. Items end construction switched off.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import compat.DrawableLoader;

import navigation.BottomNavItemType;

import styleable.ArcFabStyleable;

public class BottomNavItemView extends FrameLayout {
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView labelView;
    public BottomNavItemType navItemType;

    public TransitionDrawable transitionDrawable;
    /**
     * Starts true so that the setSwitch(false) at the end of setData passes the no-change check
     * and actually runs the off transition and hides the label.
     */
    public boolean switchedOn = true;

    public BottomNavItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated layout to this view, so rootView is this
        // view itself and the click listener below is set on the item; BottomNavView later
        // replaces it with its own listener.
        View rootView = View.inflate(getContext(), R.layout.bottom_nav_item, this);

        container = rootView.findViewById(R.id.bottom_nav_item_container);
        iconView = rootView.findViewById(R.id.bottom_nav_item_icon);
        labelView = rootView.findViewById(R.id.bottom_nav_item_label);
        rootView.setOnClickListener(v -> BottomNavItemView.this.setSwitch(true));

        TypedArray ta = getContext().obtainStyledAttributes(attrs, ArcFabStyleable.STYLEABLE);
        // Index 0 of the styleable array holds the item type, and -1 is returned when the
        // attribute is absent, which fails construction.
        int type = ta.getInt(0, -1);
        ta.recycle();
        if (type == -1)
            throw new RuntimeException("This field is required");

        BottomNavItemType navItemType;
        // Attribute values 0 to 3 map to HOME, HISTORY, MY_BENEFIT and MY_PROFILE in that order;
        // for example a layout value of 2 yields MY_BENEFIT.
        switch (type) {
            case 0:
                navItemType = BottomNavItemType.HOME;
                break;
            case 1:
                navItemType = BottomNavItemType.HISTORY;
                break;
            case 2:
                navItemType = BottomNavItemType.MY_BENEFIT;
                break;
            case 3:
                navItemType = BottomNavItemType.MY_PROFILE;
                break;
            default:
                navItemType = null;
                break;
        }
        setData(navItemType);

        // Animates the container's child changes, such as the label appearing or disappearing in
        // setSwitch, over 100 ms.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(100);
        container.setLayoutTransition(layoutTransition);
    }

    private void setData(BottomNavItemType navItemType) {
        this.navItemType = navItemType;

        labelView.setText(this.navItemType.labelRes);
        // Layer 0 is the type's regular icon and layer 1 its active icon; setSwitch animates
        // between the layers rather than swapping images.
        transitionDrawable = new TransitionDrawable(new Drawable[]{
                DrawableLoader.get(getContext(), this.navItemType.iconRes),
                DrawableLoader.get(getContext(), this.navItemType.activeIconRes)
        });
        // With cross-fade on, the first layer fades out while the second fades in, instead of the
        // second being drawn over a first layer that stays visible.
        transitionDrawable.setCrossFadeEnabled(true);

        iconView.setImageDrawable(transitionDrawable);

        setSwitch(false);
    }

    public BottomNavItemType getBottomNavItemType() {
        return navItemType;
    }

    public void setSwitch(boolean switchedOn) {
        // Returning early keeps repeated calls with the same state from restarting or reversing
        // the animation a second time.
        if (this.switchedOn == switchedOn) return;
        this.switchedOn = switchedOn;

        // Switching on reverses the transition and shows the label; switching off starts it
        // forward and removes the label from layout with GONE, each over 100 ms.
        if (this.switchedOn) {
            transitionDrawable.reverseTransition(100);
            labelView.setVisibility(VISIBLE);
        } else {
            transitionDrawable.startTransition(100);
            labelView.setVisibility(GONE);
        }
    }
}
