/*
 * Requires a value: hasValidInput fails whenever StringUtils.isNotEmpty rejects the input, and a
 * fixed string resource is the error.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import androidx.annotation.Nullable;

import textutil.StringUtils;

public class EmptyInputFieldValidation implements InputFieldValidation {

    @Override
    public boolean hasValidInput(@Nullable String input) {
        return StringUtils.isNotEmpty(input);
    }

    @Override
    public int getErrorMessageRes() {
        return 2131755632;
    }

}
