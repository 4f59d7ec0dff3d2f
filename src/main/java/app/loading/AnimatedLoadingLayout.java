/*
 * Hosts a loading icon supplied by a subclass and ties showRunnable and the animator to the view
 * lifecycle. The runnable is posted when inflation finishes and again whenever the layout turns
 * visible. Hiding or detaching removes any pending post and cancels a running animator.
 */
package app.loading;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.k_2;

public abstract class AnimatedLoadingLayout extends RelativeLayout {
  public static final int DEFAULT_STATE = VISIBLE;
  public final k_2 showRunnable = new k_2(this, 14);
  public ObjectAnimator animator;

  public AnimatedLoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    setLayoutParams(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    // This runs inside the superclass constructor, so subclass implementations must not rely on
    // their own fields being initialized yet.
    addView(getLoadingIconView());
  }

  public abstract View getLoadingIconView();

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Animator animator = this.animator;
    if (animator != null && animator.isRunning()) {
      this.animator.cancel();
      this.animator = null;
    }
    removeCallbacks(showRunnable);
  }

  @Override public final void onFinishInflate() {
    super.onFinishInflate();
    post(showRunnable);
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Acts only when the changed view is an AnimatedLoadingLayout, either this one or an enclosing
    // one. Visibility changes of other ancestors are ignored.
    if (changedView instanceof AnimatedLoadingLayout) {
      if (changedView.getVisibility() == VISIBLE) {
        post(showRunnable);
      } else {
        Animator animator = this.animator;
        if (animator != null && animator.isRunning()) {
          this.animator.cancel();
          this.animator = null;
        }
        removeCallbacks(showRunnable);
      }
    }
  }

}
