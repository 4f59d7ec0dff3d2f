package app.util;

/**
 * Two values handed along together (a result with the rows built from it, a date range). The same
 * pair as app.dates.DateRange, which the date formatters cast a period to.
 */
public final class ValuePair extends app.dates.DateRange {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
