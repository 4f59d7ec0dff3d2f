/*
 * Accepts a bank code of exactly three digits, such as 001; empty input still passes through the
 * base class.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class BankCodeNumberInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "^[0-9]{3}$";
    }

    public int getErrorMessageRes() {
        return 2131755082;
    }

}
