/*
 * Holds an immutable benefit limit: effective date and credentials for BaseEntry, plus an amount,
 * a balance, the LimitType they fall under and a label.
 */
package app.benefits3;

import entry.BaseEntry;
import limits.LimitType;

import org.joda.time.LocalDate;

public final class BenefitLimitEntry extends BaseEntry {
    public final float amount;
    public final float balance;
    public final LimitType limitType;
    public final String label;

    public BenefitLimitEntry(LocalDate effectiveDate, Credentials record, float amount, float balance, LimitType limitType, String label) {
        super(effectiveDate, record);
        okio.w_2.n(amount);
        this.amount = amount;
        this.balance = balance;
        this.limitType = limitType;
        this.label = label;
    }
}
