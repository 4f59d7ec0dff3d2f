/*
 * Scroll view that, once a callback is set, treats it as a TaskCallback whose target is the
 * terms-of-use screen. It enables that screen's accept button when the user scrolls to the bottom.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.navigation.TaskCallback;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

public class ObservableScrollView extends ScrollView {
    public OnScrollChangedCallback scrollCallback;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollCallback != null) {
            TermsOfUseActivity taskCallback = (TermsOfUseActivity) ((TaskCallback) scrollCallback).target;
            int scrollViewHeight = (int)Math.floor(taskCallback.scrollView.getChildAt(0).getHeight());

            // The bottom is reached when the scroll offset plus the viewport height equals the
            // content height. With content 2000 and viewport 800, the button is enabled at t =
            // 1200. Nothing here disables it again.
            if ((t + (taskCallback.scrollView.getHeight())) == scrollViewHeight) {
                //User has reached bottom of the scrollview
                taskCallback.acceptButton.setEnabled(true);
            }
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }


    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        scrollCallback = callback;
    }
}
