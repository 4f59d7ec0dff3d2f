package app.validation;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import java.util.List;

/**
 * Checks a form's input fields together. It checks quietly (no error text), because forms run it
 * on every keystroke only to turn their submit button on or off.
 */
public final class FormValidator {

    public final List fields;

    public FormValidator(List fields) {
        this.fields = fields;
    }

    /** True when every field holds valid input. */
    public boolean validate() {
        for (Object field : fields) {
            if (!((InputField) field).isInputValid()) {
                return false;
            }
        }
        return true;
    }
}
