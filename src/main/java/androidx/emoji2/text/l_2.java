package androidx.emoji2.text;

import androidx.appcompat.widget.Toolbar;

import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;

import org.joda.time.LocalDate;

import util.StringUtils;

/**
 * The minifier's merged Runnable (here only its kind 3): posted to the weekly indemnity screen's
 * toolbar, it shows the filter's period as the subtitle, e.g. "Jan 05, 2024 - Dec 31, 2024".
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public l_2(WeeklyIndemnityFragment fragment, LocalDate startDate, LocalDate endDate, int kind) {
        this.target = fragment;
        this.first = startDate;
        this.second = endDate;
        this.kind = kind;
    }

    @Override
    public void run() {
        WeeklyIndemnityFragment fragment = (WeeklyIndemnityFragment) target;
        Toolbar toolbar = fragment.getToolbar();
        // The fragment may be gone or without a toolbar when this runs late: nothing to update.
        if (toolbar == null || fragment.isDetached()) {
            return;
        }
        toolbar.setSubtitle(StringUtils.formatDate((LocalDate) first) + " - " + StringUtils.formatDate((LocalDate) second));
    }
}
