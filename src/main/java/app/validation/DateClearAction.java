package app.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import util.StringUtils;

/**
 * The claim forms' amount rules over a group of currency fields (also imported as
 * validation./validators./inputactions./inputvalidation.DateClearAction). Without a kind: the
 * amount the other insurer paid (the field checked) can't be more than the given fields' total.
 * Kind 0 (fields: the fee, then the claim total): the claim total can't be less than the fee.
 * Kind 2 (core4; a date field): the prescreen's occurrence date must be filled in.
 */
public final class DateClearAction implements InputFieldValidation {
    public final CurrencyInputField[] fields;
    public final int kind;
    public final DateCalendarInputField dateField;

    public DateClearAction(CurrencyInputField[] fields) {
        this(fields, -1);
    }

    public DateClearAction(CurrencyInputField[] fields, int kind) {
        this.fields = fields;
        this.kind = kind;
        this.dateField = null;
    }

    public DateClearAction(DateCalendarInputField dateField, int kind) {
        this.fields = null;
        this.kind = kind;
        this.dateField = dateField;
    }

    @Override
    public boolean hasValidInput(String input) {
        switch (kind) {
            case 0:
                return fields[1].getInputTextAmount() >= fields[0].getInputTextAmount();
            case 2:
                return dateField.getInputTextLocalDate() != null;
            default: {
                float total = 0f;
                for (CurrencyInputField field : fields) {
                    total += field.getInputTextAmount();
                }
                return StringUtils.parseNumber(input) <= total;
            }
        }
    }

    @Override
    public int getErrorMessageRes() {
        switch (kind) {
            case 0:
                return R.string.validation_claim_total_below_fee;
            case 2:
                // the required-field message (as EmptyInputFieldValidation's)
                return 2131755632;
            default:
                return R.string.validation_paid_amount_exceeds_total;
        }
    }
}
