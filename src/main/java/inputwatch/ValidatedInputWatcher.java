package inputwatch;

import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import validation.StringPredicate;

/**
 * A field rule made of a check on the text and the message shown when it fails.
 */
public final class ValidatedInputWatcher implements InputFieldValidation {
    public final ItemClickCallback owner;
    public final StringPredicate check;
    public final int errorMessageRes;

    public ValidatedInputWatcher(ItemClickCallback owner, StringPredicate check, int errorMessageRes) {
        this.owner = owner;
        this.check = check;
        this.errorMessageRes = errorMessageRes;
    }

    @Override
    public boolean hasValidInput(String input) {
        return check.test(input);
    }

    @Override
    public int getErrorMessageRes() {
        return errorMessageRes;
    }
}
