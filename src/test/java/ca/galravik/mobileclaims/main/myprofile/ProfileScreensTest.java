/*
 * Drives the profile's secondary screens under Robolectric against the shared test back end. Each
 * test signs in, fills or taps real views, then checks both the back end's stored member record
 * and what the screen shows afterwards. Waits go through waitFor polling, and the main looper is
 * idled wherever a click commits a dialog fragment that the next line looks up by tag. When one
 * screen starts another, the test walks it by hand: it opens the started intent, pauses and stops
 * the first screen, delivers the result, then restarts and resumes it, as on a device. ProfileTest
 * supplies the row and text helpers used here.
 */
package ca.galravik.mobileclaims.main.myprofile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.backend;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.tapMenuItem;
import static testsupport.SignedInApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.benefits3.ResourceCategory;
import app.upload.ui.UploadOptionsFragment;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view.DependentInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.preferences.view.PreferencesActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Preference;

import core.AppContext;
import di.AppComponent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/**
 * The profile's other screens: the address update (a login step), the HCSA balance preferences,
 * the dependants' cards, the resource cards and the supporting documents.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Starts the test back end once before the class's tests; each test here reads and changes the
     * records under backend.members.get(0).
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @Test
    public void aNewAddressIsSentAndKeptForTheWholeFamily() {
        SignedInApp.signIn();
        Claimant mine = ((AppComponent) AppContext.getAppComponent()).getLoginState().getClaimantRoster().primaryClaimant;
        // The form is opened with the primary claimant from the signed-in roster under the extra
        // key it reads, so its fields start filled from that record.
        UpdateAddressActivity form = open(new Intent(RuntimeEnvironment.getApplication(), UpdateAddressActivity.class)
                .putExtra("INTENT_KEY_CLAIMANT", mine));
        assertEquals("45 Sparks Street", form.addressLine1Field.getEditText().getText().toString());
        assertEquals("Ontario", form.postalCodeField.getEditText().getText().toString());
        form.addressLine1Field.getEditText().setText("150 Elgin Street");
        form.cityField.getEditText().setText("Kingston");
        form.phoneField.getEditText().setText("K7L 2V7");
        tapMenuItem(form.menuHelper.menuItem);
        assertTrue("the address was not taken", waitFor(form::isFinishing));
        // Every claimant of the member, not just the primary one, must carry the new address after
        // the save.
        for (Claimant each : backend.members.get(0).claimants) {
            assertEquals("150 Elgin Street", each.getAddressLine1());
            assertEquals("Kingston", each.getCity());
            assertEquals("K7L 2V7", each.getPostalCode());
        }
    }

    @Test
    public void aFlippedBalanceSwitchIsSentAndShownWhenTheScreenOpensAgain() {
        SignedInApp.signIn();
        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertFalse(prefs.providerBalanceSwitch.isChecked());
        assertFalse(prefs.pharmacyBalanceSwitch.isChecked());
        assertEquals(View.VISIBLE, prefs.pharmacyBalanceSection.getVisibility());
        // The switch is marked pressed before the click, as a member's touch would leave it.
        prefs.pharmacyBalanceSwitch.setPressed(true);
        prefs.pharmacyBalanceSwitch.performClick();
        Preference kept = backend.members.get(0).configuration.getPreferences();
        // Polls the back end's stored preference until the pharmacy flag turns on; the provider
        // flag must stay off.
        assertTrue("the preference was not sent", waitFor(() -> kept.getHcsaApplyBalanceToPharmacyClaims().isValue()));
        assertFalse(kept.getHcsaApplyBalanceToProviderClaims().isValue());

        // A fresh activity loads the preferences again, so a checked switch here shows the value
        // came back from the back end rather than from the first screen's state.
        PreferencesActivity again = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertTrue(again.pharmacyBalanceSwitch.isChecked());
        assertFalse(again.providerBalanceSwitch.isChecked());
    }

    @Test
    public void aDependantsNewCityIsKeptForThemAloneAndShownOnTheirCard() {
        SignedInApp.signIn();
        ActivityController<DependentInfoActivity> screen = Robolectric.buildActivity(DependentInfoActivity.class).setup();
        DependentInfoActivity list = screen.get();
        // The list fills in asynchronously, so the row is waited for before its text is read.
        assertTrue(waitFor(() -> ProfileTest.row(list.recyclerView, "Robin Martin") != null));
        assertTrue(ProfileTest.text(ProfileTest.row(list.recyclerView, "Robin Martin")).contains("Child"));
        ProfileTest.row(list.recyclerView, "Sam Martin").findViewById(R.id.actionableTitleView_actionButton).performClick();
        Intent edit = nextStarted(list);
        // The list goes to the background while the edit form is in front, and comes back below
        // through restart, result delivery and resume, in the order a device would run them.
        screen.pause().stop();
        UpdateContactActivity contact = open(edit);
        contact.cityField.getEditText().setText("Gatineau");
        tapMenuItem(contact.menuItemBinder.menuItem);
        assertTrue("the update was not taken", waitFor(contact::isFinishing));
        // Only claimant 1 gets the new city while claimant 2 keeps its own, so this change is not
        // spread over the family as the address form's is.
        assertEquals("Gatineau", backend.members.get(0).claimants.get(1).getCity());
        assertFalse("Gatineau".equals(backend.members.get(0).claimants.get(2).getCity()));

        screen.restart().start();
        SignedInApp.deliverResult(list, edit, contact);
        screen.resume().visible();
        assertTrue(waitFor(() -> ProfileTest.text(ProfileTest.row(list.recyclerView, "Sam Martin")).contains("Gatineau")));
    }

    @Test
    public void theResourceCardsShowTheContentsOfTheirCategory() {
        SignedInApp.signIn();
        ResourceCardsActivity cards = open(ResourceCardsActivity.createIntent(RuntimeEnvironment.getApplication(), ResourceCategory.Resources));
        assertTrue(waitFor(() -> ProfileTest.row(cards.resourceCardList, "Employee assistance program") != null));
        String card = ProfileTest.text(ProfileTest.row(cards.resourceCardList, "Employee assistance program"));
        assertTrue(card.contains("1-800-555-0100"));
        // A card from outside the opened category must not appear in the list.
        assertEquals(null, ProfileTest.row(cards.resourceCardList, "Benefits booklet"));
    }

    @Test
    public void aSupportingDocumentPickedFromTheFilesIsUploaded() throws Exception {
        SignedInApp.signIn();
        SupportingDocumentActivity docs = Robolectric.buildActivity(SupportingDocumentActivity.class).setup().get();
        docs.typeField.getEditText().performClick();
        // Idling the main looper lets the click's fragment transaction commit; without it
        // findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        DocumentTypeDialogFragment types = (DocumentTypeDialogFragment) docs.getSupportFragmentManager().findFragmentByTag(SupportingDocumentActivity.documentTypeTag);
        ProfileTest.row(types.recyclerView, "Other document").findViewById(R.id.document_type_checkbox).performClick();
        types.getView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        docs.descriptionField.getEditText().setText("Physiotherapist's note");
        docs.receiptHeader.getAddFileButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UploadOptionsFragment sources = (UploadOptionsFragment) docs.getSupportFragmentManager().findFragmentByTag("SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
        // The options list is laid out first so its rows exist as children; its third row is the
        // file source, whose click starts the picker intent taken on the next line.
        SignedInApp.layOut(sources.recyclerView).getChildAt(2).findViewById(R.id.alert_dialog_button).performClick();
        Intent pick = nextStarted(docs);
        File pdf = new File(docs.getCacheDir(), "note.pdf");
        // A minimal PDF is written into the app's cache directory so the file provider can serve
        // it under a content URI.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        // The file the member picks, as the device's file picker hands it over: a content URI.
        shadowOf(docs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(docs, "local183.galravik.mobileclaims.fileprovider", pdf)));
        // Waiting for the submit item to be enabled shows the picked file was taken onto the form.
        assertTrue("the document was not added", waitFor(() -> docs.submitMenuState.enabled));
        tapMenuItem(docs.submitMenuState.menuItem);
        // Submit asks first; its OK sends the document.
        shadowOf(Looper.getMainLooper()).idle();
        ((OkCancelDialogFragment) docs.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment")).okButton.performClick();
        assertTrue("the document was not uploaded", waitFor(() -> !backend.members.get(0).supportingDocuments.isEmpty()));
        // The first value in the member's stored documents is used as the key into backend.files,
        // whose bytes must equal the PDF written above.
        int id = backend.members.get(0).supportingDocuments.values().iterator().next();
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), backend.files.get(id));
        // The confirmation reuses the OkCancelDialogFragment tag, so the check waits until the
        // fragment under that tag has a view carrying the sent message.
        assertTrue(waitFor(() -> { Fragment shown = docs.getSupportFragmentManager().findFragmentByTag("OkCancelDialogFragment");
            return shown.getView() != null && ProfileTest.text(shown.getView()).contains("Your documents were sent."); }));
        // After sending, the description field is cleared for the next document.
        assertEquals("", docs.descriptionField.getEditText().getText().toString());
    }
}
