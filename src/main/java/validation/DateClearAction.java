package validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import util.StringUtils;

/**
 * Checks an amount against the claim's amount fields. Without a kind (the other plan's paid
 * amount on a claim with one insurance): it may not be more than the fields add up to. Kind 0
 * (a drug claim's total): it may not be less than the first field, the dispensing fee.
 */
public class DateClearAction implements InputFieldValidation {
    public final CurrencyInputField[] fields;
    public final int kind;

    public DateClearAction(CurrencyInputField[] fields) {
        this(fields, 1);
    }

    public DateClearAction(CurrencyInputField[] fields, int kind) {
        this.fields = fields;
        this.kind = kind;
    }

    @Override
    public boolean hasValidInput(String input) {
        float amount = parse(input);
        if (kind == 0) {
            return amount >= fields[0].getInputTextAmount();
        }
        float claimed = 0f;
        for (CurrencyInputField field : fields) {
            claimed += field.getInputTextAmount();
        }
        return amount <= claimed;
    }

    @Override
    public int getErrorMessageRes() {
        return kind == 0 ? R.string.claim_total_below_dispensing_fee : R.string.cob_paid_amount_too_high;
    }

    /** An empty amount counts as 0, as CurrencyInputField reads its own text. */
    static float parse(String input) {
        return input == null || input.isEmpty() ? 0f : StringUtils.parseNumber(input);
    }
}
