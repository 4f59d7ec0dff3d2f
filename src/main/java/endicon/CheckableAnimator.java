package endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown end icon of a text input layout (ButtonClickListener kind 21 opens or closes its
 * list).
 */
public final class CheckableAnimator {
    public final TextInputLayout inputLayout;

    public CheckableAnimator(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    /** Opens the dropdown, or closes it when it is open. */
    public static void bindDropdown(CheckableAnimator animator, AutoCompleteTextView textView) {
        if (textView == null) {
            return;
        }
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.requestFocus();
            textView.showDropDown();
        }
    }
}
