/*
 * Exercises the claim history tab end to end. Each test signs in, posts a massage claim through
 * the app's own claims API so the back end holds a known claim, opens the history tab and polls
 * until that claim's card appears. The first test follows a card to its status, EOB PDF and the
 * claim's own history. The second drives the filter screen through claimant, predetermination,
 * custom dates and weekly indemnity. The helpers card, shown and text return null or false while a
 * view is absent, which lets waitFor poll them.
 */
package ca.galravik.mobileclaims.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network2.ApiRequestFactory;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;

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

/** The history tab lists what the back end holds; its filter narrows the list; a row opens its status. */
@RunWith(RobolectricTestRunner.class)
public class ClaimHistoryTest {

    /** The signed-in main screen of the running test. */
    ActivityController<MainActivity> main;

    /**
     * Runs once for the class, so both tests share one back end and each adds its own submitted
     * claim.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    /** The app's process outlives the test: its history leaves the bus and its filter is dropped. */
    @After
    public void closeHistory() {
        // Taking the activity through pause, stop and destroy runs its teardown callbacks; the
        // null check skips this when a test failed before signing in.
        if (main != null) main.pause().stop().destroy();
        ((AppComponent) AppContext.getComponent()).caldeVioProvider = null;
    }

    @Test
    public void listsTheClaimsAndOpensOneWithItsEobAndHistory() throws Exception {
        // The controller is kept rather than the activity, so the test can pause, resume, deliver
        // a new intent to it and destroy it.
        main = SignedInApp.signIn().setup();
        // The claim is posted before the tab opens, so the history's first load already includes
        // it.
        int claimId = submitMassageForSam();
        SignedInApp.tapTab(main.get(), R.id.bottom_nav_history);
        // Card references are compared as strings, so the numeric id is turned into text.
        assertTrue("the claim is not listed", waitFor(() -> card(main.get(), "" + claimId) != null));
        ClaimCardView card = card(main.get(), "" + claimId);
        assertEquals("Approved", card.statusLabel.getText().toString());
        assertEquals("Sam", card.claimantText.getText().toString());
        // The card shows the payable amount the back end works out for the 120 submitted.
        assertEquals("$96.00", card.amountText.getText().toString());

        card.performClick();
        ClaimStatusActivity status = open(nextStarted(main.get()));
        assertTrue(waitFor(() -> "Massage therapy".equals(text(status, R.id.claim_status_procedure))));
        assertEquals("Sam Martin", text(status, R.id.claim_status_claimant));
        // The status screen shows the payable amount without a currency sign, unlike the card.
        assertEquals("96.00", text(status, R.id.claim_status_payable_amount));

        status.findViewById(R.id.claim_status_eob).performClick();
        ShowPdfActivity pdf = open(nextStarted(status));
        // The EOB arrives asynchronously, so the test polls until the PDF activity holds a stream.
        assertTrue("the EOB was not fetched", waitFor(() -> pdf.pdfStream != null));

        // The claim's own history: MainActivity shows the items of this claim alone.
        status.findViewById(R.id.claim_status_claim_history).performClick();
        // The claim-history link starts MainActivity again; here its intent is delivered to the
        // existing controller with newIntent, so the same activity switches to showing this
        // claim's items.
        main.newIntent(nextStarted(status));
        // A single claim's items appear in list_items, not in the claim_list used by the full
        // history.
        assertTrue(waitFor(() -> card(main.get(), R.id.list_items, "" + claimId) != null));
    }

