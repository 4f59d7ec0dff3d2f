/*
 * Text watcher that strips any dashes and reinserts them after the third and sixth characters,
 * grouping input as 3-3-rest.
 */
package app.inputs;

import android.text.Editable;
import android.text.TextWatcher;

public final class DashFormatWatcher implements TextWatcher {
    public boolean formatting;

    public DashFormatWatcher() {
        formatting = false;
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable text) {
        int i = 0;
        // The replace below triggers this method again. The flag makes that nested call reset
        // itself and return, which stops endless recursion.
        if (formatting || text.toString() == null) {
            formatting = false;
            return;
        }
        formatting = true;
        String input = text.toString().replaceAll("-", "");
        StringBuilder number = new StringBuilder();
        int l = input.length();
        for (char c : input.toCharArray()) {
            number.append(c);
            // A dash is added only if more characters follow. "1234567" becomes "123-456-7",
            // "1234" becomes "123-4", and "123" stays "123".
            if (l > 3 && i == 2) {
                number.append("-");
            }
            if (i == 5 && l > 6) {
                number.append("-");
            }
            i++;
        }
        String formatted = number.toString();
        text.replace(0, text.length(), formatted, 0, formatted.length());
    }
}
