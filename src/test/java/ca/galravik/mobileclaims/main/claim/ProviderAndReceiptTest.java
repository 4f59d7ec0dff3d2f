/*
 * Covers two side paths of the health claim, using SubmitClaimTest's steps through the flow field.
 * In the first, a provider the search misses is added: the add form is filled, a province is
 * picked in its dialog, the similar-provider screen is passed, and a claim is then made and sent
 * at the new provider. The test checks the provider the back end holds. In the second, the
 * cropper's texture limit is set by reflection, a generated JPEG is returned as the gallery pick,
 * the crop completes, and the uploaded file is checked. flow holds the main controller and the
 * result intent, so close hands teardown to it.
 */
package ca.galravik.mobileclaims.main.claim;

import static ca.galravik.mobileclaims.main.claim.SubmitClaimTest.fillForm;
import static ca.galravik.mobileclaims.main.claim.SubmitClaimTest.lastClaim;
import static ca.galravik.mobileclaims.main.claim.SubmitClaimTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.deliverResult;
import static testsupport.SignedInApp.layOut;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.upload.ui.UploadOptionsFragment;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.SubmissionReceiptCobFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.AddProviderFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;

import com.canhub.cropper.BitmapUtils;
import com.dalrirex.health.api.swagger.models.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.SignedInApp;

