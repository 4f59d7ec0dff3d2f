package app.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

/**
 * With coordination of benefits: what the two other insurers paid together can't be more than
 * the claim total. Put on both paid-amount fields, so either edit re-checks the pair.
 */
public final class CobAmountValidation implements InputFieldValidation {
    public final CurrencyInputField claimTotal;
    public final CurrencyInputField primaryPaid;
    public final CurrencyInputField secondaryPaid;

    public CobAmountValidation(CurrencyInputField claimTotal, CurrencyInputField primaryPaid, CurrencyInputField secondaryPaid) {
        this.claimTotal = claimTotal;
        this.primaryPaid = primaryPaid;
        this.secondaryPaid = secondaryPaid;
    }

    @Override
    public boolean hasValidInput(String input) {
        return primaryPaid.getInputTextAmount() + secondaryPaid.getInputTextAmount() <= claimTotal.getInputTextAmount();
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.validation_paid_amount_exceeds_total;
    }
}
