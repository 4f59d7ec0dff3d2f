/*
 * Holds an immutable amount entry: an effective date and credentials passed to BaseEntry, a code
 * copied from the credentials' description, minimum, maximum and default values, and a note.
 */
package app.benefits3;

import entry.BaseEntry;

import org.joda.time.LocalDate;

public final class AmountEntry extends BaseEntry {
    public final String code;
    public final float minValue;
    public final float maxValue;
    public final float defaultValue;
    public final String note;

    public AmountEntry(LocalDate effectiveDate, Credentials coverage, float minValue, float maxValue, float defaultValue, String note) {
        super(effectiveDate, coverage);
        okio.w_2.n(0);
        okio.w_2.n(minValue);
        okio.w_2.n(maxValue);
        okio.w_2.n(defaultValue);
        code = coverage.description;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.note = note;
    }
}