/** The claim job's side branches: a provider the search doesn't find is added, and a gallery image receipt is cropped. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProviderAndReceiptTest {

    /** The health claim's steps, as SubmitClaimTest drives them. */
    final SubmitClaimTest flow = new SubmitClaimTest();

    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @After
    public void close() {
        // flow.close also turns the shared back end's proof-of-expense setting off again.
        flow.close();
    }

    @Test
    public void aProviderTheSearchDoesNotFindIsAddedBesideASimilarOneAndClaimedFor() throws Exception {
        SearchProviderActivity search = flow.openProviderSearch();
        search.searchView.setQuery("Riverside Massage Therapy", true);
        // The empty text is shown when the search finds nothing, and the add button is tapped
        // after that.
        assertTrue(waitFor(() -> search.findViewById(R.id.emptyTextView) != null && search.findViewById(R.id.emptyTextView).isShown()));
        search.findViewById(R.id.addProviderButton).performClick();
        Intent addIntent = nextStarted(search);
        AddProviderActivity add = open(addIntent);
        AddProviderFragment form = (AddProviderFragment) add.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        form.nameField.setText("Riverside Massage Therapy");
        form.addressLine1Field.setText("120 Bank Street");
        form.cityField.setText("Ottawa");
        // The province is picked in its dialog.
        form.provinceField.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The province dialog is found under AddProviderFragment.TAG, not under the form's own
        // tag.
        ProvinceDialogFragment provinces = (ProvinceDialogFragment) add.getSupportFragmentManager().findFragmentByTag(AddProviderFragment.TAG);
        // The list is laid out first so its rows exist as children that can be checked.
        layOut(provinces.recyclerView);
        ((android.widget.RadioButton) provinces.recyclerView.getChildAt(8)).setChecked(true);
        provinces.confirmButton.performClick();
        assertEquals("Ontario", form.provinceField.getEditText().getText().toString());
        form.postalCodeField.setText("K1P 5N2");
        form.phoneField.setText("6135550142");
        // Asserted before saving, so an incomplete form fails here with a message.
        assertTrue("the form was not accepted", form.saveEnabled);
        shadowOf(add).clickMenuItem(R.id.action_save);
        // The clinic at that address is offered first; the member adds theirs anyway.
        assertTrue(waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG") instanceof SimilarProvidersFragment));
        SimilarProvidersFragment similar = (SimilarProvidersFragment) add.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        // Exactly one similar provider is listed for the address entered.
        assertEquals(1, layOut(similar.recyclerView).getChildCount());
        similar.selectButton.performClick();
        assertTrue("the provider was not added", waitFor(add::isFinishing));
        // The add screen's result goes back to the search by hand, and the search then lists the
        // new provider.
        deliverResult(search, addIntent, add);

        // The search looks the added provider up; picking it opens the claim.
        RecyclerView[] results = new RecyclerView[1];
        assertTrue(waitFor(() -> (results[0] = search.findViewById(R.id.searchProviderRecyclerView)) != null
                && layOut(results[0]).getChildCount() > 0));
        results[0].getChildAt(0).performClick();
        // Picking the provider makes the search start the claim screen.
        RalneRoActivity claim = open(nextStarted(search));
        fillForm(claim, "60.00");
        next(claim);
        // Next takes the form to tab 2, the receipts, and the second Next takes it to tab 3, the
        // review.
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 2));
        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 3));
        // The count is read before sending, so the wait below sees the new claim arrive.
        int claims = SignedInApp.backend.members.get(0).claims.size();
        flow.acknowledgeAndSend(claim);
        assertTrue("the claim was not sent", waitFor(() -> SignedInApp.backend.members.get(0).claims.size() > claims));

        // The claim names the provider the back end now holds.
        Provider added = lastClaim().provider;
        assertEquals("Riverside Massage Therapy", added.getProviderName());
        assertEquals("120 Bank Street", added.getAddressLine1());
        assertEquals("Ottawa", added.getCity());
        assertEquals(Integer.valueOf(4), added.getProvince());
        assertEquals("6135550142", added.getPhoneNumber());
    }

    @Test
    public void aGalleryImageReceiptIsCroppedAndSent() throws Exception {
        // The cropper asks EGL for the largest texture it may show; Robolectric has no EGL, so it
        // is given the cropper's own fallback (2048) beforehand.
        Field maxTexture = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        // The target is null because the field is static.
        maxTexture.setInt(null, 2048);
        RalneRoActivity claim = flow.startClaimAtRiverside();
        fillForm(claim, "80.00");
        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 2));

        // The receipt: an image picked from the gallery (the dialog's second source).
        SubmissionReceiptCobFragment receipts = (SubmissionReceiptCobFragment) claim.tabManager.fragments.get(2);
        receipts.primaryHeader.getAddFileButton().performClick();
        // Idling lets the sources dialog show before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        UploadOptionsFragment sources = (UploadOptionsFragment) claim.getSupportFragmentManager().findFragmentByTag("SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
        // Row 1 is the second source, and its button starts the pick intent checked below.
        layOut(sources.recyclerView).getChildAt(1).findViewById(R.id.alert_dialog_button).performClick();
        Intent pick = nextStarted(claim);
        assertEquals("image/*", pick.getType());
        File photo = new File(claim.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400 by 600 bitmap is written as a JPEG at quality 90 into the cache as the
            // picked file.
            Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick result is handed straight to the claim screen, with the file's URI as its data.
        shadowOf(claim).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The crop screen opens on it; Done crops it and hands it back.
        Intent cropIntent = nextStarted(claim);
        CropActivity crop = open(cropIntent);
        // Done is tapped only after the image rect exists, that is, once the image has loaded into
        // the view.
        assertTrue("the image did not load", waitFor(() -> crop.cropImageView.getWholeImageRect() != null));
        shadowOf(crop).clickMenuItem(R.id.action_complete_crop);
        assertTrue("the crop did not finish", waitFor(crop::isFinishing));
        deliverResult(claim, cropIntent, crop);
        // One receipt in the primary list shows the cropped image came back.
        assertTrue("the cropped image was not added", waitFor(() -> receipts.getPresenter().primaryReceipts.size() == 1));

        next(claim);
        assertTrue(waitFor(() -> claim.tabManager.viewPager.getCurrentItem() == 3));
        int claims = SignedInApp.backend.members.get(0).claims.size();
        flow.acknowledgeAndSend(claim);
        assertTrue("the claim was not sent", waitFor(() -> SignedInApp.backend.members.get(0).claims.size() > claims));
        assertEquals(1, lastClaim().documentIds.size());
        // The claim's single document id keys the bytes the back end stored for the upload.
        byte[] uploaded = SignedInApp.backend.files.get(lastClaim().documentIds.get(0));
        Bitmap sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The first two bytes, 0xFF and 0xD8, are the JPEG start marker, so the upload is still a
        // JPEG.
        assertEquals(0xFF, uploaded[0] & 0xFF);
        assertEquals(0xD8, uploaded[1] & 0xFF);
        // The width equals the generated bitmap's 400, so the crop kept its full width.
        assertEquals(400, sent.getWidth());
    }
}
