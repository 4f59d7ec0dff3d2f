package app.documentviews;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.benefits3.FileEntry;
import app.supportingdocuments.SupportingDocumentPresenter;

import ca.galravik.mobileclaims.BuildConfig;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

/**
 * Taps on the supporting-document grid. The grid's delete button reports no holder: that document
 * leaves the list (the grid shows the presenter's list) and the screen's states are worked out
 * again. A tap on an image opens it in a viewer app.
 */
public final class DocumentItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<FileEntry, BaseViewHolder> {

    public final SupportingDocumentActivity activity;

    public DocumentItemClickListener(SupportingDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, BaseViewHolder holder, FileEntry entry) {
        if (holder == null) {
            SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) activity.mvpDelegate.presenter;
            presenter.documents.remove(position);
            activity.receiptGrid.getAdapter().notifyDataSetChanged();
            activity.refreshEntrySubmissionState();
            activity.onResult(true);
        } else if (entry.maxSize == 2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // As elsewhere: nothing happens when no app can show the image.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                Uri uri = FileProvider.getUriForFile(activity, BuildConfig.FILE_PROVIDER_AUTHORITY, entry.file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "image/jpeg");
                activity.startActivity(intent);
            }
        }
    }
}
