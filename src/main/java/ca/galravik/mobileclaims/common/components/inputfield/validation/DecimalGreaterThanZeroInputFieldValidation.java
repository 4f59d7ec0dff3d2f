/*
 * Passes only input that parses to a float above zero, reporting either a default string resource
 * or one chosen by the caller.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import textutil.StringUtils;

public class DecimalGreaterThanZeroInputFieldValidation implements InputFieldValidation {

    private final int mErrorMessageRes;

    public DecimalGreaterThanZeroInputFieldValidation() {
        this(2131756256);
    }

    public DecimalGreaterThanZeroInputFieldValidation(@StringRes int errorMessageRes) {
        mErrorMessageRes = errorMessageRes;
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return mErrorMessageRes;
    }

    @Override
    public boolean hasValidInput(@Nullable String input) {
        // Null or empty input is treated as 0 without calling the parser, so it always fails; any
        // parsed value of 0 or below fails too.
        float inputDecimal = !StringUtils.isEmpty(input) ? StringUtils.parseFloat(input) : 0;
        return inputDecimal > 0;
    }

}
