package app.support.delegate;

import claim.filter.DateRange;

import org.joda.time.LocalDate;

/**
 * The minifier's merged holder class, here in its date-range form: a claim filter's period, first
 * the start date and second the end date (both LocalDate, read back with a cast). The other forms
 * its users build (an int kind with captured objects) are added beside this one as they come in.
 */
public final class PresenterDependencies {
    public final Object first;
    public final Object second;

    /** A fixed lookback window that ends today. SPECIFIC has no window of its own: it has no dates. */
    public PresenterDependencies(DateRange range) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (range) {
            case LAST_THREE_MONTH:
                start = today.minusMonths(3);
                break;
            case LAST_TWELVE_MONTH:
                start = today.minusMonths(12);
                break;
            case LAST_TWENTY_FOUR_MONTH:
                start = today.minusMonths(24);
                break;
            case LAST_THIRTY_DAY:
                start = today.minusDays(30);
                break;
            case LAST_SIXTY_DAY:
                start = today.minusDays(60);
                break;
            default:
                start = null;
                today = null;
        }
        this.first = start;
        this.second = today;
    }

    /** A period the user picked (DateRange.SPECIFIC). */
    public PresenterDependencies(LocalDate start, LocalDate end) {
        this.first = start;
        this.second = end;
    }
}
