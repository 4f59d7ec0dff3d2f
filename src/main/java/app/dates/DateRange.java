package app.dates;

/**
 * A period from start to end (LocalDate values, held untyped as callers cast them). The fixed
 * lookback choices of the claim filter are the enum claim.filter.DateRange; this is the period.
 */
public class DateRange {
    public final Object start;
    public final Object end;

    public DateRange(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
