package ca.galravik.mobileclaims.common.components.inputfield.validation;

import ca.galravik.mobileclaims.R;

/**
 * An email address: a name, "@", and a domain with a dot, e.g. "jane.doe@example.ca".
 */
public class EmailInputFieldValidation extends RegexInputFieldValidation {
    public String getRegexExpression() {
        return "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    }

    public int getErrorMessageRes() {
        return R.string.validation_email_invalid;
    }
}
