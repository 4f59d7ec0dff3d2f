/*
 * View callbacks for receipt screens: render both receipt lists, refresh the header, and redraw
 * then scroll to a position.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import app.base.MvpView;

import java.util.ArrayList;

public interface ReceiptView extends MvpView {

    void showReceipts(ArrayList receipts, ArrayList receipts2, boolean isReadOnly);
    void refreshHeader();
    void refreshAndScroll(int insertPosition, boolean isPrimary);

}
