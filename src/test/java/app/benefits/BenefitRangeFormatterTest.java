/*
 * Runs BenefitRangeFormatter with real app resources. Kinds 0 and 2 format a DateRange as "start
 * to end", with each date as abbreviated month, two-digit day and year. Kinds 1 and 3 turn
 * coverage code 1 into the covered label.
 */
package app.benefits;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.dates.DateRange;

import ca.galravik.mobileclaims.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BenefitRangeFormatterTest {

    @Test
    public void aPeriodReadsFromStartToEndAndACoverageCodeReadsAsItsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        BenefitRowsFactory rows = new BenefitRowsFactory(context);
        DateRange year = new DateRange(new LocalDate(2024, 1, 5), new LocalDate(2024, 12, 31));
        // Details screen (0) and benefits page (2) word the period alike.
        assertEquals("Jan 05, 2024 to Dec 31, 2024", new BenefitRangeFormatter(rows, 0).format(year).toString());
        assertEquals("Jan 05, 2024 to Dec 31, 2024", new BenefitRangeFormatter(rows, 2).format(year).toString());
        // The expected label is read from resources, so the check holds for whatever wording that
        // string has.
        String covered = context.getString(R.string.my_benefit_coverage_covered);
        assertEquals(covered, new BenefitRangeFormatter(rows, 1).format(1).toString());
        assertEquals(covered, new BenefitRangeFormatter(rows, 3).format(1).toString());
    }
}
