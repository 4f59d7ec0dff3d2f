/*
 * Accepts a transit number of exactly five digits, e.g. 12345; 1234 or 12a45 fail the pattern.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class BankTransitNumberInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "^[0-9]{5}$";
    }

    public int getErrorMessageRes() {
        return 2131755100;
    }

}
