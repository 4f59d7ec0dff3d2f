package validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import util.StringUtils;

/**
 * A top-up claim's paid amount: it can't be more than the unpaid balance of the claim item it
 * tops up. An empty field counts as 0.
 */
public class BalanceText implements InputFieldValidation {
    public final Float unpaidBalance;

    public BalanceText(Float unpaidBalance) {
        this.unpaidBalance = unpaidBalance;
    }

    @Override
    public boolean hasValidInput(String input) {
        float amount = input == null || input.isEmpty() ? 0f : StringUtils.parseNumber(input);
        return unpaidBalance == null || amount <= unpaidBalance;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.validation_paid_amount_exceeds_balance;
    }
}
