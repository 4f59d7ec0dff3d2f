/*
 * Wraps an ActionMode.Callback and passes each call through to it, while keeping the
 * WindowDelegate's action-mode view, popup and insets in step. Preparing the mode re-requests
 * insets on the content parent. Destroying it runs the wrapped callback first, then starts a
 * fade-out that an AnimationEndListener of type 2 finishes.
 */
package app.support.delegate;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final WindowDelegate delegate;
    public final ActionMode.Callback wrapped;

    public ActionModeCallbackWrapper(WindowDelegate delegate, ActionMode.Callback wrapped) {
        this.delegate = delegate;
        this.wrapped = wrapped;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ViewCompat.requestApplyInsets(delegate.contentParent);
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
        WindowDelegate delegate = this.delegate;

        if (delegate.actionModePopup != null) {
            // Removes the queued hidePopupRunnable from the decor view so it cannot run after the
            // mode has ended.
            delegate.hostWindow.getDecorView().removeCallbacks(delegate.hidePopupRunnable);
        }

        if (delegate.actionModeView != null) {
            // Cancels any running fade so two animations do not fight over the view's alpha and
            // the shared animator field.
            ViewPropertyAnimatorCompat previous = delegate.animator;
            if (previous != null) {
                previous.cancel();
            }
            final ViewPropertyAnimatorCompat anim = ViewCompat.animate(delegate.actionModeView);
            anim.alpha(0f);
            delegate.animator = anim;
            anim.setListener(new AnimationEndListener(this, 2));
        }

        // The delegate's mode is cleared before insets are re-requested and cleanup runs, so both
        // see no active action mode.
        delegate.actionMode = null;
        ViewCompat.requestApplyInsets(delegate.contentParent);
        delegate.cleanup();
    }
}
