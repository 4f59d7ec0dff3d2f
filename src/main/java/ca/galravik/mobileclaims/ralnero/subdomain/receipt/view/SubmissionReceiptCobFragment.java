/*
 * Shows a claim's uploaded files as two-column grids: a primary grid of receipts and, only when
 * isCOB is true, a secondary grid of release forms. onContentReady binds the list and header views
 * that showReceipts later fills with adapters, spacing and add-file listeners, so it must run
 * first. Taps on grid items are routed by the item's maxSize code to an image source dialog, the
 * file viewer or a confirmation dialog, which the create methods build. refreshAndScroll redraws
 * one grid after its data changes.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.AppContext;
import di.AppComponent;
import app.benefits3.FileEntry;
import app.persistence.DialogListener;
import app.receipt.presenter.ReceiptListPresenter;
import app.upload.ui.UploadOptionsFragment;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.GridSpacingDecoration;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.AddReceiptHeader;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import java.util.ArrayList;

public class SubmissionReceiptCobFragment extends BaseReceiptFragment {
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout secondarySection;
    public RecyclerView primaryList;
    public AddReceiptHeader primaryHeader;
    public RecyclerView secondaryList;
    public AddReceiptHeader secondaryHeader;

    @Override
    public final int getLayoutResId() {
        return 2131493042;
    }

    @Override
    public final void onContentReady() {
        this.primaryList = (RecyclerView) getView().findViewById(R.id.recyclerView);
        this.secondaryList = (RecyclerView) getView().findViewById(R.id.secondaryRecyclerView);
        this.secondarySection = (LinearLayout) getView().findViewById(R.id.secondaryRecyclerViewLayout);
        this.primaryHeader = (AddReceiptHeader) getView().findViewById(R.id.filename_header);
        this.secondaryHeader = (AddReceiptHeader) getView().findViewById(R.id.secondary_filename_header);
    }

    /**
     * Turns item taps in one grid into dialogs. mIsReceipts is true for the primary grid and false
     * for the secondary one, and is passed on to the dialog calls.
     */
    public class COBItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<FileEntry, BaseViewHolder> {
        private final boolean mIsReceipts;

        public COBItemClickListener(boolean isReceipt) {
            this.mIsReceipts = isReceipt;
        }

        @Override
        public void onItemClick(int position, BaseViewHolder view, FileEntry item) {
            // maxSize acts as a kind code here: 0 asks for an image source, 2 and 3 lead to the
            // file or a confirmation, and any other value does nothing.
            if (item.maxSize == 0) {

                showImageSourceDialog(mIsReceipts);

            } else if (item.maxSize == 2) {
                // With a holder, the file opens. A null holder shows the confirmation instead,
                // whose last argument is false because maxSize is 2 in this branch.
                if (view != null) {
                    DialogListener.openImage(item.file, SubmissionReceiptCobFragment.this);
                } else {
                    showConfirmDialog(position, mIsReceipts, item.maxSize == 3);
                }

            } else if (item.maxSize == 3) {

                    // Here the last argument is always true.
                    showConfirmDialog(position, mIsReceipts, item.maxSize == 3);
            }
        }
    }

    @Override
    public final void showReceipts(ArrayList receipts, ArrayList releaseForm, boolean isCOB) {

        // Both add-file buttons get listeners, the secondary one even when its section is hidden
        // below.
        primaryHeader.getAddFileButton().setOnClickListener(new ReceiptClickListener(this, 0));
        secondaryHeader.getAddFileButton().setOnClickListener(new ReceiptClickListener(this, 1));

        // The size text is set only when a limit is configured. For example, a limit of 10
        // replaces {filesize} with 10, a space and the unit string, and the result is appended
        // after the formats text.
        final Integer fileSizeLimit = ((AppComponent) AppContext.getInstance()).claimsData().getRoster().carrierConfig.configuration.getMaxDocumentUploadSize();

        if (fileSizeLimit != null) {
            String supportedFormatsFileSizeMsg = getResources().getString(2131755492);
            supportedFormatsFileSizeMsg += " " + getResources().getString(2131755493)
                    .replace("{filesize}", fileSizeLimit + " " + getResources().getString(2131755644));
            primaryHeader.getSupportedFormatAndSizeTextView().setText(supportedFormatsFileSizeMsg);
            secondaryHeader.getSupportedFormatAndSizeTextView().setText(supportedFormatsFileSizeMsg);
        }

        // This is half of the gap dimension: the decoration adds spacing around each item and the
        // list adds the same amount as side padding. With a 16 px dimension, items sit 16 px apart
        // and the outer columns sit 16 px from the list sides.
        final int spacing = getResources().getDimensionPixelSize(2131165295) / 2;

        // Primary section receipts
        ReceiptGridAdapter primaryReceiptsAdapter = new ReceiptGridAdapter(receipts, this.primaryList.getContext(), 2);
        primaryReceiptsAdapter.setOnItemClickListener(new COBItemClickListener(true));
        this.primaryList.setLayoutManager(new GridLayoutManager(this.primaryList.getContext(), 2));
        // Old decorations are removed first, because each showReceipts call adds one and stacked
        // decorations would add their insets together.
        while (this.primaryList.getItemDecorationCount() > 0) {
            this.primaryList.removeItemDecorationAt(0);
        }
        this.primaryList.addItemDecoration(new GridSpacingDecoration(spacing));
        this.primaryList.setAdapter(primaryReceiptsAdapter);
        this.primaryList.setPadding(spacing, 0, spacing, 0);

        // Secondary section
        if (isCOB) {
            this.secondarySection.setVisibility(View.VISIBLE);
            this.secondaryList.setVisibility(View.VISIBLE);

            ReceiptGridAdapter releaseFormAdapter = new ReceiptGridAdapter(releaseForm, this.secondaryList.getContext(), 2);
            releaseFormAdapter.setOnItemClickListener(new COBItemClickListener(false));
            this.secondaryList.setLayoutManager(new GridLayoutManager(this.secondaryList.getContext(), 2));
            while (this.secondaryList.getItemDecorationCount() > 0) {
                this.secondaryList.removeItemDecorationAt(0);
            }
            this.secondaryList.addItemDecoration(new GridSpacingDecoration(spacing));
            this.secondaryList.setAdapter(releaseFormAdapter);
            this.secondaryList.setPadding(spacing, 0, spacing, 0);
        } else {
            // When isCOB is false, both the section and its list are hidden.
            if (this.secondaryList != null) {
                this.secondarySection.setVisibility(View.GONE);
                this.secondaryList.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final void refreshAndScroll(int index, boolean isPrimary) {
        // The grid must already have an adapter from showReceipts. Every row is rebound, then the
        // list scrolls smoothly to index.
        RecyclerView recyclerView = (isPrimary ? this.primaryList : this.secondaryList);
        ReceiptGridAdapter adapter = (ReceiptGridAdapter) recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(index);
    }

    @Override
    public final OkCancelDialogFragment createConfirmationDialog(int position, boolean isPrimary, boolean isReceipts) {
        final Context context = getContext();
        String title = context.getString(2131755468);
        String messageTemplate = context.getString(2131755467);
        final ReceiptListPresenter presenter = (ReceiptListPresenter) currentPresenter();
        // The item comes from the presenter's primary or secondary list, chosen by isPrimary, not
        // from the adapter.
        final FileEntry item = (FileEntry) (isPrimary ? presenter.primaryReceipts : presenter.secondaryReceipts).get(position);
        // An item with maxSize 3 shows its mimeType in place of {DocName}; any other item shows
        // the fixed name image.jpg. The message is parsed as compact HTML.
        final String docType = (item.maxSize == 3) ? item.mimeType : "image.jpg";
        String message = messageTemplate.replace("{DocName}", docType);

        return OkCancelDialogFragment.newInstance(true,
                title,
                Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT),
                context.getString(2131756295),
                context.getString(2131755265));
    }

    @Override
    public final UploadOptionsFragment createImageSourceDialog(boolean isPrimary) {
        // isPrimary only picks the title resource; nothing else is set on the new dialog.
        final int titleResId = (isPrimary ? 2131755461 : 2131755459);
        UploadOptionsFragment result = new UploadOptionsFragment();
        result.messageId = titleResId;
        return result;
    }
}
