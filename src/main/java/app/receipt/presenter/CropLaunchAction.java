/*
 * Starts the image crop screen for one image once a view is attached, passing the image URI and
 * freeform flag to CropActivity.newIntent and launching it for a result from the screen the mode
 * names. Mode 0 expects a receipt fragment, mode 1 a referral fragment, and any other mode a
 * supporting document activity. The attached view must be of that type, or the cast throws
 * ClassCastException.
 */
package app.receipt.presenter;

import android.content.Intent;
import android.net.Uri;
import app.base.MvpView;
import app.base.ViewAttachListener;
import core.AppContext;
import app.referral.ReferralFragment;
import app.referral.ReferralView;
import app.supportingdocuments.SupportingDocumentView;
import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

public final class CropLaunchAction implements ViewAttachListener {
    public final boolean freeform;
    public final Uri imageUri;
    public final int mode;

    public CropLaunchAction(Uri imageUri, boolean freeform, int mode) {
        this.mode = mode;
        this.imageUri = imageUri;
        this.freeform = freeform;
    }

    @Override
    public final void onAttached(MvpView view, boolean afterRestore, boolean configChange) {
        // 18238 is the request code under which the crop result comes back
        switch (mode) {
            case 0: {
                ReceiptView receiptView = (ReceiptView) view;
                // The fragment's own context builds the intent, and the same fragment launches it,
                // so the result goes back to that fragment rather than to its host activity.
                Intent intent = CropActivity.newIntent(((BaseReceiptFragment) receiptView).getContext(), imageUri, freeform);
                BaseReceiptFragment baseReceiptFragment = (BaseReceiptFragment) receiptView;
                baseReceiptFragment.startActivityForResult(intent, 18238);
                break;
            }
            case 1: {
                ReferralView referralView = (ReferralView) view;
                ReferralFragment referralFragment = (ReferralFragment) referralView;
                Intent intent2 = CropActivity.newIntent(referralFragment.getContext(), imageUri, freeform);
                referralFragment.startActivityForResult(intent2, 18238);
                break;
            }
            default: {
                SupportingDocumentActivity supportingDocumentActivity = (SupportingDocumentActivity) ((SupportingDocumentView) view);
                supportingDocumentActivity.getClass();
                // This branch builds the intent from the application context in AppContext instead
                // of the activity's, while the activity still launches it.
                supportingDocumentActivity.startActivityForResult(CropActivity.newIntent(AppContext.getContext(), imageUri, freeform), 18238);
                break;
            }
        }
    }
}
