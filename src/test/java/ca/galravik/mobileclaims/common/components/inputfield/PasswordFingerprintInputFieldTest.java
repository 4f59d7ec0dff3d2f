/*
 * Checks which single button the password field shows after its editor. With biometrics off, typed
 * text gets the visibility toggle. With biometrics on and the fingerprint shown, an empty field
 * offers the fingerprint, typed text swaps it for the toggle, and clearing the text brings the
 * fingerprint back. endButton reads that button as the container's second child.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordFingerprintInputFieldTest {

    /** The one button after the editor, or null. */
    static View endButton(PasswordFingerprintInputField field) {
        RelativeLayout container = field.inputContainer;
        // At most the editor plus one button, so the fingerprint and the toggle are never shown
        // together.
        assertTrue(container.getChildCount() <= 2);
        return container.getChildCount() == 2 ? container.getChildAt(1) : null;
    }

    @Test
    public void theEndButtonIsEitherTheFingerprintOrTheVisibilityToggle() {
        PasswordFingerprintInputField field = new PasswordFingerprintInputField(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "textPassword").build());
        field.editText.setText("x");
        // Without biometrics, a typed password gets the visibility toggle.
        assertSame(field.toggleButton, endButton(field));
        field.editText.setText("");

        // The fingerprint is requested while the field is empty, the only state in which it is
        // expected.
        field.setBiometricEnabled(true);
        field.showFingerprintButton();
        assertSame(field.fingerprintButton, endButton(field));
        field.editText.setText("p");
        // The text changes twice before the check, so the toggle must stay through further edits.
        field.editText.setText("pw");
        assertSame(field.toggleButton, endButton(field));

        // Emptied, the field offers the fingerprint again.
        field.editText.setText("");
        assertSame(field.fingerprintButton, endButton(field));
    }
}
