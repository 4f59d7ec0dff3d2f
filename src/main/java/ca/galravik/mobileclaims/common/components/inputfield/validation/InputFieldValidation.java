package ca.galravik.mobileclaims.common.components.inputfield.validation;

/**
 * One rule an InputField checks its text against; the field shows getErrorMessageRes when
 * hasValidInput says no.
 */
public interface InputFieldValidation {

    boolean hasValidInput(String input);

    /** The string resource shown under the field when the input fails this rule. */
    int getErrorMessageRes();
}
