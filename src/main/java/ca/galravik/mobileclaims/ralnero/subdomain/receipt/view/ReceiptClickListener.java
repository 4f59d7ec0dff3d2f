/*
 * Opens the image-source dialog of a SubmissionReceiptCobFragment for the primary list when mode
 * is 0, and for the secondary list otherwise.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import android.view.View;

public final class ReceiptClickListener implements View.OnClickListener {
    public final int mode;
    public final SubmissionReceiptCobFragment fragment;

    public ReceiptClickListener(SubmissionReceiptCobFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0, such as 1, targets the secondary list.
        switch (mode) {
            case 0:
                fragment.showImageSourceDialog(true);
                break;

            default:
                fragment.showImageSourceDialog(false);
                break;
        }
    }
}
