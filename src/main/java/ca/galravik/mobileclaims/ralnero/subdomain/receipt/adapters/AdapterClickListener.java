/*
 * Routes a click on a recycler view row to the handler for the adapter it came from, using the
 * adapter and row position fixed when the listener was built. The type value picks the handler and
 * also decides the cast applied to the adapter, so a type that doesn't match the adapter's class
 * throws ClassCastException at click time.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.upload.ui.OptionAdapter;

import ca.galravik.mobileclaims.main.dashboard.adapters.NotificationListAdapter;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.PageSelectedListener;

public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    // The type selects which adapter handles the click.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReceiptGridAdapter.onImagePositionClick((ReceiptGridAdapter) this.adapter, this.position, view);
                return;
            case 1:
                ReceiptListAdapter.onItemPositionClick((ReceiptListAdapter) this.adapter, this.position, view);
                return;
            case 2:
                NotificationListAdapter.onActionClick((NotificationListAdapter) this.adapter, this.position, view);
                return;
            // Any type other than 0, 1 or 2 lands here. The option adapter's source, when set, is
            // told the chosen position, and its dialog fragment is dismissed either way.
            default:
                OptionAdapter optionAdapter = (OptionAdapter) this.adapter;
                PageSelectedListener pageSelectedListener = (PageSelectedListener) optionAdapter.source;
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPositionChanged(this.position);
                }
                ((DependantsDialogFragment) optionAdapter.fragment).dismiss();
                return;
        }
    }
}
