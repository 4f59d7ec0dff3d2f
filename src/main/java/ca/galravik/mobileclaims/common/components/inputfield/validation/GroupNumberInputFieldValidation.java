/*
 * Accepts group numbers of one or more word characters, the same pattern certificate numbers use,
 * with its own error message.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public class GroupNumberInputFieldValidation extends RegexInputFieldValidation {

    public String getRegexExpression() {
        return "^[\\w\\d]{1,}$";
    }

    public int getErrorMessageRes() {
        return 2131756185;
    }

}
