/*
 * Mutable service record: effective date, reference, code, category, description, amount, note and
 * an untyped list of items.
 */
package app.benefits3;

import java.util.List;

import org.joda.time.LocalDate;

public final class ServiceRecord {
    public LocalDate effectiveDate;
    public String reference;
    public String code;
    public String category;
    public String description;
    public float amount;
    public String note;

    public List items;
}
