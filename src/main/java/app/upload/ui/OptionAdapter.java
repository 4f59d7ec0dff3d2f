/*
 * Fills a dialog's list with one button per item, where `type` fixed at construction decides what
 * the items are. Type 0 holds attachment sources labelled from a string resource, type 1 holds
 * plain strings, and any other type holds `IndexedItem` names. Every view is a `ButtonViewHolder`
 * from `createHolder`, which is why `onBindViewHolder` can cast the holder without checking.
 * Clicks go to a click object built with this adapter, so handlers reach back to `source` and
 * `fragment` through it.
 */
package app.upload.ui;

import app.dashboard.ClickDispatcher;
import app.model.IndexedItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.AdapterClickListener;
import ca.galravik.mobileclaims.common.components.dialog.BaseDialogAdapter;
import ca.galravik.mobileclaims.common.components.dialog.ButtonViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.RecyclerDialogFragment;

import java.util.ArrayList;

public final class OptionAdapter extends BaseDialogAdapter {
    /**
     * Must match the element type of `items`, or `bindItem` throws `ClassCastException`.
     */
    public final int type;
    public final RecyclerDialogFragment fragment;
    /**
     * Not copied; the count is read from this list on each `getItemCount` call.
     */
    public final ArrayList items;
    /**
     * Set after construction; `UploadOptionsFragment` puts its presenter here for click handlers
     * to use.
     */
    public Object source;

    public OptionAdapter(RecyclerDialogFragment fragment, ArrayList items, int type) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch delegates to `bindItem`, which does the type switch.
        switch (this.type) {
            case 0:
                bindItem((ButtonViewHolder) holder, position);
                break;
            case 1:
                bindItem((ButtonViewHolder) holder, position);
                break;
            default:
                bindItem((ButtonViewHolder) holder, position);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All types inflate the same button layout.
        switch (this.type) {
            case 0:
                return createHolder(parent);
            case 1:
                return createHolder(parent);
            default:
                return createHolder(parent);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public final void bindItem(ButtonViewHolder holder, int index) {
        switch (this.type) {
            case 0:
                AttachmentSource attachmentSource = (AttachmentSource) this.items.get(index);
                // The label is read from the item's resource id through the button's own
                // resources.
                String title = holder.itemView.getResources().getString(attachmentSource.labelResId);
                // The dispatcher gets the adapter and the chosen source, with code 1.
                ClickDispatcher clickDispatcher = new ClickDispatcher(1, this, attachmentSource);
                Button button = holder.button;
                button.setText(title);
                button.setOnClickListener(clickDispatcher);
                break;
            case 1:
                String filePath = (String) this.items.get(index);
                // String rows pass the position rather than the item, with code 3, so the handler
                // must look the item up in `items`.
                AdapterClickListener adapterClickListener = new AdapterClickListener(this, index, 3);
                Button button2 = holder.button;
                button2.setText(filePath);
                button2.setOnClickListener(adapterClickListener);
                break;
            default:
                IndexedItem indexedItem = (IndexedItem) this.items.get(index);
                String name = indexedItem.name;
                // Other types hand over the `IndexedItem` itself, with code 11.
                ClickDispatcher clickDispatcher2 = new ClickDispatcher(11, this, indexedItem);
                Button button3 = holder.button;
                button3.setText(name);
                button3.setOnClickListener(clickDispatcher2);
                break;
        }
    }

    public final ButtonViewHolder createHolder(ViewGroup group) {
        switch (this.type) {
            case 0:
                View view = BaseDialogAdapter.inflateView(group);
                return new ButtonViewHolder(view);
            case 1:
                View view2 = BaseDialogAdapter.inflateView(group);
                return new ButtonViewHolder(view2);
            default:
                View view3 = BaseDialogAdapter.inflateView(group);
                return new ButtonViewHolder(view3);
        }
    }
}
