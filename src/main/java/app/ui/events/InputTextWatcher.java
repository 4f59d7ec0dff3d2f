package app.ui.events;

import android.text.Editable;
import android.text.TextWatcher;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.PasswordFingerprintInputField;

import inputfield.CaseMode;

import java.util.Locale;

/**
 * Text watcher an InputField puts on its editor (kind 3): keeps the text in the field's case mode,
 * refreshes the password rules of a new-password field (input type 2049) and the hint and colours.
 * Kind 4, the login password's second watcher: a typed password shows the visibility toggle, an
 * empty field the fingerprint button again (when fingerprint sign-in is on).
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputField field;
    public final int kind;

    public InputTextWatcher(InputField field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (kind == 4) {
            PasswordFingerprintInputField password = (PasswordFingerprintInputField) field;
            if (text.isEmpty()) {
                password.showFingerprintButton();
            } else {
                password.showPasswordButton();
            }
            return;
        }
        String cased = text;
        if (field.stringCaseType == CaseMode.UPPERCASE) {
            cased = text.toUpperCase(Locale.ROOT);
        } else if (field.stringCaseType == CaseMode.LOWERCASE) {
            cased = text.toLowerCase(Locale.ROOT);
        }
        if (!cased.equals(text)) {
            // Replacing calls this watcher again, now with text already in case.
            editable.replace(0, editable.length(), cased);
            return;
        }
        if (field.inputType == 2049) {
            field.updatePasswordRequirements(text);
        }
        field.refreshState(false);
    }
}
