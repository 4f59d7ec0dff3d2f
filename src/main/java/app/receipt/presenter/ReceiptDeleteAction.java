/*
 * Deletes one receipt: removes the entry at the given index from the primary or secondary list,
 * deletes its image file, refreshes the view at that index, restarts the selected tab and
 * recomputes the submit button.
 */
package app.receipt.presenter;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.FileEntry;
import app.persistence.DialogListener;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import java.util.List;

public final class ReceiptDeleteAction implements ViewAction {
    public final int index;
    public final ReceiptListPresenter presenter;
    public final boolean primary;

    public ReceiptDeleteAction(ReceiptListPresenter presenter, boolean primary, int index) {
        this.presenter = presenter;
        this.primary = primary;
        this.index = index;
    }

    @Override
    public final void perform(MvpView view) {
        ReceiptView receiptView = (ReceiptView) view;
        ReceiptListPresenter presenter = this.presenter;
        boolean primary = this.primary;
        List arrayList = primary ? presenter.primaryReceipts : presenter.secondaryReceipts;
        DialogListener claimManager = presenter.claimContext;
        claimManager.getClass();
        int i = this.index;
        // An index outside the list throws IndexOutOfBoundsException here, before the list or the
        // file is touched.
        FileEntry receiptFileMetaData = (FileEntry) arrayList.get(i);
        arrayList.remove(i);
        // File.delete returns false on failure and that result is ignored; the entry stays removed
        // either way.
        receiptFileMetaData.file.delete();
        receiptView.refreshAndScroll(i, primary);
        ((RalneRoActivity) ((BaseReceiptFragment) receiptView).requireActivity()).restartSelectedTab();
        presenter.refreshButtons(receiptView);
    }
}
