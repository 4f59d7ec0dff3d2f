package app.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import util.StringUtils;

/**
 * The drug form's claim total on its own (kind 0): a claim must be for more than nothing.
 */
public final class ClaimTotalValidation implements InputFieldValidation {
    public final int kind;

    public ClaimTotalValidation(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasValidInput(String input) {
        return StringUtils.parseNumber(input) > 0f;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.validation_claim_total_zero;
    }
}
