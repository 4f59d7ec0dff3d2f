/*
 * Listens to view fade animations for several kinds of target, casting target by type. Types 0 and
 * 1 belong to fade-ins of the WindowDelegate's action-mode view: start makes the view visible, and
 * end sets full alpha and releases the delegate's animator. Type 2 finishes an
 * ActionModeCallbackWrapper's fade-out. Any other type moves an InputField's hint back into its
 * edit text.
 */
package app.support.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public final class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
  // selects how the target is treated: 0 popup runnable, 1 delegate, 2 action mode wrapper, else input field
  public final int type;
  public final Object target;

  public AnimationEndListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override public final void onAnimationStart(View view) {
    Object target = this.target;
    switch (type) {
      case 0:
        ((PopupRunnable) target).delegate.actionModeView.setVisibility(View.VISIBLE);
        return;
      case 1: {
        WindowDelegate delegate = (WindowDelegate) target;
        delegate.actionModeView.setVisibility(View.VISIBLE);
        // Only a View parent can take an insets request, so a parent of another kind is skipped.
        if (delegate.actionModeView.getParent() instanceof View) {
          View parent = (View) delegate.actionModeView.getParent();
          ViewCompat.requestApplyInsets(parent);
        }
        return;
      }
      default:
        return;
    }
  }

  @Override public final void onAnimationEnd(View view) {
    Object target = this.target;
    switch (type) {
      case 0: {
        PopupRunnable runnable = (PopupRunnable) target;
        runnable.delegate.actionModeView.setAlpha(1f);
        WindowDelegate delegate = runnable.delegate;
        // Detaching the listener and nulling the field marks the delegate as having no running
        // fade, which PopupRunnable and ActionModeCallbackWrapper check before cancelling a
        // previous one.
        delegate.animator.setListener(null);
        delegate.animator = null;
        return;
      }
      case 1: {
        WindowDelegate delegate = (WindowDelegate) target;
        delegate.actionModeView.setAlpha(1f);
        delegate.animator.setListener(null);
        delegate.animator = null;
        return;
      }
      case 2: {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) target;
        // Ends the mode: the view is hidden, and then either the popup is dismissed or the inline
        // view's parent gets fresh insets. After that the mode view is killed, the animator is
        // released, and the content parent re-requests insets.
        wrapper.delegate.actionModeView.setVisibility(View.GONE);
        WindowDelegate delegate = wrapper.delegate;
        PopupWindow popup = delegate.actionModePopup;
        if (popup != null) {
          popup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
          View parent = (View) delegate.actionModeView.getParent();
          ViewCompat.requestApplyInsets(parent);
        }
        delegate.actionModeView.killMode();
        delegate.animator.setListener(null);
        delegate.animator = null;
        ViewGroup contentParent = delegate.contentParent;
        ViewCompat.requestApplyInsets(contentParent);
        return;
      }
      default: {
        InputField field = (InputField) target;
        // Hides the floating hint label and puts the stored hint text back into the edit text.
        field.hintView.setVisibility(View.INVISIBLE);
        field.editText.setHint(field.hint);
        return;
      }
    }
  }
}
