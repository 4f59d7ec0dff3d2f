package ca.galravik.mobileclaims.common.components.inputfield.validation;

import ca.galravik.mobileclaims.R;

/**
 * A Canadian postal code, with or without the middle space or hyphen, e.g. "K1A 0B1".
 */
public class PostalCodeInputFieldValidation extends RegexInputFieldValidation {
    public String getRegexExpression() {
        return "[ABCEGHJ-NPRSTVXYabceghj-nprstvxy]\\d[ABCEGHJ-NPRSTV-Zabceghj-nprstv-z][ -]?\\d[ABCEGHJ-NPRSTV-Zabceghj-nprstv-z]\\d";
    }

    public int getErrorMessageRes() {
        return R.string.validation_postal_code_invalid;
    }
}
