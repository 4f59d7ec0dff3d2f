package ui.callbacks;

import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;

/**
 * Answer to "Remove <direct deposit form>?" on AddDocumentView: OK drops the document at the
 * position the dialog was opened for; cancel and dismiss keep it.
 */
public final class DirectDepositDialogListener implements OkCancelListener {
    public final int position;
    public final AddDocumentView view;

    public DirectDepositDialogListener(int position, AddDocumentView view) {
        this.position = position;
        this.view = view;
    }

    @Override
    public void onPositiveClick() {
        // The list may have changed while the dialog was open; a stale position removes nothing.
        if (position >= 0 && position < view.documentList.size()) {
            view.documentList.remove(position);
            view.notifyDocumentsChanged();
        }
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDismiss() {
    }
}
