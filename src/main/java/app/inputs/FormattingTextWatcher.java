/*
 * Base watcher that, after each edit, removes every non-digit and replaces the whole text with
 * what the subclass formatInput returns.
 */
package app.inputs;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class FormattingTextWatcher implements TextWatcher {
    public boolean formatting;

    public abstract String formatInput(String s);

    public FormattingTextWatcher() {
        formatting = false;
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable text) {
        // The replace re-enters this method. The flag lets that nested call reset itself and
        // return instead of formatting again.
        if (formatting || text.toString() == null) {
            formatting = false;
            return;
        }
        formatting = true;
        try {
            // If the subclass throws, the exception is swallowed and the typed text stays
            // unformatted.
            String formatted = formatInput(text.toString().replaceAll("[^0-9]", ""));
            text.replace(0, text.length(), formatted, 0, formatted.length());
        } catch (Exception ignored) {
        }
    }
}
