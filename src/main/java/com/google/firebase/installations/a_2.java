package com.google.firebase.installations;

import android.view.View;
import android.view.ViewGroup;

import app.mvp.ToolbarEnabler;

/**
 * The app's own Runnables with an object and a flag, which the minifier merged into one class in
 * this package; kind picks what run does with them.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public a_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // ToolbarEnabler: the toolbar and what it shows (navigation button, title,
                // menu) take the enabled state together, so a disabled toolbar takes no taps.
                ViewGroup toolbar = ((ToolbarEnabler) target).toolbar;
                toolbar.setEnabled(flag);
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);
                    child.setEnabled(flag);
                }
                return;
            }
            default:
                throw new IllegalStateException("a_2: no action for kind " + kind);
        }
    }
}
