/*
 * Item click listener whose behaviour is chosen by kind. Kind 0 treats primary as DialogParams and
 * secondary as DialogController, and forwards a list click in an alert dialog. Any other kind
 * treats primary as a SpinnerDialog and applies the picked position to its spinner.
 */
package app.support.delegate;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import widget.SpinnerDialog;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final int kind;

    public final Object primary;

    public final Object secondary;

    public ItemClickHandler(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i10, long j10) {
        switch (this.kind) {
            case 0:
                DialogParams alertParams = (DialogParams) this.primary;
                DialogInterface.OnClickListener onClickListener = alertParams.listener;
                DialogController alertController = (DialogController) this.secondary;
                // The params' listener must be set; it is called with the dialog and the clicked
                // position before any dismissal.
                onClickListener.onClick(alertController.dialog, i10);
                if (!alertParams.dismissOnSelect) {
                    alertController.dialog.dismiss();
                    return;
                }
                return;
            default:
                SpinnerDialog spinnerDialog = (SpinnerDialog) this.primary;
                // The position is selected first. If the spinner has an item click listener, the
                // click is replayed with the adapter's id for that position. The dialog is
                // dismissed last, in every case.
                spinnerDialog.spinner.setSelection(i10);
                AdapterView adapterView2 = spinnerDialog.spinner;
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i10, spinnerDialog.adapter.getItemId(i10));
                }
                spinnerDialog.dismiss();
                return;
        }
    }
}
