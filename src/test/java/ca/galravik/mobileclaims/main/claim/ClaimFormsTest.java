/*
 * Drives the dental, wellness and drug claims end to end under Robolectric, against the test back
 * end started once for the class. startClaim signs in and opens the claim type from the main
 * screen's arc button. It picks the first claimant where a list is shown, answers the prescreen if
 * one is started, and picks a provider when one is named. Each test then fills its form using the
 * procedure and tooth code searches and the date dialog. send steps through the remaining tabs and
 * the acknowledgement, checks that the back end gained exactly one claim, and returns that claim.
 * The main controller is the only state kept between startClaim and the teardown.
 */
package ca.galravik.mobileclaims.main.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.deliverResult;
import static testsupport.SignedInApp.layOut;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dental.form.DentalClaimFormFragment;
import app.ralnero.drug.DrugClaimFormFragment;
import app.wellness.form.WellnessClaimFormFragment;

import backend.Member;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.PrescreenInjuryQuestionView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabState;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.dentalcode.toothcode.ToothCodeSearchActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.CompletedStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;

import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/** The dental, wellness and drug claim forms, each from the main screen's claim button to a claim the back end holds. */
@RunWith(RobolectricTestRunner.class)
public class ClaimFormsTest {

    /**
     * Set by startClaim and torn down in close; it stays null if a test fails before signing in.
     */
    ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @After
    public void close() {
        // The null check lets close run after a test that never reached sign-in.
        if (main != null) main.pause().stop().destroy();
    }

    /** Dental: prescreen, the dentist, a procedure picked on the procedure search, surfaces and fees. */
    @Test
    public void submitsADentalClaimWithItsProcedureSurfacesAndFees() {
        RalneRoActivity claim = startClaim(1, "Centretown");
        DentalClaimFormFragment form = (DentalClaimFormFragment) form(claim);
        // A click on the procedure field's edit text starts the procedure search instead of taking
        // typed text.
        form.getProcedureField().getEditText().performClick();
        ProcedureSearchActivity search = open(nextStarted(claim));
        search.searchView.setQuery("Scaling", true);
        // Results arrive asynchronously, so the test waits until the laid-out list has at least
        // one row.
        assertTrue(waitFor(() -> layOut(search.recyclerView).getChildCount() > 0));
        search.recyclerView.getChildAt(0).performClick();
        // The search finishes as soon as the row is tapped, and the wait below checks the label
        // the form then shows.
        assertTrue(search.isFinishing());
        assertTrue(waitFor(() -> "Scaling, one unit".equals(form.getProcedureField().getInputText())));
        pickDate(claim, form.dateField);
        // The focus moves on to the tooth code, whose search opens; the tooth is picked there (the first row is the header).
        Intent teethIntent = nextStarted(claim);
        ToothCodeSearchActivity teeth = open(teethIntent);
        teeth.searchView.setQuery("36", true);
        // Two children means the header plus a single match, so index 1 is the only tooth found.
        assertTrue(waitFor(() -> layOut(teeth.recyclerView).getChildCount() == 2));
        teeth.recyclerView.getChildAt(1).performClick();
        // The tooth search's result is delivered back to the claim screen by hand; only then does
        // the field show the code.
        deliverResult(claim, teethIntent, teeth);
        assertTrue(waitFor(() -> "36".equals(form.toothCodeField.getInputText())));
        // Typed in lower case, while the request below carries MO, so the surface code reaches the
        // back end upper-cased.
        form.surfaceCodeField.setText("mo");
        form.currencyFeeField.setText("120.00");
        form.labCurrencyField.setText("15.00");

        Member.Claim stored = send(claim);
        assertEquals(Integer.valueOf(1), stored.request.getBenefitType());
        assertEquals("Centretown Dental", stored.provider.getProviderName());
        SubmissionRequestClaimItems item = stored.request.getClaimItems().get(0);
        assertEquals("11101", item.getProcedureCode());
        assertEquals("36", item.getToothCode());
        assertEquals("MO", item.getToothSurfaceCode());
        assertEquals(120f, item.getDentistsFee(), 0.001f);
        // The dentist fee comes back as a float, while the lab charge comes back as text: 15.00
        // typed, 15.0 sent.
        assertEquals("15.0", item.getLabCharge());
        // pickDate chose three days before today, and the request carries that date as
        // LocalDate.toString writes it.
        assertEquals(LocalDate.now().minusDays(3).toString(), item.getServiceDate());
    }

