/*
 * Drives a signed-in MainActivity against the test back end. It opens the history tab and changes
 * the filter through HistoryFilterActivity. It then checks that the toolbar title follows the
 * chosen category and that the subtitle shows the custom dates.
 */
package app.claimstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

import core.AppContext;
import di.AppComponent;

import java.util.function.Consumer;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/** The history's toolbar shows the filter's category and dates (ClaimDateAction, MyBenefitTask). */
@RunWith(RobolectricTestRunner.class)
public class ClaimDateActionTest {

    ActivityController<MainActivity> main;

    /**
     * The back end is started once for the whole class, before any test signs in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @After
    public void closeHistory() {
        // The activity is torn down and the component's caldeVioProvider is cleared, so the next
        // test does not start with this one's provider.
        if (main != null) main.pause().stop().destroy();
        ((AppComponent) AppContext.getComponent()).caldeVioProvider = null;
    }

    /**
     * Opens the filter from the toolbar menu and pauses the main screen, as a real switch of
     * activity would. It lets the caller change the filter's fields, then taps the help item,
     * which must finish the filter screen, and finally resumes main.
     */
    void filter(Consumer<HistoryFilterActivity> change) {
        shadowOf(main.get()).clickMenuItem(R.id.action_filter);
        HistoryFilterActivity filter = open(nextStarted(main.get()));
        main.pause();
        change.accept(filter);
        shadowOf(filter).clickMenuItem(R.id.menu_help);
        assertTrue(filter.isFinishing());
        main.resume();
    }

    /**
     * String.valueOf is used so that a null toolbar title gives false instead of throwing.
     */
    boolean titled(int title) {
        return main.get().getString(title).equals(String.valueOf(main.get().getToolbar().getTitle()));
    }

    @Test
    public void theTitleNamesTheCategoryAndTheSubtitleItsDates() {
        main = SignedInApp.signIn().setup();
        SignedInApp.tapTab(main.get(), R.id.bottom_nav_history);
        assertTrue(waitFor(() -> titled(R.string.history_title_claims)));

        filter(f -> {
            f.hcsaRadio.radioButton.performClick();
            f.customDateRadio.radioButton.performClick();
            f.startDateField.setLocalDate(new LocalDate(2025, 3, 1));
            f.endDateField.setLocalDate(new LocalDate(2025, 3, 31));
        });
        assertTrue(waitFor(() -> titled(R.string.history_title_hcsa)));
        // The history subtitle separates its two dates with a dash, where the benefits formatter
        // uses "to".
        assertEquals("Mar 01, 2025 - Mar 31, 2025", main.get().getToolbar().getSubtitle().toString());

        // Only the category is changed on this second pass, and only the title is checked.
        filter(f -> f.wellnessRadio.radioButton.performClick());
        assertTrue(waitFor(() -> titled(R.string.history_title_wellness)));
    }
}
