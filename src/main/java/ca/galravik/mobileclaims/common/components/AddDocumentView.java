/*
 * Shows a card for attaching documents. configure sets up the add button, the size text and a
 * single-column receipt grid over documentList. The add button offers camera or PDF picking, and
 * handlePickedImage size-checks a picked image before opening the crop screen. addFile and
 * addFileWithName put entries into documentList, may forward the file to the add/remove listener
 * for upload, and hide the add button; notifyDocumentsChanged refreshes the grid and shows the
 * button again once the list is empty. Tapping an entry opens the image in a viewer app or shows
 * the direct deposit dialog, whose listener gets the tapped position.
 */
package ca.galravik.mobileclaims.common.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.emoji2.text.t_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.FileEntry;
import app.upload.ui.AttachmentPicker;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.GridSpacingDecoration;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import compat.ColorResolver;

import app.banking.BankUpdateCallbacks;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptItemMarker;

import ui.callbacks.DirectDepositDialogListener;

import util.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class AddDocumentView extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;

    // the selected documents
    public ArrayList documentList;
    public Activity activity;
    public t_2 textHelper;
    public boolean isConfigured;
    public ComponentMarker addRemoveListener;
    public FragmentManager fragmentManager;

    // max file size in MB
    public int maxFileSizeMb;

    // default color of supported Format And Size TextView
    public final int defaultTextColor;

    // gallery picker for images
    public AttachmentPicker imagePicker;

    // in case it is pdf
    public AttachmentPicker fileSelector;

    // listener for taps on a pdf
    public SelectionMarker pdfTapListener;

    // the header title
    public final TextView headerTitleTextView;

    // the description
    public final TextView descriptionTextView;

    // the supported format and size TextView
    public final TextView supportedFormatTextView;

    // the 'ADD FILE' button
    public final Button addFileButton;

    // the clickable link 'Open first page only.'
    public final TextView openFirstPageLink;

    // the recyclerview used to preview and remove selected file
    public final RecyclerView recyclerView;

    public AddDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getInflateFile can be overridden to use another layout, which must contain every id
        // looked up below.
        inflate(getContext(), getInflateFile(), this);

        headerTitleTextView = (TextView) findViewById(R.id.add_document_title);

        descriptionTextView = (TextView) findViewById(R.id.add_document_description);

        supportedFormatTextView = (TextView) findViewById(R.id.add_document_file_format);

        addFileButton = (Button) findViewById(R.id.add_document_add_file_button);

        openFirstPageLink = (TextView) findViewById(R.id.add_document_open_first_page);
        // The first-page link starts hidden; setOpenFirstPageLink shows it.
        openFirstPageLink.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Captured before any color change, so handlePickedImage can restore it after a size
        // warning.
        defaultTextColor = supportedFormatTextView.getCurrentTextColor();

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AddDocumentView, 0, 0);

        // Title and description are shown only when their attributes are set, while the format
        // text keeps the layout's own text when its attribute is empty or missing. The TypedArray
        // is recycled even if a lookup throws.
        try {
            String title = a.getString(R.styleable.AddDocumentView_title);
            if (title != null) {
                headerTitleTextView.setText(title);
                headerTitleTextView.setVisibility(VISIBLE);
            }
            else {
                headerTitleTextView.setVisibility(GONE);
            }

            String description = a.getString(R.styleable.AddDocumentView_description);
            if (description != null) {
                descriptionTextView.setVisibility(VISIBLE);
                descriptionTextView.setText(description);
            }
            else {
                descriptionTextView.setVisibility(GONE);
            }

            String fileFormat = a.getString(R.styleable.AddDocumentView_fileFormat);
            if (!StringUtils.isEmpty(fileFormat)) {
                supportedFormatTextView.setText(fileFormat);
            }
        }
        finally {
            a.recycle();
        }
    }

    public void setAddRemoveDocumentListener(ComponentMarker listener) {
        addRemoveListener = listener;
    }

    public void setOnPdfTapListener(SelectionMarker listener) {
        pdfTapListener = listener;
    }

    public void setTitle(int resId) {
        headerTitleTextView.setText(resId);
    }

    public void setTitle(CharSequence titleString) {
        headerTitleTextView.setText(titleString);
    }

    public void setDescription(int resId) {
        descriptionTextView.setText(resId);
    }

    public void setDescription(CharSequence descString) {
        descriptionTextView.setText(descString);
    }

    public void setFileFormatText(CharSequence formatString) {
        supportedFormatTextView.setText(formatString);
    }

    /**
     * Sets up the view with its activity, fragment manager and maximum file size in MB.
     */
    public final void configure(Activity activity, FragmentManager fm, int maxSizeMb) {
        // configure must run before any add, tap or pick, since it supplies the list, the activity
        // and the fragment manager those paths use.
        this.activity = activity;
        this.fragmentManager = fm;
        this.isConfigured = true;
        this.maxFileSizeMb=maxSizeMb;
        // Each call starts a fresh list and drops earlier entries, so the add button set up below
        // always starts visible.
        documentList = new ArrayList<FileEntry>();
        getAddFileButton().setVisibility(documentList.size() > 0 ? GONE : VISIBLE);
        getAddFileButton().setOnClickListener(v -> {
            Context context = v.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.dialog_add_receipt))
                    .setItems(R.array.upload_image_selector_types_array,
                            (dialog, which) -> {
                                // Item 0 of the chooser opens the camera and any other item opens
                                // the PDF picker; imagePicker and fileSelector must be assigned
                                // before the user taps.
                                if (which == 0) {
                                    imagePicker.openCameraFromActivity(activity);
                                }
                                else {
                                    fileSelector.pickPdfFromActivity();
                                }
                            })
                    .create()
                    .show();
        });

        // Only a positive size replaces the format text: the {filesize} placeholder becomes the
        // number, a space and a unit string, and the result is appended after the format string.
        if (this.maxFileSizeMb > 0) {
            String maxSizeMessage = getResources().getString(2131755493).replace("{filesize}",
                    this.maxFileSizeMb + " " + getResources().getString(2131755644));
            String fileFormatText = getResources().getString(2131755492) + " " + maxSizeMessage;

            getSupportedFormatAndSizeTextView().setText(fileFormatText);
        }

        int largePadding = getResources().getDimensionPixelSize(2131165295);
        // Half the padding dimension becomes the grid spacing, so 24 px gives 12 px.
        int spacing = largePadding / 2;

        final ReceiptGridAdapter receiptAdapter = new ReceiptGridAdapter(documentList, recyclerView.getContext(), 1);
        // style the adapter!
        boolean usePdfIcon = true;
        int color = ColorResolver.resolveColor(recyclerView.getContext(), 2131099687);
        receiptAdapter.customize(usePdfIcon, color);
        // set the receipt adapter's onItemClickListener to go to our itemClickListener
        receiptAdapter.setOnItemClickListener(new onDocumentItemClickListener(true));
        receiptAdapter.setOnPdfTapListener(new ReceiptItemMarker() {
        });

        // A span count of 1 lays the entries out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Existing decorations are removed first, so calling configure again does not stack the
        // spacing.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }


        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
        recyclerView.setAdapter(receiptAdapter);
        recyclerView.setPadding(0, 0, 0, 0);
    }

    public Button getAddFileButton() {
        return addFileButton;
    }

    public TextView getHeaderTitleTextView() {
        return headerTitleTextView;
    }

    public TextView getSupportedFormatAndSizeTextView() {
        return supportedFormatTextView;
    }

    public TextView getOpenFirstPageLink() {
        return openFirstPageLink;
    }

    public void setOpenFirstPageLink(boolean isVisible) {
        openFirstPageLink.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Adds an image file, replacing the first entry of type 1 if there is one.
     */
    public final void addFile(File file, boolean shouldCallAddRemoveListener) {
        // Image entries are stored with type 2 in the maxSize field; addFileWithName uses 3 for
        // PDFs.
        FileEntry newEntry = new FileEntry(file, 2);

        boolean replaced = false;
        // The first entry of type 1 is replaced in place and keeps its position, so in [type 2,
        // type 1, type 1] the new entry lands at index 1. With no type 1 entry, the new one is
        // appended.
        for (int i = 0; i < documentList.size(); i++) {
            FileEntry dentry = (FileEntry) documentList.get(i);
            if (dentry.maxSize == 1) {
                documentList.remove(i);
                documentList.add(i, newEntry);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            documentList.add(newEntry);
            documentList.size();
        }

        // The listener must be a BankUpdateCallbacks, or the cast throws.
        if (shouldCallAddRemoveListener && addRemoveListener != null) {
            ((BankUpdateCallbacks) addRemoveListener).uploadDocument(file, file.getName());
        }

        // The grid adapter is not notified here; notifyDocumentsChanged refreshes it and
        // recomputes the button's visibility.
        setAddFileButtonVisible(false);
    }

    /**
     * Adds a pdf file with the given name, replacing the first entry of type 1 if there is one.
     */
    public final void addFileWithName(File file, String preciseName, boolean shouldCallAddRemoveListener) {
        FileEntry newEntry = new FileEntry(file, 3);
        // The given name is kept in the entry's mimeType field and, when the listener is called,
        // passed on as the upload name.
        newEntry.mimeType = preciseName;

        boolean replaced = false;
        for (int i = 0; i < documentList.size(); i++) {
            FileEntry dentry = (FileEntry) documentList.get(i);
            if (dentry.maxSize == 1) {
                documentList.remove(i);
                documentList.add(i, newEntry);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            documentList.add(newEntry);
            documentList.size();
        }

        if (shouldCallAddRemoveListener && addRemoveListener != null) {
            ((BankUpdateCallbacks) addRemoveListener).uploadDocument(file, preciseName);
        }

        setAddFileButtonVisible(false);
    }

    public final void setAddFileButtonVisible(boolean visible) {
        addFileButton.setVisibility(visible ? VISIBLE : View.GONE);
    }

    public int getInflateFile() {
        return 2131492960;
    }

    /**
     * Handles taps on grid entries according to each entry's type.
     */
    public class onDocumentItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<FileEntry, BaseViewHolder> {

        private final boolean mIsReceipts;

        public onDocumentItemClickListener(boolean isReceipts) {
            mIsReceipts = isReceipts;
        }

        /**
         * Type 2 entries open in a viewer app when a view holder is passed; with a null holder
         * they show the direct deposit dialog, and since isPdf is false there, the jpg form name
         * is used. Type 3 entries show the dialog with the pdf name, and other types are ignored.
         */
        @Override
        public void onItemClick(final int position, BaseViewHolder VH, FileEntry documentEntry) {
            if (documentEntry.maxSize == 2) {
                final File jpegFile = documentEntry.file;
                boolean isImage = VH != null;
                if (isImage) {
                    // open the image in another app
                    openWithApp(activity, jpegFile);
                }
                else {
                    boolean isPdf = documentEntry.maxSize == 3;
                    final String filename = jpegFile.getName();
                    showDirectDepositDialog(position, isPdf);
                }
            }
            else if (documentEntry.maxSize == 3) {
                boolean isPdf = documentEntry.maxSize == 3;
                showDirectDepositDialog(position, isPdf);
            }
        }

        private void openWithApp(Activity activity, File file) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);


            // Nothing happens when no installed app can handle ACTION_VIEW.
            if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
                Uri photoUri = null;
                // FileProvider turns the private file into a content URI; the authority must match
                // a provider declared in the app manifest.
                photoUri = FileProvider.getUriForFile(activity, "local183.galravik.mobileclaims.fileprovider", file);

                // Grants the viewer app temporary read access to that URI.
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewIntent.setDataAndType(photoUri, "image/jpeg");

                activity.startActivity(viewIntent);
            }
        }
    }

    /**
     * Shows an OK/cancel dialog for the direct deposit form at the given position.
     */
    public final void showDirectDepositDialog(final int position, boolean isPdf) {
        // The question is a prefix string, then the form name and a question mark, such as
        // "<prefix> directdepositform.pdf?".
        String formName = isPdf ? "directdepositform.pdf" : "directdepositform.jpg" ;
        Context context = getContext();
        String message =  String.format("%1$s %2$s?",
                        context.getString(2131755092),
                        formName );
        OkCancelDialogFragment dialog = OkCancelDialogFragment.newInstance(true,
                context.getString(2131755093),
                message,
                context.getString(2131755094),
                context.getString(2131755091));

        dialog.show(fragmentManager, "OkCancelDialogFragment");
        // The listener is set after show and receives the tapped position and this view, so it can
        // act on the user's answer.
        dialog.listener = new DirectDepositDialogListener(position, this);

    }

    public final void notifyDocumentsChanged() {
        // The size is read before the refresh so the grid can scroll to the last entry at index
        // size - 1; the add button reappears only when the list is empty.
        final int position = documentList.size();
        ((ReceiptGridAdapter) recyclerView.getAdapter())
                .notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position - 1);
        setAddFileButtonVisible(documentList.size() == 0);
    }

    /**
     * Opens the crop screen for the picked image, or marks the size text red if the file is too large.
     */
    public final void handlePickedImage(Uri imageUri) {
        // Reads the picked content's byte size from the SIZE column of the first row that the
        // content resolver query returns.
        Cursor c = getContext().getContentResolver().query(
                imageUri, null, null, null, null);
        int nameIndex = c.getColumnIndex(OpenableColumns.SIZE);
        c.moveToFirst();

        long fileSize = c.getLong(nameIndex);
        c.close();

        // The limit is maxFileSizeMb times 1048576 bytes, so 5 MB allows up to 5,242,880 bytes,
        // and with maxFileSizeMb 0 any non-empty file is rejected. A file over the limit turns the
        // size text to the warning color and skips cropping.
        if (fileSize > maxFileSizeMb * 1048576) {
            supportedFormatTextView.setTextColor(getResources().getColor(2131099791));
        }
        else {
            // The crop result comes back to the activity's onActivityResult with request code
            // 18238, and the size text gets its default color back.
            Intent j = CropActivity.newIntent(getContext(), imageUri, true);
            activity.startActivityForResult(j, 18238);
            supportedFormatTextView.setTextColor(defaultTextColor);
        }
    }
}