    /** Wellness: no prescreen and no provider; the claim screen opens at once, with the receipt grid. */
    @Test
    public void submitsAWellnessClaimWithoutProvider() {
        // A null provider makes startClaim assert that no provider search is started.
        RalneRoActivity claim = startClaim(2, null);
        WellnessClaimFormFragment form = (WellnessClaimFormFragment) form(claim);
        pickDate(claim, form.dateField);
        form.amountField.setText("60.00");

        Member.Claim stored = send(claim);
        assertEquals(Integer.valueOf(4), stored.request.getBenefitType());
        // With no provider picked, the request carries no provider id.
        assertNull(stored.request.getProviderId());
        SubmissionRequestClaimItems item = stored.request.getClaimItems().get(0);
        assertEquals(60f, item.getProcedureAmount(), 0.001f);
        assertEquals(LocalDate.now().minusDays(3).toString(), item.getServiceDate());
    }

    /** Drug: the pharmacy, then the drug picked on the procedure search; its code is the DIN the claim sends. */
    @Test
    public void submitsADrugClaimWithItsDin() {
        RalneRoActivity claim = startClaim(3, "Elgin");
        DrugClaimFormFragment form = (DrugClaimFormFragment) form(claim);
        // The pharmacy has a province, so the form asks for none.
        assertTrue(waitFor(() -> form.pharmacyProvinceInput.getVisibility() == View.GONE));
        // The pharmacy picked again on the provider tab: the pharmacy fields start over for it.
        form.pharmacyProvinceInput.setText("Ontario");
        // Tab 0 is the provider tab, and a click on its custom view starts the provider search
        // again.
        claim.tabManager.tabLayout.getTabAt(0).getCustomView().performClick();
        Intent change = nextStarted(claim);
        SearchProviderActivity pharmacies = open(change);
        pickProvider(pharmacies, "Elgin");
        assertTrue(pharmacies.isFinishing());
        deliverResult(claim, change, pharmacies);
        // After the same pharmacy comes back, the province input is empty and hidden again.
        assertEquals("", form.pharmacyProvinceInput.getInputText());
        assertEquals(View.GONE, form.pharmacyProvinceInput.getVisibility());
        form.getProcedureField().getEditText().performClick();
        ProcedureSearchActivity search = open(nextStarted(claim));
        search.searchView.setQuery("Amoxicillin", true);
        assertTrue(waitFor(() -> layOut(search.recyclerView).getChildCount() > 0));
        search.recyclerView.getChildAt(0).performClick();
        assertTrue(waitFor(() -> "Amoxicillin 500 mg capsule".equals(form.getProcedureField().getInputText())));
        pickDate(claim, form.dateInput);
        form.quantityInput.setText("30.00");
        form.dispensingFeeInput.setText("9.99");
        form.claimTotalInput.setText("45.00");

        Member.Claim stored = send(claim);
        assertEquals(Integer.valueOf(2), stored.request.getBenefitType());
        assertEquals("Elgin Pharmacy", stored.provider.getProviderName());
        SubmissionRequestClaimItems item = stored.request.getClaimItems().get(0);
        assertEquals("02012345", item.getDrugNumber());
        // The 30.00 typed is sent as the text 30.0.
        assertEquals("30.0", item.getDrugQuantity());
        assertEquals(45f, item.getProcedureAmount(), 0.001f);
        // The DIN sent as the drug number is also the stored item's procedure number.
        assertEquals("02012345", stored.items.get(0).getProcedureNumber());
    }

