/*
 * Accepts any address input: every string, including null or empty, passes, and the error message
 * resource is 0.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import androidx.annotation.Nullable;

public class AddressInputFieldValidation implements InputFieldValidation {

    @Override
    public boolean hasValidInput(@Nullable String input) {
        return true;
    }

    @Override
    public int getErrorMessageRes() {
        return 0;
    }

}
