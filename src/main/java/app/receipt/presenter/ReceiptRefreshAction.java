/*
 * Listener run when a receipt view attaches that passes the presenter's primary and secondary
 * lists and its private COB flag to showReceipts.
 */
package app.receipt.presenter;

import app.base.MvpView;
import app.base.ViewAttachListener;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;

public final class ReceiptRefreshAction implements ViewAttachListener {
    public final ReceiptListPresenter presenter;
    public final int mode;

    public ReceiptRefreshAction(ReceiptListPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onAttached(MvpView view, boolean afterRestore, boolean configChange) {
        // mode 0 only redraws the lists; any other mode also updates the submit button
        switch (mode) {
            case 0: {
                ReceiptListPresenter receiptListPresenter = (ReceiptListPresenter) presenter;
                ReceiptView receiptView = (ReceiptView) view;
                // Mode 0 is the one the presenter queues on a fresh attach, right after creating
                // the lists.
                receiptView.showReceipts((receiptListPresenter).primaryReceipts, receiptListPresenter.secondaryReceipts, receiptListPresenter.privateCobPresent);
                break;
            }
            default: {
                ReceiptListPresenter receiptListPresenter2 = (ReceiptListPresenter) presenter;
                ReceiptView receiptView2 = (ReceiptView) view;
                receiptView2.showReceipts((receiptListPresenter2).primaryReceipts, receiptListPresenter2.secondaryReceipts, receiptListPresenter2.privateCobPresent);
                // Both lists must already exist here, since refreshButtons iterates them, so modes
                // other than 0 only work after the presenter's fresh attach has created them.
                receiptListPresenter2.refreshButtons(receiptView2);
                break;
            }
        }
    }
}
