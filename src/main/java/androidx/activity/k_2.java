package androidx.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.loading.AnimatedLoadingLayout;

import ca.galravik.mobileclaims.common.components.HelpContentView;

/**
 * The app's posted Runnables, merged by the minifier into one class in this package. kind says
 * which job runs on target: 13 sizes a HelpContentView's icon, 14 starts an AnimatedLoadingLayout's spin.
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                // One turn a second, repeated until the layout cancels it when hidden or detached.
                AnimatedLoadingLayout layout = (AnimatedLoadingLayout) target;
                // Shown again while still spinning: keep the running spin rather than start a
                // second one on the same property.
                if (layout.animator != null && layout.animator.isRunning()) {
                    return;
                }
                ObjectAnimator spin = ObjectAnimator.ofFloat(layout, View.ROTATION, 0f, 360f);
                spin.setDuration(1000L);
                spin.setRepeatCount(ValueAnimator.INFINITE);
                spin.setInterpolator(new LinearInterpolator());
                layout.animator = spin;
                spin.start();
                return;
            }
            case 13: {
                // The help icon is sized to one line of the laid-out text, so it sits beside the
                // first line however large the text is drawn.
                HelpContentView help = (HelpContentView) target;
                help.iconView.getLayoutParams().height = help.textView.getLineHeight();
                help.iconView.requestLayout();
                return;
            }
            default:
                throw new IllegalStateException("No posted job of kind " + kind);
        }
    }
}
