package listeners;

import android.view.View;
import android.widget.EditText;

import ca.galravik.mobileclaims.common.components.inputfield.DateSpinnerInputField;

/**
 * Focus listener of the input fields, one kind per field type:
 * 2 a date spinner field (focus opens its picker), 3 a currency edit text (focus puts the cursor
 * after the amount, as a click does).
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public InputFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2:
                DateSpinnerInputField.onFocusChange((DateSpinnerInputField) target, hasFocus);
                return;
            default:
                if (hasFocus) {
                    EditText editText = (EditText) target;
                    editText.setSelection(editText.getText().length());
                }
                return;
        }
    }
}
