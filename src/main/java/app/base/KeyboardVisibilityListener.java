package app.base;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import functions.ResultListener;

/**
 * Watches a screen's layout for the soft keyboard coming up or going away and tells the listener
 * (a Boolean: true while the keyboard is shown), once per change. The bank update screen lets its
 * form scroll only while the keyboard covers part of it (CallbackRouter kind 17).
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;
    public final ResultListener listener;
    public boolean keyboardVisible;

    public KeyboardVisibilityListener(Activity activity, ResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View content = activity.findViewById(android.R.id.content);
        Rect visibleFrame = new Rect();
        content.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = content.getRootView().getHeight();
        // A keyboard takes well over 15% of the screen; smaller changes are bars coming and going.
        boolean shown = screenHeight - visibleFrame.bottom > screenHeight * 0.15;
        if (shown != keyboardVisible) {
            keyboardVisible = shown;
            listener.onResult(shown);
        }
    }
}
