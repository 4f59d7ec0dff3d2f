/*
 * One animator listener class serves several unrelated animations. It picks its behaviour from the
 * integer mode given at construction and casts the stored target to the type that mode expects, so
 * a mismatched mode and target fails with a ClassCastException. Most modes clear a stored animator
 * or reset a flag on the target when the animation ends. Modes 0 and 8 do the same on cancel, so a
 * cancelled animation leaves the same state as a finished one.
 */
package app.ui.events;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import app.callbacks.AnimationRunner;
import checkable.CheckableAnimator;
import core.AppContext;
import app.benefits3.CodeMapper;
import toolbar.ToolbarState;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public MultiAnimatorListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // Starting an animation in mode 3 or 4 never returns normally: after CodeMapper.fail,
        // throw null raises a NullPointerException.
        switch (mode) {
            case 3:
                CodeMapper.fail(target);
                throw null;
            case 4:
                CodeMapper.fail(target);
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (mode) {
            // Clears the layout's fields E and r; onAnimationCancel repeats this so both ways of
            // stopping end in the same state.
            case 0:
                ((ActionBarOverlayLayout) target).E = null;
                ((ActionBarOverlayLayout) target).r = false;
                return;
            case 1:
                ((AnimationRunner) target).finish();
                // Detaches this listener so it does not run again if the same animator is started
                // later.
                animator.removeListener(this);
                return;
            case 2:
                ((HideBottomViewOnScrollBehavior) target).c = null;
                return;
            case 4:
                CodeMapper.fail(target);
                throw null;
            case 5:
                final AppContext state = (AppContext) target;
                // Clears the reference only if it still points at the animator that ended, so a
                // newer animation already stored on the state is kept.
                if ((ValueAnimator) state.currentAnimator == animator) {
                    state.currentAnimator = null;
                }

                return;
            case 6:
                // Applies the stored checked value to the checkbox before starting the follow-up
                // animation.
                final CheckableAnimator anim = (CheckableAnimator) target;
                anim.checkBox.setChecked(anim.checked);
                anim.animation.start();
                return;
            case 7:
                ((ExpandableTransformationBehavior) target).b = null;
                return;
            case 8:
                // The superclass call comes first, then the animating flag is reset; cancel does
                // the same, so the flag never stays set after either outcome.
                super.onAnimationEnd(animator);
                ((ToolbarState) target).animating = false;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        switch (mode) {
            case 0:
                ((ActionBarOverlayLayout) target).E = null;
                ((ActionBarOverlayLayout) target).r = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
            // Switch order does not matter here: mode 8 reaches this case even though default
            // appears earlier.
            case 8:
                super.onAnimationCancel(animator);
                ((ToolbarState) target).animating = false;
                return;
        }
    }
}
