/*
 * Accepts certificate numbers of one or more word characters (letters, digits, underscore), so
 * spaces or dashes fail.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class CertificateNumberInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "^[\\w\\d]{1,}$";
    }

    public int getErrorMessageRes() {
        return 2131756178;
    }

}
