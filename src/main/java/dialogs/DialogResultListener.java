package dialogs;

import app.receipt.presenter.ReceiptDeleteAction;
import app.receipt.presenter.ReceiptListPresenter;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;

/**
 * The minifier's merged OK/Cancel dialog listeners, picked by kind. Kind 2: the delete-receipt
 * confirmation of the receipt step (target a BaseReceiptFragment, position the entry, flag
 * whether it is in the primary list): OK removes the entry. Kind 10: the supporting-document
 * screen's submit confirmation (target the SupportingDocumentActivity): OK uploads.
 */
public final class DialogResultListener implements OkCancelListener {
    public final int position;
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DialogResultListener(int position, int kind, Object target, boolean flag) {
        this.position = position;
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public DialogResultListener(Object target, int kind) {
        this(0, kind, target, false);
    }

    @Override
    public void onPositiveClick() {
        switch (kind) {
            case 2: {
                ReceiptListPresenter presenter = ((BaseReceiptFragment) target).getPresenter();
                presenter.performOnView(new ReceiptDeleteAction(presenter, flag, position));
                return;
            }
            case 10:
                ((SupportingDocumentActivity) target).uploadDocument();
                return;
            default:
                throw new IllegalStateException("DialogResultListener kind " + kind + " is not known");
        }
    }

    /** Cancel keeps the receipt. */
    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDismiss() {
    }
}
