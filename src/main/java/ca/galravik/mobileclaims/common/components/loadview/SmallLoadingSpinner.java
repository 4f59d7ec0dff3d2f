package ca.galravik.mobileclaims.common.components.loadview;

import app.loading.AnimatedLoadingLayout;
import app.loading.LargeDotsLoadingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SmallLoadingSpinner extends AnimatedLoadingLayout {
    /**
     * Construct a new ViewGroup with default loading view, layoutParams and background.
     */
    public SmallLoadingSpinner(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getLoadingIconView() {
        View loadingIcon = new LargeDotsLoadingView(getContext());
        // 13 is a gravity value passed straight through to the view.
        loadingIcon.setForegroundGravity(13);
        loadingIcon.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(2131165402),
                getResources().getDimensionPixelSize(2131165402)));
        loadingIcon.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return loadingIcon;
    }

}
