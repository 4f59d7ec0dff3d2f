/*
 * Animates a view's height open or shut by rewriting its layout height on each frame and
 * requesting a new layout. Mode 0 grows the height from zero toward startHeight. Any other mode
 * shrinks it from startHeight toward zero and hides the view at the end.
 */
package ca.galravik.mobileclaims.common.components;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public final class ExpandCollapseAnimation extends Animation {
    public final View target;
    public final int startHeight;
    public final int mode;

    public ExpandCollapseAnimation(LinearLayout target, int startHeight, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.startHeight = startHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (mode) {
            // EXPANSION
            case 0:
                // On the last frame wrap-content replaces the fixed height, so the expanded view
                // can still fit its content. Midway, at 0.5 with startHeight 300, the height is
                // 150.
                target.getLayoutParams().height =
                        interpolatedTime == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (startHeight * interpolatedTime);
                target.requestLayout();
                break;

            // COLLAPSE
            default:
                // The final collapse frame hides the view instead of setting its height to zero.
                if (interpolatedTime == 1f) {
                    target.setVisibility(View.GONE);
                } else {
                    target.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
                    target.requestLayout();
                }
                break;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
