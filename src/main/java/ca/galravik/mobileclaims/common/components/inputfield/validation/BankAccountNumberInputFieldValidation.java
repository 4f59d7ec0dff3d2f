/*
 * Checks bank account numbers through the regex base class: one to twelve ASCII digits and nothing
 * else.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class BankAccountNumberInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "^[0-9]{1,12}$";
    }

    public int getErrorMessageRes() {
        return 2131755078;
    }

}
