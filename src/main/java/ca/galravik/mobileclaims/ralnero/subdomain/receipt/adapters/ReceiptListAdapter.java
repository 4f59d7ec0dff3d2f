/*
 * List adapter that shows selected files in one layout. Type 2 entries get an image thumbnail, and
 * types 3 and 4 get an icon plus a shortened filename. Thumbnail size comes from two dimension
 * resources read once in the constructor. Each delete button reports its position and item to
 * mOnItemClickListener without a holder. setForDoctorReferral changes only how type 3 names are
 * built.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.benefits3.CodeMapper;
import app.benefits3.FileEntry;

import imaging.ImageSize;

import java.util.List;

import okio.w_2;

public class ReceiptListAdapter extends BaseRecyclerViewAdapter<FileEntry, ReceiptListAdapter.ImageVH> {

    /**
     * Once set, the flag cannot be cleared for this adapter.
     */
    private boolean isForDoctorReferral = false;

    private final int mImageWidth;

    private final int mImageHeight;

    public ReceiptListAdapter(List<FileEntry> filesList, Context context) {
        super(filesList);

        mImageWidth = context.getResources().getDimensionPixelSize(R.dimen.file_thumb_width);
        mImageHeight = context.getResources().getDimensionPixelSize(R.dimen.file_thumb_height);
    }

    /** Entry point of the shared click listener (AdapterClickListener kind 1). */
    public static void onItemPositionClick(ReceiptListAdapter adapter, int position, View v) {
        adapter.notifyItemClick(position, v);
    }

    /**
     * Does nothing when no listener is set; position must still be a valid index into mDataList.
     */
    private void notifyItemClick(int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, null, mDataList.get(position));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type shares this one layout.
        return R.layout.list_item_image_selected;
    }

    public void setForDoctorReferral() {
        isForDoctorReferral = true;
    }

    @Override
    public void onBindViewHolder(FileEntry item, ReceiptListAdapter.ImageVH holder, int position) {
        // Only type 2 loads a thumbnail, scaled to the file_thumb dimensions.
        if (item.maxSize == 2) {
            RequestCreator request = Picasso.with(holder.mImageView.getContext()).load(item.file);

            request.transform(new ImageSize(mImageWidth, mImageHeight));

            request.into(holder.mImageView, null);
        }

        // Bind the delete action button

        holder.mDeleteImageActionButton.setOnClickListener(
            v -> notifyItemClick(position, v));

        int fileEntryType = item.maxSize;

        if (fileEntryType == 2) {
            holder.mPdfView.setVisibility(View.INVISIBLE);
            holder.mFilenameTextView.setVisibility(View.INVISIBLE);
            holder.mImageView.setVisibility(View.VISIBLE);
        } else if (fileEntryType == 3) {

            String filename;

            if (isForDoctorReferral) {
                // Every ".pdf" is removed and long names are then cut; for example,
                // "referral_letter_from_clinic_2.pdf" becomes "referral_letter_from_clinic_2" (29
                // chars) and is shown as "referral_letter_from_cli...", while "scan.pdf" comes
                // back as "scan.pdf".
                filename = item.mimeType.replace(".pdf", "");

                if (filename.length() > 24) {
                    filename = filename.substring(0, 24) + "...";
                } else {
                    filename += ".pdf";
                }
            } else {
                // Outside doctor-referral mode, the label is w_2.C of the mimeType field, the same
                // as in ReceiptGridAdapter.
                filename = w_2.C(item.mimeType);
            }

            holder.mFilenameTextView.setText(filename);

            holder.mPdfView.setVisibility(View.VISIBLE);
            holder.mFilenameTextView.setVisibility(View.VISIBLE);
            holder.mImageView.setVisibility(View.INVISIBLE);
        } else if (fileEntryType == 4) {

            // The checksum field supplies the shown name for other files.
            String filename = item.checksum;

            String extension = "";

            if (filename.indexOf(".") >= 0) {
                // The extension starts at the first dot, so "my.receipt.png" gives ".receipt.png".
                extension = filename.substring(filename.indexOf("."));
            }

            // replace removes every occurrence of the extension text; with no dot, the extension
            // is empty and the name is unchanged.
            filename = filename.replace(extension, "");

            // A shortened name is shown without its extension
            if (filename.length() > 12) {
                // For example, "invoice_march_total.png" loses ".png", leaving 19 characters, and
                // is shown as "invoice_marc...".
                filename = filename.substring(0, 12) + "...";
            } else {
                // Names of up to 12 characters get their extension back through CodeMapper.concat.
                filename = CodeMapper.concat(filename, extension);
            }

            holder.mFilenameTextView.setText(filename);

            // Other files reuse the PDF icon view.
            holder.mPdfView.setVisibility(View.VISIBLE);
            holder.mFilenameTextView.setVisibility(View.VISIBLE);
            holder.mImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holder for every row; the delete button is public, while the other views are
     * package-visible.
     */
    public static class ImageVH extends BaseViewHolder {
        ImageView mImageView;

        ImageView mPdfView;

        TextView mFilenameTextView;

        public FloatingActionButton mDeleteImageActionButton;

        public ImageVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mImageView = (ImageView) view.findViewById(R.id.list_item_image);

            mDeleteImageActionButton = (FloatingActionButton) view.findViewById(R.id.list_item_image_delete);

            mPdfView = (ImageView) view.findViewById(R.id.list_item_image_pdf);

            mFilenameTextView = (TextView) view.findViewById(R.id.list_item_image_file_name);
        }
    }
}
