package app.support.delegate;

import receipts.ActionCallback;
import receipts.ActionModeCallback;
import receipts.ReceiptSupport;

import view.insets.InsetsRequester;
import view.insets.ViewPropertyAnimation;
import view.insets.ViewSupport;

import app.menu.PanelMenu;

import android.view.MenuItem;

/**
 * Forwards every call to the wrapped callback, adding insets requests and the hide animation
 * around them.
 */
public final class ActionModeCallbackWrapper implements ActionModeCallback {
    public final WindowDelegate delegate;
    public final ActionModeCallback wrapped;

    public ActionModeCallbackWrapper(WindowDelegate delegate, ReceiptSupport wrapped) {
        this.delegate = delegate;
        this.wrapped = wrapped;
    }

    @Override
    public final boolean onActionItemClicked(ActionCallback mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionCallback mode, PanelMenu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionCallback mode, PanelMenu menu) {
        // Insets are requested before the wrapped callback prepares the mode.
        InsetsRequester.requestApplyInsets(delegate.contentParent);
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionCallback mode) {
        // The wrapped callback is told first, before the bar is torn down.
        wrapped.onDestroyActionMode(mode);
        WindowDelegate delegate = this.delegate;

        if (delegate.actionModePopup != null) {
            // A pending hide runnable is removed so it cannot fire after the mode is destroyed.
            delegate.hostWindow.getDecorView().removeCallbacks(delegate.hidePopupRunnable);
        }

        if (delegate.actionModeView != null) {
            ViewPropertyAnimation previous = delegate.animator;
            if (previous != null) {
                previous.cancel();
            }
            final ViewPropertyAnimation anim = ViewSupport.animate(delegate.actionModeView);
            anim.alpha(0f);
            delegate.animator = anim;
            // The fade-out's end listener, type 2, hides the view, dismisses the popup and clears
            // the mode.
            anim.setListener(new AnimationEndListener(this, 2));
        }

        // The mode reference is cleared at once, while the fade-out may still be running.
        delegate.actionMode = null;
        InsetsRequester.requestApplyInsets(delegate.contentParent);
        delegate.cleanup();
    }
}
