/*
 * Plays one of several roles, fixed by mode at construction, and casts its four Object fields to
 * whatever that role's constructor stored in them. Modes 0 and 1 launch the camera or a PDF
 * chooser and later accept the result in onActivityResult, which leaves the file in items. Mode 3
 * tracks named requirements and posts a callback when all are met, mode 4 matches favourite
 * benefits, mode 2 adds a file to a receipt list as a view action, and mode 5 animates scrolling.
 * Calling a method on a picker of another mode can fail with a ClassCastException.
 */
package app.upload.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.base.BaseMvpFragment;
import app.base.MvpView;
import app.base.ViewAction;

import app.benefits3.FavouriteBenefit;
import app.benefits3.FileEntry;
import app.benefits3.StatementType;

import app.callbacks.DispatchingCallback;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;

import claims.ClaimHelper;

import com.github.barteksc.pdfviewer.PDFView;

import app.claims.ClaimsDataHolder;

import repository.DataRepository;

import app.persistence.DialogListener;

import app.network2.ClaimsApi;

import okio.w_2;

import q.OverlayPosition;

import app.receipt.presenter.ReceiptListPresenter;

import scroll.ScrollAnimationListener;

import startup.ReadyListener;

import util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AttachmentPicker implements ViewAction {

    /**
     * Request codes: onActivityResult accepts REQ_CAMERA only in mode 0 and REQ_SELECT_PDF only in
     * the other modes.
     */
    private static final int REQ_CAMERA = 1001;
    private static final int REQ_SELECT_PDF = 1004;

    // Selects which of the combined helper roles this instance plays.
    public final int mode;
    /**
     * hasPendingResult holds the primary flag in modes 0 to 2, blocks readiness dispatch in mode 3
     * and holds the active status in mode 4; the three Object fields carry host, file, handler,
     * presenter or animator as each constructor sets them.
     */
    public boolean hasPendingResult;
    public Object target;
    public Object pendingFile;
    public Object items;

    /**
     * The activity host goes in target and the primary flag is always true; pendingFile stays
     * null, so onActivityResult reads through the activity.
     */
    public AttachmentPicker(Activity hostActivity) {
        this.mode = 1;
        this.hasPendingResult = true;
        this.target = hostActivity;
    }

    /**
     * The fragment host goes in pendingFile, which onActivityResult checks before target.
     */
    public AttachmentPicker(BaseMvpFragment fragment, boolean primary) {
        this.mode = 1;
        this.hasPendingResult = primary;
        this.pendingFile = fragment;
    }

    /**
     * Returns true only when a result was accepted and items holds the file: mode 0 takes the
     * capture file made by an openCamera method, other modes copy the picked PDF into a file from
     * ClaimHelper.createPdfFile.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (mode == 0) {
            if (requestCode == REQ_CAMERA && resultCode == Activity.RESULT_OK) {
                items = (File) pendingFile;
                return true;
            }
            return false;
        }

        if (requestCode != REQ_SELECT_PDF || resultCode != Activity.RESULT_OK) {
            return false;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean copied = false;
        try {
            Uri uri = intent.getData();
            File outputFile = null;
            // With neither host set, outputFile stays null and the FileOutputStream constructor
            // throws, so the catch yields false.
            if (pendingFile != null) {
                inputStream = ((Fragment) pendingFile).getActivity().getContentResolver().openInputStream(uri);
                outputFile = ClaimHelper.createPdfFile(((Fragment) pendingFile).getContext());
            } else if (target != null) {
                inputStream = ((Activity) target).getContentResolver().openInputStream(uri);
                outputFile = ClaimHelper.createPdfFile((Activity) target);
            }
            outputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte PDF takes reads of
            // 1024, 1024 and 452 bytes.
            while ((read = inputStream.read(buffer)) > 0)
                outputStream.write(buffer, 0, read);
            byte[] fileBytes = w_2.u(outputFile);

            // The copy is kept only when w_2.k accepts the bytes from w_2.u and w_2.l then returns
            // true.
            if (w_2.k(fileBytes)) {
                boolean resizeResult = w_2.l(outputFile);
                if (resizeResult) {
                    items = outputFile;
                    copied = true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null intent or an unreadable URI, leaves copied false.
            e.getMessage();
        } finally {
            // Closing in finally releases both streams on every path; close errors are ignored and
            // do not change the result.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return copied;
    }

    /**
     * Mode 3: items maps requirement names to met flags, and the handler in target receives the
     * completion callback.
     */
    public AttachmentPicker(ReadyListener listener, Handler handler) {
        this.mode = 3;
        this.items = new HashMap();
        this.hasPendingResult = false;
        this.pendingFile = listener;
        this.target = handler;
    }

    /**
     * A name already present keeps its value, so a met requirement is not reset to unmet.
     */
    public void markRequirementPending(Enum<?> enum_) {
        synchronized (this) {
            String j = enum_.name();
            synchronized (this) {
                if (((HashMap<String, Boolean>) items).containsKey(j)) {
                    return;
                }
                ((HashMap<String, Boolean>) items).put(j, Boolean.FALSE);
            }
        }
    }

    /**
     * A non-empty s beats categoryId, which beats activeStatus: with s empty and categoryId 7, js
     * is 2 and only favourites of kind 2 are compared; the first match returns true.
     */
    public boolean hasMatchingItem(boolean activeStatus, String s, Integer categoryId) {
        int js;
        if (activeStatus) {
            js = 4;
        } else {
            js = 3;
        }
        if (StringUtils.isNotEmpty(s)) {
            js = 1;
        } else if (categoryId != null) {
            js = 2;
        }
        for (FavouriteBenefit ds : (List<FavouriteBenefit>) items) {
            if (js != ds.benefitKind) {
                continue;
            }
            // toIndex picks the test: case 0 compares the procedure code with s, case 1 the
            // subcategory ID with categoryId, and cases 2 and 3 match on kind alone.
            switch (OverlayPosition.toIndex(js)) {
                case 0:
                    if (!ds.procedureBenefit.getProcedureCode().equals(s)) {
                        continue;
                    }
                    return true;
                case 1:
                    if (ds.subcategoryBenefit.getSubcategoryID().equals(categoryId)) {
                        return true;
                    }
                    continue;
                case 2:
                case 3:
                    return true;
            }
        }
        return false;
    }

    /**
     * Does nothing while hasPendingResult is true or for an unregistered name. With A and B
     * pending, marking A stops at B's false entry; marking B then posts the DispatchingCallback to
     * the handler.
     */
    public synchronized void markRequirementMet(String name) {
        if (hasPendingResult) {
            return;
        }
        if (!((HashMap<String, Boolean>) items).containsKey(name)) {
            return;
        }
        ((HashMap<String, Boolean>) items).put(name, Boolean.TRUE);
        Iterator<Boolean> it = ((HashMap<String, Boolean>) items).values().iterator();
        while (it.hasNext()) {
            if (!it.next()) {
                return;
            }
        }
        ((Handler) target).post(new DispatchingCallback(this, 13));
    }

    /**
     * Does nothing while pendingFile already holds a capture file; exceptions are swallowed, so a
     * failure opens no camera.
     */
    public void openCameraFromFragment(BaseMvpFragment fragment) {
        if ((File) pendingFile != null)
            return;
        Context context = fragment.getContext();
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            pendingFile = ClaimHelper.createImageFile(context);
            if ((File) pendingFile != null) {
                // The content URI goes in target; the authority must match a FileProvider declared
                // in the manifest, and the grant flags let the camera app write the photo to it.
                target = FileProvider.getUriForFile(context, "local183.example.app.fileprovider", (File) pendingFile);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) target);
                fragment.startActivityForResult(i, REQ_CAMERA);
            }
        } catch (Exception e) { }
    }

    /**
     * As openCameraFromFragment, but the activity's base context creates the file and the result
     * returns to the activity.
     */
    public void openCameraFromActivity(Activity activity) {
        if ((File) pendingFile != null)
            return;
        Context context = activity.getBaseContext();
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            pendingFile = ClaimHelper.createImageFile(context);
            if ((File) pendingFile != null) {
                target = FileProvider.getUriForFile(context, "local183.example.app.fileprovider", (File) pendingFile);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) target);
                activity.startActivityForResult(i, REQ_CAMERA);
            }
        } catch (Exception e) { }
    }

    /**
     * For a fragment-hosted picker; the chooser starts only when some app resolves the intent,
     * which avoids an ActivityNotFoundException.
     */
    public void pickPdf() {
        Context context = ((Fragment) pendingFile).getContext();
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("application/pdf");
        if (i.resolveActivity(context.getPackageManager()) != null) {
            ((Fragment) pendingFile).startActivityForResult(i, REQ_SELECT_PDF);
        }
    }

    /** The PDF picker of a picker made for an activity (mode 1 with target the activity). */
    public void pickPdfFromActivity() {
        Activity activity = (Activity) target;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("application/pdf");
        // As pickPdf: only when some app can handle PDFs.
        if (i.resolveActivity(activity.getBaseContext().getPackageManager()) != null) {
            activity.startActivityForResult(i, REQ_SELECT_PDF);
        }
    }

    /**
     * Mode 2: the new entry goes into the presenter's primary or secondary list per
     * hasPendingResult, then the tab restarts and the buttons refresh.
     */
    @Override
    public void perform(MvpView mvpView) {
        ReceiptView view = (ReceiptView) mvpView;

        ReceiptListPresenter presenter = (ReceiptListPresenter) target;
        DialogListener claimContext = presenter.claimContext;
        List<FileEntry> list = hasPendingResult ? presenter.primaryReceipts : presenter.secondaryReceipts;
        File file = (File) items;
        String mimeType = (String) pendingFile;

        FileEntry fileEntry = new FileEntry(file, 3);
        fileEntry.mimeType = mimeType;

        // For receipt-and-EOB statements the first entry with maxSize 1 is replaced in place: if
        // index 1 qualifies, the file lands at 1 and the list size is unchanged.
        if (((DataRepository) claimContext.primary).statementType == StatementType.ReceiptAndEobStatement) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).maxSize == 1) {
                    list.remove(i);
                    list.add(i, fileEntry);
                    view.refreshAndScroll(i, hasPendingResult);
                    ((RalneRoActivity) ((BaseReceiptFragment) view).getActivity()).restartSelectedTab();
                    ((ReceiptListPresenter) target).refreshButtons(view);
                    return;
                }
            }
        }
        // Otherwise the entry is appended: a list of 3 gets it at index 3, where the view scrolls.
        list.add(fileEntry);
        view.refreshAndScroll(list.size() - 1, hasPendingResult);
        ((RalneRoActivity) ((BaseReceiptFragment) view).getActivity()).restartSelectedTab();
        ((ReceiptListPresenter) target).refreshButtons(view);
    }

    /**
     * Cancelling first stops any earlier animator and fling; the new animator decelerates from
     * start to end over 400 ms, passing both offsets to the listener.
     */
    public void animateScroll(float xOffset, float yOffset, float start, float end) {
        cancelAnimation();
        pendingFile = ValueAnimator.ofFloat(start, end);
        ((ValueAnimator) pendingFile).setInterpolator(new DecelerateInterpolator());
        ScrollAnimationListener queueListener = new ScrollAnimationListener(this, xOffset, yOffset);
        ((ValueAnimator) pendingFile).addUpdateListener(queueListener);
        ((ValueAnimator) pendingFile).addListener(queueListener);
        ((ValueAnimator) pendingFile).setDuration(400);
        ((ValueAnimator) pendingFile).start();
    }

    /**
     * With no animator running, only the flag is cleared and the OverScroller in target
     * force-finished.
     */
    public void cancelAnimation() {
        if (pendingFile != null) {
            ((ValueAnimator) pendingFile).cancel();
            pendingFile = null;
        }
        hasPendingResult = false;
        ((OverScroller) target).forceFinished(true);
    }

    /**
     * Mode 0 camera picker; the openCamera methods fill pendingFile later.
     */
    public AttachmentPicker(boolean primary) {
        this.mode = 0;
        this.hasPendingResult = primary;
    }

    /**
     * Mode 4: items holds the favourites read by hasMatchingItem and hasPendingResult the active
     * status.
     */
    public AttachmentPicker(List benefits, boolean activeStatus, ClaimsApi claimsApi, ClaimsDataHolder dataHolder) {
        this.mode = 4;
        this.items = benefits;
        this.hasPendingResult = activeStatus;
        this.pendingFile = claimsApi;
        this.target = dataHolder;
    }

    /**
     * Mode 5: the OverScroller in target is the one cancelAnimation force-finishes.
     */
    public AttachmentPicker(PDFView pdfView) {
        this.mode = 5;
        this.hasPendingResult = false;
        this.items = pdfView;
        this.target = new OverScroller(pdfView.getContext());
    }

    /**
     * Mode 2 action: perform reads the presenter, list flag, file and MIME type.
     */
    public AttachmentPicker(ReceiptListPresenter presenter, boolean primary, File file, String mimeType) {
        this.mode = 2;
        this.target = presenter;
        this.hasPendingResult = primary;
        this.items = file;
        this.pendingFile = mimeType;
    }
}