    /** Signs in, taps the claim type (1 dental, 2 wellness, 3 drug) for the member, and goes through whatever steps come before the claim screen. */
    RalneRoActivity startClaim(int type, String provider) {
        // Each call signs in afresh and keeps the controller in main for close.
        main = SignedInApp.signIn().setup();
        MainActivity home = main.get();
        home.arcFab.fabIcon.performClick();
        // The claim type options are clicked only after the arc button reaches this state.
        assertTrue(waitFor(() -> home.arcFab.getState() == ArcFabState.DISPLAYING_CLAIM_TYPE));
        (type == 1 ? home.arcFab.dentalOption : type == 3 ? home.arcFab.drugOption : home.arcFab.wellnessOption).performClick();
        // Wellness is claimed for the member alone: no claimant list.
        if (type != 2) layOut(home.arcFab.claimantList).getChildAt(0).performClick();
        Intent next = nextStarted(home);
        // Whether a prescreen comes first is read from the started intent's class, not assumed
        // from the type.
        if (next.getComponent().getClassName().equals(RalneRoPrescreenActivity.class.getName())) {
            RalneRoPrescreenActivity prescreen = open(next);
            // Two questions are expected; each row's first child is the question view, and both
            // get no.
            assertTrue(waitFor(() -> layOut(prescreen.questionList).getChildCount() == 2));
            for (int i = 0; i < 2; i++) {
                ((PrescreenInjuryQuestionView) ((ViewGroup) prescreen.questionList.getChildAt(i)).getChildAt(0)).noButton.performClick();
            }
            SignedInApp.tapMenuItem(prescreen.menuItemBinder.menuItem);
            // The prescreen's result goes back to the main screen by hand, and the main screen
            // then starts the next step.
            deliverResult(home, next, prescreen);
            next = nextStarted(home);
        }
        // A provider search must be started exactly when a provider is named: dental and drug
        // here, not wellness.
        assertEquals(provider != null, next.getComponent().getClassName().equals(SearchProviderActivity.class.getName()));
        if (provider != null) {
            SearchProviderActivity search = open(next);
            pickProvider(search, provider);
            // Picking a provider makes the search, not the main screen, start the claim screen.
            next = nextStarted(search);
        }
        return open(next);
    }

    /** Searches the provider by name and taps the first result. */
    static void pickProvider(SearchProviderActivity search, String provider) {
        search.searchView.setQuery(provider, true);
        // A one-slot array lets the lambda hand back the list it found; the list may not exist
        // until results come in, hence the null check.
        RecyclerView[] results = new RecyclerView[1];
        assertTrue(waitFor(() -> (results[0] = search.findViewById(R.id.searchProviderRecyclerView)) != null
                && layOut(results[0]).getChildCount() > 0));
        results[0].getChildAt(0).performClick();
    }

    /**
     * Waits until the claim screen's main fragment and its view exist, then returns it as the base
     * form type for the caller to cast.
     */
    static ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment form(RalneRoActivity claim) {
        Object[] form = new Object[1];
        assertTrue(waitFor(() -> (form[0] = claim.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_MAIN")) != null
                && ((androidx.fragment.app.Fragment) form[0]).getView() != null));
        return (ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment) form[0];
    }

    /** Three days ago, picked in the date field's dialog. */
    static void pickDate(RalneRoActivity claim, DateCalendarInputField field) {
        // Three days back keeps the service date in the past, and the request checks use the same
        // expression.
        LocalDate day = LocalDate.now().minusDays(3);
        field.requestFocus();
        // Idling the main looper lets the focus change show the date dialog before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("DATE_DIALOG");
        ((DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        picker.getView().findViewById(R.id.date_picker_ok).performClick();
    }

    /** Next on the form and on the receipts (none needed), then the review's acknowledgement sends the claim. */
    static Member.Claim send(RalneRoActivity claim) {
        // The count is taken before sending, so the later check sees exactly one claim added.
        int claims = SignedInApp.backend.members.get(0).claims.size();
        // The review is the last tab; the first Next must land one before it, on the receipts, and
        // the second on the review itself.
        int review = claim.tabManager.getCount() - 1;
        SubmitClaimTest.next(claim);
        assertTrue("the form was not accepted", waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == review - 1));
        SubmitClaimTest.next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == review));
        // acknowledgeAndSend stores the result intent in an instance field, so a fresh
        // SubmitClaimTest is made to call it.
        RalneRoResultActivity result = new SubmitClaimTest().acknowledgeAndSend(claim);
        // The emptiness check keeps get(0) from failing before the result screen adds its first
        // fragment.
        assertTrue("the claim was not sent", waitFor(() -> !result.getSupportFragmentManager().getFragments().isEmpty()
                && result.getSupportFragmentManager().getFragments().get(0) instanceof CompletedStateFragment));
        assertEquals(claims + 1, SignedInApp.backend.members.get(0).claims.size());
        // Given the count just checked, the first member's last claim is the one just sent.
        Member.Claim stored = SubmitClaimTest.lastClaim();
        // Every claim here is for claimant 1001, with one item in the request and one in the
        // stored items.
        assertEquals("1001", stored.request.getClaimantId());
        assertEquals(1, stored.request.getClaimItems().size());
        assertEquals(1, stored.items.size());
        return stored;
    }
}
