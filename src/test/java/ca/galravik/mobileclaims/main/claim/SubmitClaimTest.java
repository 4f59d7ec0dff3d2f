/*
 * Drives a health claim at a massage clinic under Robolectric. openProviderSearch signs in, picks
 * a health claim for the first claimant and answers no to both prescreen questions.
 * startClaimAtRiverside picks the clinic and registers a PDF file picker, fillForm sets the
 * service, the date and the amount, and acknowledgeAndSend goes from the review through the
 * acknowledgement to the result screen. One test sends a claim with a PDF receipt, checks what the
 * back end stored and that Done closes both screens. The other checks amount validation and a
 * refusal once proof of expense is required. ClaimFormsTest and ProviderAndReceiptTest reuse these
 * steps, with main and resultIntent as the state they share.
 */
package ca.galravik.mobileclaims.main.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.deliverResult;
import static testsupport.SignedInApp.layOut;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.tapMenuItem;
import static testsupport.SignedInApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.ui.UploadOptionsFragment;

import backend.Member;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.PrescreenInjuryQuestionView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabState;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.ralnero.acknowledgment.view.AcknowledgementActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.SubmissionReceiptCobFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.CompletedStateFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;

import cybedex.RefreshablePresenter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/** A health claim from the main screen's claim button, through every step, to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class SubmitClaimTest {

    /**
     * Set by openProviderSearch and torn down in close.
     */
    ActivityController<MainActivity> main;
    /** The result screen's intent, started by the claim screen's review step. */
    Intent resultIntent;

    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
        // The back end lasts across tests, so the proof-of-expense requirement the refusal test
        // turns on is reset here.
        SignedInApp.backend.members.get(0).configuration.setProofOfExpenseRequired(false);
    }

    @Test
    public void submitsAMassageClaimWithItsReceipt() throws Exception {
        RalneRoActivity claim = startClaimAtRiverside();
        fillForm(claim, "80.00");
        next(claim);
        // Tab 2 is the receipts step, reached only if the form was accepted.
        assertTrue("the form was not accepted", waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 2));

        // The receipt: a PDF picked from the device's files (an entry of kind 3).
        SubmissionReceiptCobFragment receipts = (SubmissionReceiptCobFragment) claim.tabManager.fragments.get(2);
        receipts.primaryHeader.getAddFileButton().performClick();
        // Idling lets the sources dialog show before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        UploadOptionsFragment sources = (UploadOptionsFragment) claim.getSupportFragmentManager().findFragmentByTag("SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
        // Row 2 is the third source, whose button starts the pick intent.
        layOut(sources.recyclerView).getChildAt(2).findViewById(R.id.alert_dialog_button).performClick();
        Intent pick = nextStarted(claim);
        File pdf = new File(claim.getCacheDir(), "receipt.pdf");
        // The file holds just a PDF header line and an end marker, written as Latin-1 bytes.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(claim).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Receipts are added asynchronously, so the test waits for an entry whose maxSize is 3.
        assertTrue("the receipt was not added", waitFor(() -> receipts.getPresenter().primaryReceipts.stream().anyMatch(r -> r.maxSize == 3)));

        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 3));
        RalneRoResultActivity result = acknowledgeAndSend(claim);
        assertTrue("the claim was not sent", waitFor(() -> result.getSupportFragmentManager().getFragments().get(0) instanceof CompletedStateFragment));
        View sent = result.getSupportFragmentManager().getFragments().get(0).getView();
        // The first child of the completed fragment's view is the heading checked here.
        assertEquals("Your claim has been sent", ((TextView) ((ViewGroup) sent).getChildAt(0)).getText().toString());

        Member.Claim stored = lastClaim();
        assertEquals("1001", stored.request.getClaimantId());
        assertEquals("Riverside Massage Clinic", stored.provider.getProviderName());
        assertEquals(1, stored.items.size());
        assertEquals("MASS", stored.items.get(0).getProcedureNumber());
        assertEquals(80f, stored.items.get(0).getSubmittedTotal(), 0.001f);
        // Two days back, as fillForm chose; the stored item holds a LocalDate, not text.
        assertEquals(LocalDate.now().minusDays(2), stored.items.get(0).getServiceDate());
        assertEquals(1, stored.documentIds.size());

        // Done leaves the result and the claim screen.
        sent.findViewById(R.id.claim_result_done_button).performClick();
        assertTrue(result.isFinishing());
        // Delivering the result screen's result back to the claim screen is what finishes it.
        deliverResult(claim, resultIntent, result);
        assertTrue(claim.isFinishing());
    }

    @Test
    public void theFormAsksForAnAmountAndARefusedClaimShowsWhy() throws Exception {
        RalneRoActivity claim = startClaimAtRiverside();
        RefreshablePresenter form = fillForm(claim, "");
        // An empty amount leaves Next disabled.
        assertTrue("Next is open without an amount", !claim.submitMenuItem.isEnabled());
        form.amountField.setText("0");
        // Focus is taken and then dropped so the field validates on losing focus and shows its
        // error for 0.
        form.amountField.getEditText().requestFocus();
        form.amountField.getEditText().clearFocus();
        assertEquals("Enter an amount greater than 0", form.amountField.errorView.getText().toString());
        assertTrue(!claim.submitMenuItem.isEnabled());

        // The plan now asks for a receipt, which this claim lacks: the back end refuses it.
        form.amountField.setText("80.00");
        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 2));
        // This is switched on only after the form was accepted, so it is the send that gets
        // refused.
        SignedInApp.backend.members.get(0).configuration.setProofOfExpenseRequired(true);
        int claims = SignedInApp.backend.members.get(0).claims.size();
        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 3));
        RalneRoResultActivity result = acknowledgeAndSend(claim);
        // On a refusal the result screen finishes itself instead of showing the completed
        // fragment.
        assertTrue("the refusal did not end the result screen", waitFor(result::isFinishing));
        deliverResult(claim, resultIntent, result);
        // Idling lets the error dialog show after the result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_SUBMISSION_ERROR_DIALOG");
        assertTrue("no refusal was shown", dialog != null && dialog.getDialog().isShowing());
        // textOf flattens the dialog's whole view tree, so the message is found wherever it sits.
        assertTrue(textOf(dialog.getDialog().getWindow().getDecorView()).contains("Please attach your receipt."));
        // No claim was added, and the claim screen is still open.
        assertEquals(claims, SignedInApp.backend.members.get(0).claims.size());
        assertTrue(!claim.isFinishing());
    }

    /** Picks the massage clinic in the provider search. */
    RalneRoActivity startClaimAtRiverside() {
        SearchProviderActivity search = openProviderSearch();
        search.searchView.setQuery("Riverside", true);
        RecyclerView[] results = new RecyclerView[1];
        assertTrue(waitFor(() -> (results[0] = search.findViewById(R.id.searchProviderRecyclerView)) != null
                && layOut(results[0]).getChildCount() > 0));
        results[0].getChildAt(0).performClick();
        RalneRoActivity claim = open(nextStarted(search));

        // The device has a file picker for the receipt step.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "files";
        picker.activityInfo.name = "files.Picker";
        shadowOf(claim.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), picker);
        return claim;
    }

    /** Signs in, picks a health claim for the member on the claim button, answers no to the prescreen; the provider search follows. */
    SearchProviderActivity openProviderSearch() {
        // Each call signs in afresh and keeps the controller in main for close.
        main = SignedInApp.signIn().setup();
        MainActivity home = main.get();
        home.arcFab.fabIcon.performClick();
        assertTrue(waitFor(() -> home.arcFab.getState() == ArcFabState.DISPLAYING_CLAIM_TYPE));
        home.arcFab.healthOption.performClick();
        // The first claimant in the laid-out list is the member.
        layOut(home.arcFab.claimantList).getChildAt(0).performClick();

        Intent prescreenIntent = nextStarted(home);
        RalneRoPrescreenActivity prescreen = open(prescreenIntent);
        assertTrue(waitFor(() -> layOut(prescreen.questionList).getChildCount() == 2));
        for (int i = 0; i < 2; i++) {
            ((PrescreenInjuryQuestionView) ((ViewGroup) prescreen.questionList.getChildAt(i)).getChildAt(0)).noButton.performClick();
        }
        tapMenuItem(prescreen.menuItemBinder.menuItem);
        // The prescreen finishes once both answers are given and its menu item is tapped.
        assertTrue(prescreen.isFinishing());
        deliverResult(home, prescreenIntent, prescreen);
        // After the prescreen result, the main screen starts the provider search, which is
        // returned.
        return open(nextStarted(home));
    }

    /** Picks the first common service (massage), two days ago, for the amount given. */
    static RefreshablePresenter fillForm(RalneRoActivity claim, String amount) {
        // A one-slot array lets the lambda keep the main fragment while waiting until its
        // procedure list has rows.
        RefreshablePresenter[] form = new RefreshablePresenter[1];
        assertTrue(waitFor(() -> (form[0] = (RefreshablePresenter) claim.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_MAIN")) != null
                && form[0].procedureList != null && layOut(form[0].procedureList).getChildCount() > 0));
        // Tapping the first row sets the code field, whose label the next wait checks.
        form[0].procedureList.getChildAt(0).performClick();
        assertTrue(waitFor(() -> "Massage therapy".equals(form[0].codeField.getInputText())));
        // The service date, picked in the date field's dialog.
        LocalDate served = LocalDate.now().minusDays(2);
        form[0].dateField.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("DATE_DIALOG");
        ((DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(served.getYear(), served.getMonthOfYear() - 1, served.getDayOfMonth());
        picker.getView().findViewById(R.id.date_picker_ok).performClick();
        // Reading the date back confirms the dialog's OK set the field.
        assertEquals(served, form[0].dateField.getInputTextLocalDate());
        // An empty string is passed through as is, which leaves the amount empty for the
        // validation test.
        form[0].amountField.setText(amount);
        return form[0];
    }

    static void next(RalneRoActivity claim) {
        // A disabled Next fails here with a message, instead of a tap that does nothing.
        assertTrue("Next is disabled", claim.submitMenuItem.isEnabled());
        tapMenuItem(claim.submitMenuItem);
    }

    /** Next on the review opens the acknowledgement; accepting it opens the result screen, which sends the claim. */
    RalneRoResultActivity acknowledgeAndSend(RalneRoActivity claim) {
        // Next on the review starts the acknowledgement.
        next(claim);
        Intent ackIntent = nextStarted(claim);
        AcknowledgementActivity ack = open(ackIntent);
        ack.findViewById(R.id.btnAccept).performClick();
        assertTrue(waitFor(ack::isFinishing));
        deliverResult(claim, ackIntent, ack);
        // Kept in the field so a test can later deliver the result screen's result back to the
        // claim screen.
        resultIntent = nextStarted(claim);
        return open(resultIntent);
    }

    static Member.Claim lastClaim() {
        // Claims are appended in order, so the first member's last claim is the newest; an empty
        // list would throw IndexOutOfBoundsException.
        java.util.List<Member.Claim> claims = SignedInApp.backend.members.get(0).claims;
        return claims.get(claims.size() - 1);
    }

    /**
     * A TextView gives its text, and a group gives each child's text, depth first, each followed
     * by a newline; any other view gives an empty string.
     */
    static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textOf(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return text.toString();
    }
}
