/*
 * Click listener that moves the cursor of the wrapped edit text to the end of its text on every
 * click, so typing always appends.
 */
package app.inputs;

import android.view.View;
import android.widget.EditText;

import inputfield.BackAwareEditText;

public final class CursorToEndClickListener implements View.OnClickListener {

    public final int mode;
    public final EditText editText;

    public CursorToEndClickListener(BackAwareEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        editText.setSelection(editText.getText().length());
    }
}
