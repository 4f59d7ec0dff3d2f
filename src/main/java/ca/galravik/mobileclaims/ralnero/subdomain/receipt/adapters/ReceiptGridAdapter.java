/*
 * Grid adapter that turns FileEntry items into three kinds of cell: an add-image action, an empty
 * placeholder, or a file cell for images, PDFs and other files. Each item's maxSize field picks
 * the view type, which in turn selects the layout, the holder class and the bind branch. Cell
 * width and image height are computed once in the constructor from the screen width. customize
 * turns on a bank-update mode that enlarges images, tints the delete button, renames files and
 * prepares PDFs on a background thread. Clicks reach mOnItemClickListener with or without a
 * holder, depending on the button pressed.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.benefits3.FileEntry;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okio.w_2;

import imaging.ImageSize;

public class ReceiptGridAdapter extends BaseRecyclerViewAdapter<FileEntry, BaseViewHolder> {

    /**
     * Read on every bind, so a change made through customize only reaches cells bound afterwards.
     */
    private boolean mForBankUpdateCase;

    /**
     * Packed colour used as the delete button tint, and only in bank-update mode.
     */
    private int mDeleteButtonColor;

    /**
     * Pixel width shared by every cell and its image view.
     */
    private final int mItemDimensionWidth;

    /**
     * Image height kept at a 175:195 ratio to the width.
     */
    private final int mItemDimensionHeight;

    /**
     * Stored by setOnPdfTapListener.
     */
    private ReceiptItemMarker mOnPdfTapListener;


    /**
     * colunmNum must be positive; zero makes the division below throw ArithmeticException.
     */
    public ReceiptGridAdapter(List<FileEntry> filesList, Context context, int colunmNum) {
        super(filesList);

        int receiptGridRowSpacing = context.getResources().getDimensionPixelSize(R.dimen.gap_thirty);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;

        // Three spacings are taken off the screen width before it is split; for example, width
        // 1080, spacing 40 and 2 columns give (1080 - 120) / 2 = 480 px.
        mItemDimensionWidth = (width - (receiptGridRowSpacing * 3)) / colunmNum;

        // The double cast avoids integer division, where 175 / 195 would be 0; with width 480 the
        // height is 175 / 195 × 480 ≈ 430.77, truncated to 430.
        mItemDimensionHeight = (int) ((double) 175 / 195 * mItemDimensionWidth);
    }


    /** Entry points of the shared click listeners (AdapterClickListener kind 0, TypedClickListener kind 0). */
    public static void onImagePositionClick(ReceiptGridAdapter adapter, int position, View v) {
        adapter.notifyItemClickWithoutHolder(position, v);
    }

    /**
     * Counterpart of onImagePositionClick that also forwards the view holder.
     */
    public static void onImageItemClick(ReceiptGridAdapter adapter, int position, BaseViewHolder holder, View v) {
        adapter.notifyItemClickWithHolder(position, holder, v);
    }

    /**
     * Reports a click with a null holder and the item at position; nothing happens when no
     * listener is set, and position must still be a valid index into mDataList.
     */
    private void notifyItemClickWithoutHolder(int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, null, mDataList.get(position));
        }
    }

    /**
     * Same report as notifyItemClickWithoutHolder, but with the holder included.
     */
    private void notifyItemClickWithHolder(int position, BaseViewHolder baseViewHolder, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, baseViewHolder, mDataList.get(position));
        }
    }

    /**
     * Call this before items are bound; cells already bound keep their old look until they are
     * rebound.
     */
    public void customize(boolean forBankUpdateCase, int deleteButtonColor) {
        mForBankUpdateCase = forBankUpdateCase;

        mDeleteButtonColor = deleteButtonColor;
    }

    @Override
    public int getItemViewType(int position) {
        // maxSize serves as the view type: 0 add action, 1 empty cell, 2 image, 3 PDF, 4 other
        // file, matching how the bind branches below treat them.
        FileEntry item = (FileEntry) getDataList().get(position);

        return item.maxSize;
    }

    @Override
    public boolean isClickableItemView(int position) {
        // Only image cells (type 2) count as clickable item views; PDF and other-file cells do
        // not.
        return getItemViewType(position) == 2;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.list_item_add_image;
            case 1:
                return R.layout.list_item_empty_image;
            case 2:
                return R.layout.list_item_image;
            case 3:
                return R.layout.list_item_image;
            case 4:
                return R.layout.list_item_image;
        }

        // Any type outside 0–4 gets 0, which is not a valid resource id.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        /* this is not a BaseViewHolder */
        View layout = inflater.inflate(getLayoutId(viewType), parent, false);

        ImageView imageView = (ImageView) layout.findViewById(R.id.list_item_image);

        // Inflating with a parent and attachToRoot false still gives the root layout params built
        // by that parent, so this is not null.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();

        // Only the width is forced on the root; its height comes from the layout.
        layoutParams.width = mItemDimensionWidth;

        layout.setLayoutParams(layoutParams);

        // The image is sized only when the layout contains list_item_image.
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParamsImageView = imageView.getLayoutParams();

            layoutParamsImageView.width = mItemDimensionWidth;
            layoutParamsImageView.height = mItemDimensionHeight;

            imageView.setLayoutParams(layoutParamsImageView);
        }

        switch (viewType) {
            case 0:
                return new ActionVH(layout);
            case 1:
                return new EmptyVH(layout);
            case 2:
            case 4:
            case 3:
                return new ImageVH(layout);
        }

        // Types outside 0–4 yield no holder.
        return null;
    }

    public void loadPdf(final ImageVH imageVH, FileEntry item, byte[] bytes, String filename) {
        // A new single-thread executor is created on each call, so each PDF is prepared on its own
        // thread.
        Executor executor = Executors.newSingleThreadExecutor();
        // The main-looper Handler is given to the runnable along with the bytes and filename, so
        // the runnable has a path back to the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ImagePostRunnable(this, handler, imageVH, bytes, filename));
    }

    public void setOnPdfTapListener(ReceiptItemMarker onPdfTapListener) {
        mOnPdfTapListener = onPdfTapListener;
    }

    @Override
    public void onBindViewHolder(FileEntry item, BaseViewHolder holder, int position) {
        // The holder's type is used rather than the item's, so each cast below matches the holder
        // class that onCreateViewHolder created.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case 0:
                ActionVH actionVH = (ActionVH) holder;

                // The lambda captures position at bind time and reports it together with the
                // holder.
                actionVH.mFloatingActionButton.setOnClickListener(
                    v -> notifyItemClickWithHolder(position, holder, v));

                break;
            case 4:
            case 2:
            case 3: {
                final ImageVH imageHolder = (ImageVH) holder;

                if (mForBankUpdateCase) {
                    imageHolder.mDeleteImageActionButton.setBackgroundTintList(
                        ColorStateList.valueOf(mDeleteButtonColor));

                    FrameLayout.LayoutParams imageViewParams = (FrameLayout.LayoutParams) imageHolder.
                        mDeleteImageActionButton.getLayoutParams();

                    // 30 is in raw pixels, not dp.
                    imageViewParams.bottomMargin = 30;

                    imageHolder.mDeleteImageActionButton.setLayoutParams(imageViewParams);

                    ViewGroup.LayoutParams imageViewLayoutParams = imageHolder.mImageView.getLayoutParams();

                    // 300 dp is converted to pixels for this screen; at density 3.0 that is 900
                    // px.
                    imageViewLayoutParams.height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        300,
                        imageHolder.mImageView.getContext().getResources().getDisplayMetrics()
                    );

                    imageHolder.mImageView.setLayoutParams(imageViewLayoutParams);
                }

                int fileEntryType = item.maxSize;

                // Load the thumbnail if it's an image and not an other file

                File file = item.file;

                // Only image entries load a thumbnail; PDFs and other files rely on their icon
                // views.
                if (fileEntryType == 2) {
                    if (mForBankUpdateCase) {
                        RequestCreator request = Picasso.with(imageHolder.mImageView.getContext()).load(file);

                        // A height of 0 lets Picasso keep the aspect ratio while fitting the
                        // screen width.
                        request.resize(imageHolder.mImageView.getContext().getResources().getDisplayMetrics().widthPixels, 0);

                        request.into(imageHolder.mImageView, null);
                    } else {
                        RequestCreator request = Picasso.with(imageHolder.mImageView.getContext()).load(file);

                        // Outside bank-update mode, the thumbnail is fitted to the precomputed
                        // cell size.
                        request.transform(
                            new ImageSize(
                                mItemDimensionWidth,
                                mItemDimensionHeight
                            )
                        );

                        request.into(imageHolder.mImageView, null);
                    }
                }

                // Bind the delete action button

                imageHolder.mDeleteImageActionButton.setOnClickListener(
                    v -> notifyItemClickWithoutHolder(position, v));

                if (fileEntryType == 3) {
                    // PDF cells hide the other-file icon and take their label from the entry's
                    // mimeType field.
                    imageHolder.mOtherFileView.setVisibility(View.INVISIBLE);
                    imageHolder.mFilenameTextView.setText(w_2.C(item.mimeType));

                    if (mForBankUpdateCase) {
                        imageHolder.mImageView.setVisibility(View.GONE);
                        imageHolder.mPdfShowView.setVisibility(View.VISIBLE);
                        imageHolder.mPdfView.setVisibility(View.GONE);

                        byte[] bytes = null;

                        try {
                            // If the read fails, bytes stays null and that null is still passed to
                            // loadPdf.
                            bytes = w_2.u(file);
                        } catch (IOException ex) {
                            // swallow this
                        }

                        loadPdf(imageHolder, item, bytes, item.mimeType);
                    }
                }

                // Image cells hide both icons and use a fixed label.
                if (fileEntryType == 2) {
                    imageHolder.mPdfView.setVisibility(View.INVISIBLE);
                    imageHolder.mOtherFileView.setVisibility(View.INVISIBLE);
                    imageHolder.mFilenameTextView.setText("image.jpg");
                }

                if (fileEntryType == 4) {
                    imageHolder.mOtherFileView.setVisibility(View.VISIBLE);
                    imageHolder.mPdfView.setVisibility(View.INVISIBLE);
                    // Other-file cells show the icon and are labelled with the entry's checksum
                    // field.
                    imageHolder.mFilenameTextView.setText(item.checksum);
                }

                // This runs after the per-type labels and replaces them: type 3 becomes
                // directdepositform.pdf, while types 2 and 4 become directdepositform.jpg.
                if (mForBankUpdateCase) {
                    String extension = "jpg";

                    if (fileEntryType == 3) {
                        extension = "pdf";
                    }

                    imageHolder.mFilenameTextView.setText("directdepositform.".concat(extension));
                }

                // File.length returns 0 for a missing file, which then shows as a zero size.
                long fileSizeLong = file.length();

                TextView fileSizeTextView = imageHolder.mFileSizeTextView;

                String fileSizeString = Formatter.formatFileSize(fileSizeTextView.getContext(), fileSizeLong);

                // The formatted size is upper-cased, so a unit such as "kB" is shown as "KB".
                fileSizeTextView.setText(fileSizeString.toUpperCase());

                break;
            }
        }
    }

    /**
     * Holder for the empty placeholder cell; it binds no views.
     */
    public static class EmptyVH extends BaseViewHolder {
        public EmptyVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the add-image cell; its button reports clicks with the holder included.
     */
    public static class ActionVH extends BaseViewHolder {
        FloatingActionButton mFloatingActionButton;

        public ActionVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mFloatingActionButton = (FloatingActionButton) view.findViewById(R.id.list_item_add_image);
        }
    }

    /**
     * Holder for image, PDF and other-file cells; bindView looks up every view that the bind
     * branches toggle.
     */
    public static class ImageVH extends BaseViewHolder {
        ImageView mImageView;

        FloatingActionButton mDeleteImageActionButton;

        ImageView mPdfView;
        PDFView mPdfShowView;

        ImageView mOtherFileView;

        TextView mFilenameTextView;

        TextView mFileSizeTextView;

        public ImageVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mImageView = (ImageView) view.findViewById(R.id.list_item_image);

            mDeleteImageActionButton = (FloatingActionButton) view.findViewById(R.id.list_item_image_delete);

            mPdfView = (ImageView) view.findViewById(R.id.list_item_image_pdf);

            mOtherFileView = (ImageView) view.findViewById(R.id.list_item_image_other);

            mFilenameTextView = (TextView) view.findViewById(R.id.list_item_image_file_name);

            mFileSizeTextView = (TextView) view.findViewById(R.id.list_item_file_size);

            mPdfShowView = (PDFView) view.findViewById(R.id.list_item_image_pdf_show);
        }
    }

}
