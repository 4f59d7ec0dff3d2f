/*
 * Checks how a DateRange choice becomes a start and end date. Lookback ranges start that many days
 * or months before today and end today, while SPECIFIC leaves both dates null.
 */
package app.support.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import claim.filter.DateRange;

import org.joda.time.LocalDate;
import org.junit.Test;

public class PresenterDependenciesTest {

    @Test
    public void lookbackWindowsEndTodayAndSpecificHasNoDates() {
        LocalDate today = LocalDate.now();

        PresenterDependencies thirtyDays = new PresenterDependencies(DateRange.LAST_THIRTY_DAY);
        assertEquals(today.minusDays(30), thirtyDays.first);
        assertEquals(today, thirtyDays.second);

        assertEquals(today.minusMonths(3), new PresenterDependencies(DateRange.LAST_THREE_MONTH).first);
        // Months are counted with calendar arithmetic, so 24 months back lands on the same day of
        // the month two years earlier.
        assertEquals(today.minusMonths(24), new PresenterDependencies(DateRange.LAST_TWENTY_FOUR_MONTH).first);

        PresenterDependencies specific = new PresenterDependencies(DateRange.SPECIFIC);
        assertNull(specific.first);
        assertNull(specific.second);
    }
}
