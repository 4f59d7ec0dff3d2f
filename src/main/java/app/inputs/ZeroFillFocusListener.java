/*
 * Focus listener that, when an empty field gains focus, fills it with a zero dollar amount that
 * has zeroCount decimal zeros.
 */
package app.inputs;

import android.view.View;
import android.widget.EditText;

import inputfield.BackAwareEditText;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ZeroFillFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final int zeroCount;

    public ZeroFillFocusListener(BackAwareEditText editText, int zeroCount) {
        this.editText = editText;
        this.zeroCount = zeroCount;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A field that already has text is left alone, so focusing it again does not wipe the
        // user's entry.
        if (hasFocus && editText.getText().toString().isEmpty()) {
            StringBuilder builder = new StringBuilder("$0.");
            builder.append(Stream.generate(() -> "0").limit(zeroCount).collect(Collectors.joining("")));
            editText.setText(builder.toString());
            // Moves the cursor after the last zero. For example, zeroCount 2 writes "$0.00" with
            // the cursor at the end.
            editText.setSelection(editText.getText().length());
        }
    }
}
