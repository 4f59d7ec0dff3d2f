/*
 * Extends ViewPager only to drop all touch input.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager that cannot be swiped; pages are only switched programmatically
 */

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false declines every touch, so drags never move pages.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Because it never intercepts, touches stay with the child views inside each page.
        return false;
    }

}
