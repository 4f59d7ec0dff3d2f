/*
 * Handles both buttons of the document type dialog, choosing its behavior by the action code given
 * at construction.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.view.View;

public final class DocumentTypeClickListener implements View.OnClickListener {

    public final int action;

    public final DocumentTypeDialogFragment fragment;

    public DocumentTypeClickListener(DocumentTypeDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            // DISMISS_ACTION (0), used by cancel, only closes the dialog.
            case 0: {
                int dismissAction = DocumentTypeDialogFragment.DISMISS_ACTION;
                fragment.dismiss();
                break;
            }
            // Any other code, 1 for save, reports the adapter's selected type, which may be null,
            // to an attached listener and then closes the dialog.
            default:
                if (fragment.listener != null) {
                    fragment.listener.onDocumentTypeSelected(
                            DocumentTypeDialogFragment.DocumentTypeAdapter.getSelectedDocumentType(fragment.adapter));
                }
                fragment.dismiss();
        }
    }
}
