/*
 * Shows primary receipts in a two-column grid under an add-receipt header. The views are looked up
 * in onContentReady, and showReceipts then builds the adapter, layout manager and spacing.
 * refreshHeader reads the primary DataRepository's exempt flag and file upload setting to set the
 * header text, the add button and whether submit is enabled. Dialog overrides name the document
 * that is about to be deleted and choose the capture message.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.ActionRunnable;
import app.upload.ui.UploadOptionsFragment;
import di.AppComponent;
import repository.DataRepository;
import core.AppContext;
import app.ralnero.drug.ViewClickListener;
import app.benefits3.FileEntry;
import app.benefits3.FloatSetting;
import app.receipt.presenter.ReceiptListPresenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.GridSpacingDecoration;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.AddReceiptHeader;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import java.util.ArrayList;

public class ReceiptGridFragment extends BaseReceiptFragment {
    /** Read (and unused) by ActionRunnable's receipt click: a minifier leftover flag. */
    public static final int DEFAULT_FLAG2 = 0;
    /**
     * Both stay null until onContentReady, so showReceipts, refreshHeader and refreshAndScroll
     * depend on it running first.
     */
    public RecyclerView receiptList;
    public AddReceiptHeader header;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_cob_list;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onContentReady() {
        receiptList = getView().findViewById(R.id.gridReceiptItems);
        header = getView().findViewById(R.id.headerReceiptList);
    }

    @Override
    public final void refreshAndScroll(int position, boolean isPrimary) {
        // Only the primary list is shown in the grid, so a secondary change triggers no refresh.
        if (!isPrimary) {
            return;
        }

        this.receiptList.getAdapter().notifyDataSetChanged();
        this.receiptList.smoothScrollToPosition(position);
    }

    @Override
    public final void showReceipts(ArrayList primaryItems, ArrayList secondaryItems, boolean isReadOnly) {
        // The add button's listener and format text are set again on each call.
        header.getAddFileButton().setOnClickListener(
                new ViewClickListener(this, 1));
        header.setFileFormatText(buildFileFormatText());

        // The half margin is used for both the item decoration and the side padding; for example,
        // a 16px dimension gives 8px.
        final int gridMargin = getResources().getDimensionPixelSize(R.dimen.remark_grid_item_margin) / 2;
        int gridColumns = 2;

        // Only primaryItems feed the grid.
        BaseRecyclerViewAdapter adapter = new ReceiptGridAdapter(primaryItems, receiptList.getContext(), gridColumns);
        adapter.setOnItemClickListener(new ActionRunnable(this, 13));

        RecyclerView recyclerView = this.receiptList;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), gridColumns));

        // Removing the old decorations keeps repeated calls from stacking the spacing.
        while (this.receiptList.getItemDecorationCount() > 0) {
            this.receiptList.removeItemDecorationAt(0);
        }
        this.receiptList.addItemDecoration(new GridSpacingDecoration(gridMargin));
        this.receiptList.setAdapter(adapter);
        this.receiptList.setPadding(gridMargin, 0, gridMargin, 0);
    }

    @Override
    public final void refreshHeader() {
        // The header is left unchanged unless the primary repository is exempt.
        if (!((DataRepository) getPresenter().claimContext.primary).exempt)
            return;

        FloatSetting fileUploadSetting = ((DataRepository) getPresenter().claimContext.primary).fileUploadSetting;
        // Without an upload setting, the header and submit state stay as they are.
        if (fileUploadSetting == null)
            return;
        View addFileButton = header.getAddFileButton();
        boolean isFileUploadEnabled = fileUploadSetting.enabled;
        addFileButton.setVisibility(isFileUploadEnabled ? View.VISIBLE : View.GONE);

        if (isFileUploadEnabled) {
            header.setTitle(R.string.submission_line_photo_header_title);
            header.setDescription(R.string.submission_attachment_upload_title);
            header.setFileFormatText(buildFileFormatText());
            // Submit is enabled only when the grid holds at least one item, so a count of 0
            // disables it and a count of 2 enables it.
            int isEnabled = (receiptList.getAdapter().getItemCount() != 0) ? 1 : 0;
            setSubmitEnabled(isEnabled == 1);
        } else {
            header.setTitle("");
            header.setDescription(R.string.submission_attachment_cannot_upload_description);
            header.setFileFormatText("");
            // With uploads disabled, submit is always enabled so the claim can proceed without
            // files.
            setSubmitEnabled(true);
        }
    }

    @Override
    public final OkCancelDialogFragment createConfirmationDialog(int position, boolean isPrimary, boolean isInvalid) {
        Context context = getContext();
        String title = context.getString(R.string.title_are_you_sure_to_delete_it_doc);
        String message = context.getString(R.string.message_are_you_sure_to_delete_it_doc);
        ReceiptListPresenter presenter = getPresenter();
        // position must be a valid index in the list that isPrimary selects, otherwise get throws.
        FileEntry entry = (FileEntry) (isPrimary
                ? presenter.primaryReceipts
                : presenter.secondaryReceipts)
                .get(position);

        // An entry whose maxSize is 3 shows its mimeType string as the name, and any other value
        // shows "image.jpg"; that text replaces {DocName} before the HTML is parsed.
        String fileNameToDisplay = entry.maxSize == 3 ? entry.mimeType : "image.jpg";
        return OkCancelDialogFragment.newInstance(true, title,
                Html.fromHtml(message.replace("{DocName}", fileNameToDisplay), Html.FROM_HTML_MODE_COMPACT),
                context.getString(R.string.delete), context.getString(R.string.cancel));
    }

    @Override
    public final UploadOptionsFragment createImageSourceDialog(boolean isPrimary) {
        ReceiptListPresenter presenter = getPresenter();
        // Exempt claims ask the user to select a file, and others ask them to scan a medical slip.
        int captureMsg = ((DataRepository) presenter.claimContext.primary).exempt
                ? R.string.select_file : R.string.scan_medical_slip;
        UploadOptionsFragment dialog = new UploadOptionsFragment();
        dialog.messageId = captureMsg;
        return dialog;
    }

    /**
     * For a limit of 5 the result is the upload title, a space, and the header text with
     * {filesize} replaced by "5" followed by the megabyte string.
     */
    public final String buildFileFormatText() {
        Integer allowableSize = ((AppComponent) AppContext.getInstance()).getConfigurationRepository()
                .getRoster().carrierConfig.configuration.getMaxDocumentUploadSize();
        String connectionText = getResources().getString(R.string.upload_button_title);

        // A null limit returns the upload title alone.
        if (allowableSize != null) {
            String sizeText = getResources().getString(R.string.receipt_add_incoming_header_title)
                    .replace("{filesize}", allowableSize + " " + getResources().getString(R.string.megabyte));
            return connectionText + " " + sizeText;
        } else {
            return connectionText;
        }
    }
}