    @Test
    public void theFilterNarrowsTheListByClaimantTypeAndDates() throws Exception {
        main = SignedInApp.signIn().setup();
        int claimId = submitMassageForSam();
        SignedInApp.tapTab(main.get(), R.id.bottom_nav_history);
        assertTrue(waitFor(() -> card(main.get(), "" + claimId) != null));

        // Sam left out: the claim goes; an empty list shows the placeholder.
        filter(main, f -> {
            ViewGroup claimants = f.claimantList;
            for (int i = 0; i < claimants.getChildCount(); i++) {
                ReversedCheckBox row = (ReversedCheckBox) claimants.getChildAt(i);
                if (row.label.getText().toString().startsWith("Sam")) row.checkBox.performClick();
            }
        });
        // Waits until the list has reloaded, shown either by the placeholder or by any card,
        // before checking that the claim is gone.
        assertTrue(waitFor(() -> shown(main.get(), R.id.claim_list_placeholder) || card(main.get(), null) != null));
        assertNull(card(main.get(), "" + claimId));

        // Predeterminations submitted in March 2025: none; in February 2025: the starting one.
        filter(main, f -> {
            f.predeterminationRadio.radioButton.performClick();
            f.customDateRadio.radioButton.performClick();
            // Picking custom dates before setting the fields lets the start and end dates bound
            // the search.
            f.startDateField.setLocalDate(new LocalDate(2025, 3, 1));
            f.endDateField.setLocalDate(new LocalDate(2025, 3, 31));
        });
        assertTrue(waitFor(() -> shown(main.get(), R.id.claim_list_placeholder)));
        // Only the start date changes; the type and end date from the previous opening are still
        // set, because the filter keeps its state until the teardown drops it.
        filter(main, f -> f.startDateField.setLocalDate(new LocalDate(2025, 2, 1)));
        // The predetermination with reference 800 is one the back end holds from the start.
        assertTrue(waitFor(() -> card(main.get(), "800") != null));

        card(main.get(), "800").performClick();
        ClaimStatusActivity status = open(nextStarted(main.get()));
        assertTrue(waitFor(() -> "Approved".equals(text(status, R.id.predetermination_status_text))));
        // The status screen shows the predetermination's note text from the server.
        assertEquals("This estimate is valid for 90 days.", text(status, R.id.claim_status_note_text));

        // Weekly indemnity paid in November 2024: the starting payment, and its details.
        filter(main, f -> {
            f.weeklyIndemnityRadio.radioButton.performClick();
            f.startDateField.setLocalDate(new LocalDate(2024, 11, 1));
            f.endDateField.setLocalDate(new LocalDate(2024, 11, 30));
        });
        // The weekly indemnity list has its own row layout, so the test waits on its amount view
        // instead of a claim card.
        assertTrue(waitFor(() -> "$680.00".equals(text(main.get(), R.id.weekly_indemnity_amount))));
        ((View) main.get().findViewById(R.id.weekly_indemnity_amount).getParent()).performClick();
        // The payment row's parent is what takes the click, and it opens the status screen for
        // that payment.
        ClaimStatusActivity payment = open(nextStarted(main.get()));
        assertTrue(waitFor(() -> payment.findViewById(R.id.wi_status_payable_amount) != null));
        // The payable amount sits in a TitleDetailsStaticView, so its details text view is read
        // directly.
        assertEquals("$680.00", ((TitleDetailsStaticView) payment.findViewById(R.id.wi_status_payable_amount)).detailsView.getText().toString());
    }

    /** Posts a massage claim for Sam, three days ago, as the app's submit does; its claim id. */
    static int submitMassageForSam() throws Exception {
        SubmissionRequest claim = new SubmissionRequest();
        // Claimant 1002 is the dependant whose name the history card shows.
        claim.setClaimantId("1002");
        claim.setBenefitType(3);
        claim.setProviderId(501);
        SubmissionRequestClaimItems item = new SubmissionRequestClaimItems();
        // The service date is three days before today, written as an ISO date string by
        // LocalDate.toString.
        item.setServiceDate(LocalDate.now().minusDays(3).toString());
        item.setProcedureCode("MASS");
        item.setProcedureAmount(120f);
        claim.getClaimItems().add(item);
        // Reaches into the app's dependency component for its claims API, so the request goes
        // through the same client and back end the app uses.
        ApiRequestFactory api = (ApiRequestFactory) ((AppComponent) AppContext.getComponent()).claimsApi;
        // execute runs the call synchronously; the body's claim id is what the history cards show
        // as their reference.
        return api.service.submitClaim(claim, null, null, null, null, null).execute().body().getClaimId();
    }

    /** Opens the filter from the history's menu (the history pauses), changes it, applies it and comes back. */
    static void filter(ActivityController<MainActivity> main, Consumer<HistoryFilterActivity> change) {
        shadowOf(main.get()).clickMenuItem(R.id.action_filter);
        HistoryFilterActivity filter = open(nextStarted(main.get()));
        // MainActivity is paused while the filter is in front, as it would be on a device; the
        // later resume lets the history reload with the applied filter.
        main.pause();
        change.accept(filter);
        // The menu item with id menu_help is the one that applies the filter here, and applying it
        // finishes the activity.
        shadowOf(filter).clickMenuItem(R.id.menu_help);
        assertTrue("the filter was not applied", filter.isFinishing());
        main.resume();
    }

    /** The history's card with the given reference (any card for null), or null. */
    static ClaimCardView card(Activity activity, String reference) {
        // Searches the full history list, claim_list.
        return card(activity, R.id.claim_list, reference);
    }

    /**
     * Lays the list out on each call so rows that arrive between polls become children; with no
     * list on screen, the loop does not run and null is returned.
     */
    static ClaimCardView card(Activity activity, int listId, String reference) {
        ViewGroup list = activity.findViewById(listId);
        if (list != null) SignedInApp.layOut(list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A null reference matches the first ClaimCardView of any kind; other row types, such
            // as headers or placeholders, are skipped.
            if (row instanceof ClaimCardView && (reference == null || reference.equals(((ClaimCardView) row).referenceText.getText().toString()))) {
                return (ClaimCardView) row;
            }
        }
        return null;
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // placeholder inside a hidden container counts as not shown.
        return view != null && view.isShown();
    }

    /** The text of the view with the id; null while there is none. */
    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
