/*
 * Ties a view's visibility to one animator run. With visibleOnStart the view is shown when the
 * animation starts; otherwise it is hidden when the animation ends. Cancel and repeat change
 * nothing.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final View view;
    public final boolean visibleOnStart;

    public VisibilityAnimatorListener(View view, boolean visibleOnStart) {
        this.view = view;
        this.visibleOnStart = visibleOnStart;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.visibleOnStart) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.visibleOnStart) {
            // INVISIBLE keeps the view's layout space. Android also calls onAnimationEnd after a
            // cancel, so a cancelled animation hides the view as well.
            this.view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
