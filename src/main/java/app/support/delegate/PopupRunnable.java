/*
 * Runnable posted against a WindowDelegate whose type picks the job. Type 0 closes the panels
 * whose bits are set in pendingFlags and then clears the pending state. Any other type shows the
 * action-mode popup and fades it in through an AnimationEndListener of type 0.
 */
package app.support.delegate;

import view.insets.ViewPropertyAnimation;
import view.insets.ViewSupport;

import android.view.Gravity;
import android.view.View;

public final class PopupRunnable implements Runnable {
  public final int type;
  public final WindowDelegate delegate;

  public PopupRunnable(WindowDelegate delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  @Override public final void run() {
    WindowDelegate delegate = this.delegate;
    switch (type) {
      case 0:
        // invalidate the panels flagged as pending
        if ((1 & delegate.pendingFlags) != 0) {
          delegate.closePanel(0);
        }
        if ((delegate.pendingFlags & 0x1000) != 0) {
          delegate.closePanel(108);
        }
        delegate.pendingUpdate = false;
        delegate.pendingFlags = 0;
        return;
      default: {
        // show the action mode popup, fading it in once the decor has been laid out
        delegate.actionModePopup.showAtLocation(delegate.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        ViewPropertyAnimation previous = delegate.animator;
        if (previous != null) {
          previous.cancel();
        }
        boolean animate = true;
        View contentParent;
        // The fade runs only if the decor is installed and the content parent exists and has been
        // laid out. Otherwise the view is shown at once at full alpha.
        if (!delegate.decorInstalled || (contentParent = delegate.contentParent) == null || !contentParent.isLaidOut()) {
          animate = false;
        }
        if (animate) {
          delegate.actionModeView.setAlpha(0f);
          final ViewPropertyAnimation anim = ViewSupport.animate(delegate.actionModeView);
          anim.alpha(1f);
          delegate.animator = anim;
          anim.setListener(new AnimationEndListener(this, 0));
        } else {
          delegate.actionModeView.setAlpha(1f);
          delegate.actionModeView.setVisibility(View.VISIBLE);
        }
        return;
      }
    }
  }
}
