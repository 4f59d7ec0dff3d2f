/*
 * Binds each claim draft in the list to a row that shows its receipts, its service records and,
 * for submitted drafts, a date field and an add button. Each bind builds a fresh
 * ReceiptListAdapter and ReferralItemAdapter for that row, stores the item adapter in
 * childAdapters by position, and chains the item adapter's change signal to this adapter's
 * listener. A receipt click either opens the image in the host fragment or shows an OK/Cancel
 * dialog, depending on whether a view holder came with the click and on the entry's maxSize. The
 * fields are public and set from outside: items, context and childAdapters are read on every bind,
 * fragmentHost on receipt clicks and listener on item changes, so each must be set before it is
 * used.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.ClaimDraft;
import app.benefits3.CodeMapper;
import app.benefits3.FileEntry;
import app.benefits3.ServiceRecord;
import callbacks.PositionCallback;
import app.persistence.DialogListener;
import events.DateTextWatcher;
import app.referral.ReferralFragment;
import referral.ReferralHost;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptListAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RalneRoDoctorReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List items;
    /**
     * Replaced on every bind, so it refers to the receipts adapter of the row bound most recently,
     * not of any fixed row.
     */
    public ReceiptListAdapter receiptAdapter;
    /**
     * Maps a row position (boxed Integer) to that row's ReferralItemAdapter; binding the same
     * position again overwrites the entry.
     */
    public HashMap childAdapters;
    /**
     * Receives the change signals forwarded from every row's item fields.
     */
    public ChangeListener listener;
    public ReferralHost fragmentHost;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final RalneRoDoctorReferralViewHolder holder =
                (RalneRoDoctorReferralViewHolder) viewHolder;
        // With recycling off, RecyclerView does not reuse this holder for another position while
        // it carries the adapters and listeners attached below.
        holder.setIsRecyclable(false);

        ClaimDraft claim = (ClaimDraft) items.get(position);

        // The empty-state layout shows when the draft has no documents and is hidden when it has
        // one or more.
        if (claim == null || claim.documents.size() == 0) {
            holder.noItemsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.noItemsLayout.setVisibility(View.GONE);
        }

        List<FileEntry> receipts = claim.documents;
        // A new receipts adapter is made on each bind over the draft's own documents list, set to
        // doctor-referral mode.
        receiptAdapter = new ReceiptListAdapter(receipts, context);
        receiptAdapter.setForDoctorReferral();
        receiptAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FileEntry, ReceiptListAdapter.ImageVH>() {

            @Override
            public void onItemClick(int position, ReceiptListAdapter.ImageVH viewHolder, FileEntry item) {
                if (viewHolder != null) {
                    if (item.maxSize == 2) {
                        ReferralFragment hostFragment = fragmentHost.fragment;
                        DialogListener.openImage(item.file, hostFragment);
                    }
                } else {
                    // The entry's retries value goes to the dialog's PositionCallback together
                    // with the host fragment.
                    int retries = item.retries;
                    boolean isSecondType = item.maxSize == 2;
                    Fragment hostFragment = fragmentHost.fragment;
                    OkCancelDialogFragment dialogFragment;
                    // A maxSize other than 2 builds the dialog from three string resources of the
                    // fragment's context, with an empty second text; a maxSize of 2 uses the
                    // simple factory.
                    if (!isSecondType) {
                        Context fragmentContext = hostFragment.getContext();
                        dialogFragment = OkCancelDialogFragment.newInstance(true,
                                fragmentContext.getString(2131755469), "",
                                fragmentContext.getString(2131756295), fragmentContext.getString(2131755265));
                    } else {
                        dialogFragment = OkCancelDialogFragment.createSimple(hostFragment.getContext());
                    }
                    dialogFragment.show(hostFragment.getFragmentManager(), "OkCancelDialogFragment");
                    // Set right after show() in the same call, so it is in place before the dialog
                    // can receive any user input.
                    dialogFragment.listener = new PositionCallback(retries, 5, hostFragment);
                }
            }
        });

        ArrayList<ServiceRecord> attachments = claim.attachments;
        // Each row gets its own item adapter. A null attachments list is replaced by an empty one,
        // so the type loop and getItemCount see zero records.
        ReferralItemAdapter itemsAdapter = new ReferralItemAdapter();
        itemsAdapter.items = attachments;
        if (attachments == null) {
            itemsAdapter.items = new ArrayList<>();
        }
        itemsAdapter.context = context;
        itemsAdapter.parentPosition = position;
        itemsAdapter.selectedTypes = new ArrayList<>();
        // collect the distinct field types required across all service records
        Collection<Integer> typeSet = new HashSet<>();
        for (ServiceRecord attachment : (List<ServiceRecord>) itemsAdapter.items) {
            List<Integer> attachmentTypes = attachment.items;
            typeSet.addAll(attachmentTypes);
        }
        ArrayList selectedTypes = itemsAdapter.selectedTypes;
        selectedTypes.clear();
        selectedTypes.addAll(typeSet);
        // Example: records with types [3, 1] and [1, 2] fill the set with 1, 2 and 3, and the
        // sorted selectedTypes becomes [1, 2, 3], which the item adapter joins into its header.
        Collections.sort(selectedTypes);
        holder.receiptsList.setAdapter(receiptAdapter);
        // Change signals from any field of this row are passed unchanged to this adapter's
        // listener, which must be non-null by then or the call throws NullPointerException.
        itemsAdapter.listener = new ChangeListener() {
            @Override
            public void onChanged() {
                listener.onChanged();
            }
        };
        holder.itemsList.setAdapter(itemsAdapter);

        holder.titleView.setText(claim.number);
        // Only submitted drafts show the content area, label and service date. The add button is
        // disabled once a receipt exists: 0 receipts enables it and 1 or more disables it. For
        // drafts that are not submitted, the button's enabled state is left as it was.
        if (claim.submitted) {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.labelView.setVisibility(View.VISIBLE);
            holder.dateField.setVisibility(View.VISIBLE);
            holder.dateField.setLocalDate(claim.serviceDate);

            if (receipts.size() >= 1) {
                holder.addButton.setEnabled(false);
            } else {
                holder.addButton.setEnabled(true);
            }
        } else {
            holder.contentLayout.setVisibility(View.GONE);
            holder.labelView.setVisibility(View.GONE);
            holder.dateField.setVisibility(View.GONE);
        }

        holder.dateField.getEditText().addTextChangedListener(new DateTextWatcher(this, 2));

        childAdapters.put(position, itemsAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every row inflates the same layout whatever the view type, and the holder keeps a
        // reference back to this adapter.
        View view = CodeMapper.inflateView(parent, 2131493019, parent, false);
        return new RalneRoDoctorReferralViewHolder(this, view);
    }
}
