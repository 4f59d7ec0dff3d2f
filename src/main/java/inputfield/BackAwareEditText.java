/*
 * An EditText that tells a presenter when the back key is released, before the input method
 * handles it, and fans focus changes out to several listeners. The constructor installs a
 * MultiFocusListener as the view's focus listener. Later calls to setOnFocusChangeListener append
 * to that dispatcher's list instead of replacing it, and setOnFocusChangeListenerInternal sets the
 * one listener the dispatcher calls first.
 */
package inputfield;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ralnero.ActionCallback;

import ralnero.BackPressHandler;

import ralnero.BasePresenter;

public final class BackAwareEditText extends EditText {
    public OnBackPressedListener backPressedListener;
    public final MultiFocusListener focusDispatcher;
    public boolean initialized;

    public BackAwareEditText(Context context) {
        super(context);
        this.focusDispatcher = new MultiFocusListener();
        if (!this.initialized) {
            this.initialized = true;
            super.setOnFocusChangeListener(this.focusDispatcher);
        }
    }

    public final void addFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.focusDispatcher.listeners.add(onFocusChangeListener);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        OnBackPressedListener onBackPressedListener;
        // Reacts only to key code 4 with action 1 (KEYCODE_BACK, ACTION_UP), and only when a
        // listener is set. That listener must be a BackPressHandler for the cast to succeed. The
        // event still goes on to the superclass afterwards.
        if (i == 4 && keyEvent.getAction() == 1 && (onBackPressedListener = this.backPressedListener) != null) {
            BackPressHandler backPressHandler = (BackPressHandler) onBackPressedListener;
            BasePresenter presenter = backPressHandler.view.getPresenter();
            presenter.getClass();
            presenter.execute(new ActionCallback(presenter, 1));
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.backPressedListener = onBackPressedListener;
    }

    @Override // android.view.View
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        addFocusChangeListener(onFocusChangeListener);
    }

    public void setOnFocusChangeListenerInternal(View.OnFocusChangeListener onFocusChangeListener) {
        this.focusDispatcher.externalListener = onFocusChangeListener;
    }
}
