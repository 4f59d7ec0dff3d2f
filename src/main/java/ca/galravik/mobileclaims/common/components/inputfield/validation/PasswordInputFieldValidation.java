package ca.galravik.mobileclaims.common.components.inputfield.validation;

import ca.galravik.mobileclaims.R;

/**
 * A sign-in password: any characters but spaces (the new-password rules are NewPasswordInputFieldValidation's).
 */
public class PasswordInputFieldValidation extends RegexInputFieldValidation {
    public String getRegexExpression() {
        return "\\S+";
    }

    public int getErrorMessageRes() {
        return R.string.validation_password_invalid;
    }
}
