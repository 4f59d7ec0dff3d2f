/*
 * Accepts ten-digit phone numbers grouped 3-3-4, optionally starting with + and 1, e.g. "(416)
 * 555-1234" or "+1 416-555-1234".
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class PhoneInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "\\([+]?[1]?[ -]?\\d{3}\\)[ -]?\\d{3}[ -]?\\d{4}$|^[+]?[1]?[ -]?\\d{3}[ -]?\\d{3}[ -]?\\d{4}$";
    }

    public int getErrorMessageRes() {
        return 2131756276;
    }

}
