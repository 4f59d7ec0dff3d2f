package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-toggle end icon of a text input layout (ButtonClickListener's default kind shows or
 * masks the password).
 */
public final class PasswordToggle {
    public final TextInputLayout inputLayout;

    public PasswordToggle(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    /** True while the text is masked (the toggle then shows it). */
    public static boolean isPasswordVisible(PasswordToggle toggle) {
        EditText editText = toggle.inputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
