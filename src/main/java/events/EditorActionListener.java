package events;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.helpers.ClaimTypeStyles;

/**
 * The keyboard's Done on a form's last field, by kind: 1 the add-provider form (a fragment), 3 the
 * update-address form (an activity). Done closes the keyboard and leaves the field; the form is
 * saved from its menu.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        Activity activity = kind == 1 ? ((Fragment) target).requireActivity() : (Activity) target;
        ClaimTypeStyles.hideKeyboard(activity);
        view.clearFocus();
        return true;
    }
}
