/*
 * Builds a plain list of eligibility rows from the roster's carrier configuration held in the
 * app's claims data. No request is made, so the rows reflect whatever roster is held when the
 * screen opens. initViews reads the months and calls addRow once per month, or once with the none
 * text, appending TextViews to monthList in list order.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.monthlyeligibility;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.MonthlyBenefitsEligibility;
import com.dalrirex.health.api.swagger.models.MonthlyBenefitsEligibilityInner;

import core.AppContext;

import di.AppComponent;

import org.joda.time.LocalDate;

/**
 * The months the member is (or is not) eligible for benefits, as the carrier configuration of the
 * signed-in session lists them (profile menu, shown only when the carrier turns it on).
 */
public class MonthlyEligibilityActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public LinearLayout monthList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_eligibility);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.profile_menu_monthly_eligibility);
        }
    }

    @Override
    public void initViews() {
        monthList = findViewById(R.id.monthly_eligibility_list);
        MonthlyBenefitsEligibility months = ((AppComponent) AppContext.getComponent()).claimsData().getRoster()
                .carrierConfig.configuration.getMonthlyEligibility().getEligibleMonths();
        // A null or empty list gives exactly one row with the none text, and the return keeps the
        // loop from running on null.
        if (months == null || months.isEmpty()) {
            addRow(getString(R.string.monthly_eligibility_none));
            return;
        }
        for (MonthlyBenefitsEligibilityInner month : months) {
            // Months are 1 to 12; the label is the month's name and year, e.g. "March 2024".
            String label = new LocalDate(month.getYear(), month.getMonth(), 1).toString("MMMM yyyy");
            // Boolean.TRUE.equals makes a null eligibility flag count as not eligible instead of
            // throwing on unboxing, and the label fills the chosen string's placeholder.
            addRow(getString(Boolean.TRUE.equals(month.isEligible())
                    ? R.string.monthly_eligibility_eligible : R.string.monthly_eligibility_not_eligible, label));
        }
    }

    public final void addRow(String text) {
        TextView row = new TextView(this);
        // Padding is 16dp converted to pixels and truncated: at density 2.0 it is 32 px left and
        // right and 16 px top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setText(text);
        monthList.addView(row);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just closes this screen, returning to whatever is below it, and true marks the event
        // handled.
        finish();
        return true;
    }
}
