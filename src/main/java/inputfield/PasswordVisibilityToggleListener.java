/*
 * Click handler for a PasswordFingerprintInputField. Depending on mode, it either toggles whether
 * the password is shown as plain text or forwards the click to the login activity's fingerprint
 * action.
 */
package inputfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import ca.galravik.mobileclaims.common.components.inputfield.PasswordFingerprintInputField;

public final class PasswordVisibilityToggleListener implements View.OnClickListener {
    // 0: toggles the password visibility, otherwise forwards the click to the fingerprint action
    public final int mode;
    public final PasswordFingerprintInputField field;

    public PasswordVisibilityToggleListener(PasswordFingerprintInputField passwordFingerprintInputField, int mode) {
        this.mode = mode;
        this.field = passwordFingerprintInputField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PasswordFingerprintInputField passwordFingerprintInputField = this.field;
        switch (i) {
            case 0:
                // When enabledFlag is true the text is shown: the transformation method is cleared
                // and the matching icon is set. When it is false, PasswordTransformationMethod
                // masks the characters again.
                boolean z = !passwordFingerprintInputField.enabledFlag;
                passwordFingerprintInputField.enabledFlag = z;
                passwordFingerprintInputField.toggleButton.setImageDrawable(z ? passwordFingerprintInputField.getResources().getDrawable(2131231036) : passwordFingerprintInputField.getResources().getDrawable(2131230895));
                BackAwareEditText editText = passwordFingerprintInputField.editText;
                // Swapping the transformation method can move the cursor, so the selection end is
                // saved first and restored afterwards.
                int selectionEnd = editText.getSelectionEnd();
                editText.setTransformationMethod(passwordFingerprintInputField.enabledFlag ? null : PasswordTransformationMethod.getInstance());
                editText.setSelection(selectionEnd);
                // After the toggle, only a field without focus is validated again.
                if (!editText.hasFocus()) {
                    passwordFingerprintInputField.validate();
                    return;
                }
                return;
            default:
                passwordFingerprintInputField.loginActivity.onFingerprintClicked();
                return;
        }
    }
}
