package validation;

import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

/**
 * Kind 0: a claimed amount must be more than zero. Kind 1: a dental surface code, when given, is
 * letters only (one per tooth surface).
 */
public class ClaimTotalValidation implements InputFieldValidation {
    public final int kind;

    public ClaimTotalValidation(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasValidInput(String input) {
        if (kind == 1) {
            return input == null || input.matches("[A-Za-z]*");
        }
        return DateClearAction.parse(input) > 0f;
    }

    @Override
    public int getErrorMessageRes() {
        if (kind == 1) {
            return ca.galravik.mobileclaims.R.string.dental_surface_code_invalid;
        }
        // "Enter an amount greater than 0", the message of the app's positive-amount check.
        return 2131756256;
    }
}
