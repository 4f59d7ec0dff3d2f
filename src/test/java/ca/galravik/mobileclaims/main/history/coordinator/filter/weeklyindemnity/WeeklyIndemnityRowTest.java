/*
 * Builds one weekly indemnity row from a model holding a pay period and a payable amount, inflates
 * the row's own layout, creates its view holder and binds the row to it. It then checks the period
 * and amount texts the holder shows. The default locale is switched for the formatting and put
 * back at the end.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import java.util.Locale;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeeklyIndemnityRowTest {

    @Test
    public void rowShowsItsPayPeriodAndAmountInTheRowLayout() {
        // The current default locale is saved so it can be restored after the checks.
        Locale before = Locale.getDefault();
        // An English setting: month names as "Mar", and the Canadian English dollar format.
        Locale.setDefault(Locale.US);
        Context context = RuntimeEnvironment.getApplication();
        // A one-week pay period with an amount that has a single decimal, so the formatter has to
        // pad it to two places.
        WeeklyIndemnityRow row = new WeeklyIndemnityRow(new WeeklyIndemnityListInner()
                .payPeriodStartDate(new LocalDate(2026, 3, 2))
                .payPeriodEndDate(new LocalDate(2026, 3, 8))
                .payableAmount(512.5f));
        // The row's layout number and the view numbers its holder looks up must meet.
        View view = LayoutInflater.from(context).inflate(row.getLayoutId(), new FrameLayout(context), false);
        DataViewHolder holder = row.createViewHolder(view);
        // Binding at position 0 fills the holder's period and amount views from the row's model.
        holder.onBind(row, 0);

        // The holder is cast to its generated class to reach the period and amount views directly.
        WeeklyIndemnityRowInfo$ViewHolder bound = (WeeklyIndemnityRowInfo$ViewHolder) holder;
        // The period is the start and end dates, each formatted as short month name, two-digit day
        // and year, joined by "to".
        assertEquals("Mar 02, 2026 to Mar 08, 2026", bound.mPeriodTextView.getText().toString());
        // 512.5 becomes "$512.50": a dollar sign and two decimal places.
        assertEquals("$512.50", bound.mAmountTextView.getText().toString());
        // Puts back the default locale saved at the start.
        Locale.setDefault(before);
    }
}
