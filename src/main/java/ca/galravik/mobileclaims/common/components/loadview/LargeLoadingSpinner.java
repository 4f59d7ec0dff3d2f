/*
 * Supplies AnimatedLoadingLayout with a square SmallDotsLoadingView icon on a transparent
 * background, sized from a dimension resource; the medium and small spinners differ mainly in that
 * resource and view.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import app.loading.AnimatedLoadingLayout;
import app.loading.SmallDotsLoadingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LargeLoadingSpinner extends AnimatedLoadingLayout {
    /**
     * Construct a new ViewGroup with default loading view, layoutParams and background.
     */
    public LargeLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getLoadingIconView() {
        // A new view is built on every call, so repeated calls never return the same instance.
        View loadingIcon = new SmallDotsLoadingView(getContext());
        loadingIcon.setForegroundGravity(13);
        // Width and height read the same dimension, which keeps the icon square.
        loadingIcon
                .setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(2131165400), getResources()
                        .getDimensionPixelSize(2131165400)));
        loadingIcon.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return loadingIcon;
    }

}
