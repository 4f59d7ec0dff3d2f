/*
 * Handles the keyboard's action key on form fields.
 */
package ralnero;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final ClaimFormView view;

    public EditorActionListener(ClaimFormView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only "done" resets the form and consumes the event; other actions return false so the
        // field keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.getPresenter().reset();
            return true;
        }
        return false;
    }
}
