package app.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus steps posted to a view after a picker or form action, picked by kind: 1, 3 and 5 move the
 * focus to the view; 2 and 4 then open the soft keyboard for it (posted 100 ms later, once the
 * focus has landed).
 */
public final class ViewPoster implements Runnable {
    public final View view;
    public final int kind;

    public ViewPoster(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            case 4: {
                InputMethodManager imm = (InputMethodManager)
                        view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                view.requestFocus();
        }
    }
}
