/*
 * Collects a description, a claim type and, for weekly indemnity, a category, plus picked
 * attachments, and hands them to SupportingDocumentPresenter for upload. onCreate reads the
 * predetermination flag and builds the list of selectable claim types. It then attaches dialog
 * listeners to the type and category fields and ends with resetScreenEntries, which rebuilds the
 * FieldValidator through setInputVisibilityAndClaimTypeDisplay. Picked files return through
 * onActivityResult and go to the presenter, which holds the documents list. The validator has this
 * activity as its listener, and onResult enables the submit menu item only when the entries are
 * complete.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view;

import core.AppContext;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefits3.ClaimType;

import ralnero.MenuItemBinder;

import app.ralnero.drug.ViewClickListener;

import di.AppComponent;

import dialogs.DialogResultListener;

import app.documents.DocumentFileFactory;

import documentview.ClaimTypeSortKey;
import documentview.DocumentDialogResultListener;
import app.supportingdocuments.SupportingDocumentView;
import app.upload.ui.AttachmentPicker;

import events.FileSizeExceededEvent;

import app.persistence.DialogListener;
import app.persistence.PreferenceDao;
import validation.FieldValidator;

import app.inputs.BooleanCallback;
import app.inputs.DocumentClickListener;
import app.inputs.DocumentFocusListener;
import app.inputs.InputFieldClickListener;
import app.inputs.InputFieldFocusListener;

import app.documents.DocumentCategory;
import app.uploads.SupportingDocumentForm;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.result.ResultHandler;

import supportingdocuments.AddDocumentAction;
import app.supportingdocuments.SupportingDocumentPresenter;

import touch.ViewTouchListener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.text.t_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.common.components.AddReceiptHeader;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentSelectionMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportingDocumentActivity extends NotificationBaseActivity implements SupportingDocumentView, DocumentSelectionMarker, BooleanCallback {
    /**
     * Fragment tag passed to the category field's focus and click listeners in onCreate.
     */
    public static final String documentCategoryTag = DocumentCategoryDialogFragment.class.getSimpleName();
    public static final String documentTypeTag = DocumentTypeDialogFragment.class.getSimpleName();

    public InputField categoryField;
    public InputField descriptionField;
    public RecyclerView receiptGrid;
    public SnackLoadFrameLayout loadFrame;
    public TextView noticeText;
    public AddReceiptHeader receiptHeader;
    public FieldValidator fieldValidator;
    public InputField typeField;
    public AttachmentPicker imagePicker;
    public t_2 documentPicker;
    /**
     * Consulted only for request code 1005: its target is used as the Activity for content access,
     * and its items field receives the copied temporary file that is later added as a document.
     */
    public AttachmentPicker pendingFileState;


    /**
     * Currently selected claim type, null until chosen when more than one type is offered; it
     * drives category visibility, the numeric type code in uploadDocument and the submit check in
     * onResult.
     */
    public ClaimType documentType;
    /**
     * For predetermination a singleton list holding PREDETERMINATION, otherwise the carrier's
     * supported types without it, sorted by ClaimTypeSortKey; a size of one means that type is
     * selected automatically.
     */
    public List documentTypes;
    /**
     * Bound to the submit menu item in onCreateOptionsMenu; onResult switches its enabled state.
     */
    public final MenuItemBinder submitMenuState = new MenuItemBinder();

    /**
     * Read from the intent in onCreate; when true the type and category fields are hidden,
     * noticeText is shown and uploads keep the default type code 2.
     */
    public boolean predetermination = false;
    /**
     * Limit in megabytes, passed to the presenter for picker results and checked directly in the
     * 1005 branch, where 20 becomes 20 * 1048576 = 20971520 bytes.
     */
    public Integer maxFileSizeMb = 20;

    @Override
    public final void initViews() {
        this.categoryField = this.findViewById(2131296579);
        this.descriptionField = this.findViewById(2131296578);
        this.receiptGrid = this.findViewById(2131296583);
        this.loadFrame = this.findViewById(2131296580);
        this.noticeText = this.findViewById(2131296581);
        this.receiptHeader = this.findViewById(2131296582);
        this.typeField = this.findViewById(2131296584);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // getSupportActionBar can return null when the activity has no action bar, so the up arrow
        // is enabled only when one exists.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void setInputVisibilityAndClaimTypeDisplay() {
        // The type field shows the selected type's label, or is blanked when no type is chosen
        // yet.
        if (this.documentType != null) {
            this.typeField.setText(this.documentType.getLabelRes());
        } else {
            this.typeField.setText("");
        }

        // Visibility must be settled before the validator list is built below, because only
        // visible fields are added to it.
        if (this.predetermination) {
            this.categoryField.setVisibility(View.GONE);
            this.typeField.setVisibility(View.GONE);
            this.noticeText.setVisibility(View.VISIBLE);
        } else {
            this.typeField.setVisibility(View.VISIBLE);
            // the category field only applies to weekly indemnity documents
            if (!(this.documentType == ClaimType.WEEKLY_INDEMNITY)) {
                this.categoryField.setVisibility(View.GONE);
            } else {
                this.categoryField.setVisibility(View.VISIBLE);
            }
        }
        // Set up the field validator
        List fields = new ArrayList();
        fields.add(this.descriptionField);
        // Hidden type or category fields are left out, so a blank hidden field never fails
        // validation; the description is always validated.
        if (this.typeField.getVisibility() == View.VISIBLE) {
            fields.add(this.typeField);
        }
        if (this.categoryField.getVisibility() == View.VISIBLE) {
            fields.add(this.categoryField);
        }
        // A new validator replaces the previous one on each call, so refreshErrors and
        // setSubmitting act on the current field set; both need this method to have run at least
        // once.
        this.fieldValidator = new FieldValidator(fields);
        this.fieldValidator.listener = this;

    }

    /**
     * Re-runs validation over the fields chosen in setInputVisibilityAndClaimTypeDisplay.
     */
    public final void refreshErrors() {
        this.fieldValidator.validate();
    }

    public final void refreshEntrySubmissionState() {
        // Validation runs only when the grid has an adapter with a data list; the add-file button
        // is then disabled once the presenter reports the document limit reached.
        ReceiptGridAdapter receiptGridAdapter = (ReceiptGridAdapter) this.receiptGrid.getAdapter();
        if (receiptGridAdapter != null && receiptGridAdapter.getDataList() != null) {
            this.refreshErrors();
        }
        boolean isDocumentLimitReached = ((SupportingDocumentPresenter) this.mvpDelegate.presenter).isDocumentLimitReached();
        this.receiptHeader.getAddFileButton().setEnabled(!isDocumentLimitReached);
    }

    public final void refreshItemList(int insertedAt) {
        RecyclerView.Adapter adapter = (ReceiptGridAdapter) this.receiptGrid.getAdapter();
        if (adapter != null) {
            // The whole list is redrawn rather than a single insertion, then the grid scrolls to
            // the new position.
            adapter.notifyDataSetChanged();
        }
        this.receiptGrid.smoothScrollToPosition(insertedAt);
    }

    public final void resetScreenEntries() {
        // With exactly one offered type it is reselected, otherwise the choice is cleared so the
        // user must pick again; for example a carrier offering one type always has that type shown
        // and preselected.
        if (this.documentTypes.size() == 1) {
            this.documentType = (ClaimType) this.documentTypes.get(0);
        } else {
            this.documentType = null;
        }
        this.setInputVisibilityAndClaimTypeDisplay();
        // The category is cleared only outside predetermination, where the field can be visible.
        if (!this.predetermination) {
            this.categoryField.setText("");
        }
        this.descriptionField.getEditText().setText("");
        this.descriptionField.setVisibility(View.VISIBLE);
        // Clears the grid's data list so previously picked attachments disappear from the screen.
        ReceiptGridAdapter receiptGridAdapter = (ReceiptGridAdapter) this.receiptGrid.getAdapter();
        if (receiptGridAdapter != null && receiptGridAdapter.getDataList() != null) {
            receiptGridAdapter.getDataList().clear();
            receiptGridAdapter.notifyDataSetChanged();
        }
        // Validation runs again on the emptied form, and the add-file button is re-enabled since
        // the grid is empty.
        this.refreshErrors();
        this.receiptHeader.getAddFileButton().setEnabled(true);
    }

    public final void uploadDocument() {
        // Validates first, then disables the inputs through setSubmitting(true) on the presenter's
        // view, which is this activity.
        this.refreshErrors();
        SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
        ((SupportingDocumentActivity) presenter.getView()).setSubmitting(true);
        SupportingDocumentActivity px = (SupportingDocumentActivity) presenter.getView();
        SupportingDocumentForm documentDetails = new SupportingDocumentForm();
        documentDetails.description = px.descriptionField.getEditText().getText().toString().trim();
        // Default type code 2 is what predetermination uploads send, since they skip the mapping
        // below.
        int documentType = 2;
        if (!px.predetermination) {
            // map the claim type to the document type code used for the upload
            switch (px.documentType.ordinal()) {
                case 0:
                    documentType = 1;
                    break;
                case 1:
                    documentType = 2;
                    break;
                case 2:
                    documentType = 3;
                    break;
                case 3:
                    documentType = 4;
                    break;
                case 4:
                    documentType = 0;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            // Type code 1 is the only one that sends a category; the category is found by
            // comparing the field's text with each DocumentCategory's label string and sending
            // that category's code.
            if (documentType == 1) {
                String categoryLabel = px.categoryField.getEditText().getText().toString();
                DocumentCategory selectedCategory = null;
                for (DocumentCategory category : DocumentCategory.values()) {
                    if (px.getString(category.labelRes).equals(categoryLabel)) {
                        selectedCategory = category;
                        break;
                    }
                }
                documentDetails.documentCategory = selectedCategory.code;
            } else {
                // All other types send category 0.
                documentDetails.documentCategory = 0;
            }
        }
        documentDetails.documentType = documentType; // document type
        // The presenter receives the form together with 0 and its current document count.
        presenter.uploadDocument(0, presenter.documents.size(), documentDetails, null);
    }

    public final void setSubmitting(boolean submitting) {
        // While submitting, the validated fields are disabled and the add-file button is turned
        // off.
        this.fieldValidator.setEnabled(!submitting);
        if (submitting) {
            this.receiptHeader.getAddFileButton().setEnabled(!submitting);
        } else {
            // After submitting, the add-file button returns only if the presenter's document limit
            // is not reached.
            this.receiptHeader.getAddFileButton().setEnabled(!((SupportingDocumentPresenter) this.mvpDelegate.presenter).isDocumentLimitReached());
        }
        this.refreshErrors();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter's claimRepository is a DocumentFileFactory built from the app component's
        // claims API and claims data holder providers.
        AppComponent app = (AppComponent) AppContext.getComponent();
        DocumentFileFactory factory = new DocumentFileFactory(
                app.claimsApiProvider.get(),
                app.claimsDataHolderProvider.get()
        );
        SupportingDocumentPresenter presenter = new SupportingDocumentPresenter();
        presenter.claimRepository = factory;
        return presenter;
    }

    public final void showFileSizeError() {
        // Shows an error dialog built from string resources, then re-runs validation.
        OkCancelDialogFragment fragment = OkCancelDialogFragment.newInstance(true, "", this.getString(2131755640), this.getString(2131756025), "");
        fragment.show(getSupportFragmentManager(), "OkCancelDialogFragment");
        this.refreshErrors();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches are tried in order and only the first match runs: image picker, then
        // document picker, then request 18238, then request 1005 with a pending file state.
        super.onActivityResult(requestCode, resultCode, data);
        AttachmentPicker resultAction;
        if (this.imagePicker != null && this.imagePicker.onActivityResult(requestCode, resultCode, data)) {
            SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
            AttachmentPicker attachmentPicker = this.imagePicker;
            Uri uri = (Uri) attachmentPicker.target;
            // Size checking for picker results happens in the presenter's checkFileSizeAndAdd,
            // which receives the limit in megabytes.
            presenter.checkFileSizeAndAdd(uri, !attachmentPicker.hasPendingResult, this.maxFileSizeMb);
        } else if (this.documentPicker != null && this.documentPicker.f(requestCode, resultCode, data)) {
            SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
            presenter.checkFileSizeAndAdd((Uri) this.documentPicker.c, !this.documentPicker.a, this.maxFileSizeMb);
        } else if (requestCode == 18238 && resultCode == Activity.RESULT_OK && data.getData() != null) {
            SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
            File file = okio.w_2.h(this, data.getData());
            data.getBooleanExtra("crop_is_first_payor_eob", false);
            presenter.ifViewAttached(new ResultHandler(24, presenter, file));
        } else if ((resultAction = this.pendingFileState) != null && requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            String mimeType = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                Uri uri = data.getData();
                inputStream = ((Activity) resultAction.target).getContentResolver().openInputStream(uri);
                File tempFile = DocumentFileFactory.createDocumentFileForMimeType(
                        ((Activity) resultAction.target).getBaseContext(),
                        ((Activity) resultAction.target).getContentResolver().getType(data.getData()));
                outputStream = new FileOutputStream(tempFile);
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1024-byte chunks until read returns zero or -1 at end of stream.
                while ((read = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
                resultAction.items = tempFile;
            } catch (Exception ex) {
                // the copy failed, so there is no file to add
                ex.getMessage();
                return;
            } finally {
                // Each stream is closed only if it was opened, and an error while closing is
                // swallowed so the result handling continues.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ioe) {
                    ioe.getMessage();
                }
            }
            Uri uri = data.getData();
            if (uri != null) {
                Integer maxFileSizeMb = this.maxFileSizeMb;
                // The size comes from the _size column of the first row the content resolver
                // returns for the Uri.
                Cursor sizeCursor = AppContext.getApplication().getContentResolver().query(uri, null, null, null, null);
                int columnIndex = sizeCursor.getColumnIndex("_size");
                sizeCursor.moveToFirst();
                long fileSize = sizeCursor.getLong(columnIndex);
                sizeCursor.close();
                // the limit is configured in megabytes
                if (fileSize > maxFileSizeMb.intValue() * 1048576L) {
                    this.receiptHeader.setSupportedFormatAndSizeTextColor(false);
                    return;
                }
                // A file within the limit sets the header's format and size text back to its true
                // state.
                this.receiptHeader.setSupportedFormatAndSizeTextColor(true);
                String fileName;
                // For content Uris the display name comes from the _display_name column.
                if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                    Cursor nameCursor = null;
                    try {
                        nameCursor = AppContext.getApplication().getContentResolver().query(uri, null, null, null, null);
                        if (nameCursor != null && nameCursor.moveToFirst()) {
                            fileName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                        } else {
                            fileName = null;
                        }
                    } finally {
                        if (nameCursor != null) {
                            nameCursor.close();
                        }
                    }
                } else {
                    fileName = null;
                }
                // Without a display name the last path segment is used, so a path of
                // /storage/docs/scan.jpg gives scan.jpg; a path with no slash is used whole.
                if (fileName == null) {
                    fileName = uri.getPath();
                    int lastIndexOf = fileName.lastIndexOf('/');
                    if (lastIndexOf != -1) {
                        fileName = fileName.substring(lastIndexOf + 1);
                    }
                }
                // The MIME type is looked up only for content Uris; any other scheme leaves it
                // null and takes the non-PDF path.
                if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                    mimeType = AppContext.getApplication().getContentResolver().getType(uri);
                }
                // PDFs are added with AddDocumentAction's last argument set to 0, every other type
                // with 1.
                if (mimeType != null && mimeType.equals("application/pdf")) {
                    SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
                    File pickedFile = (File) this.pendingFileState.items;
                    presenter.ifViewAttached(new AddDocumentAction(presenter, pickedFile, fileName, 0));
                    return;
                }
                SupportingDocumentPresenter presenter = (SupportingDocumentPresenter) this.mvpDelegate.presenter;
                File pickedFile = (File) this.pendingFileState.items;
                presenter.ifViewAttached(new AddDocumentAction(presenter, pickedFile, fileName, 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492951);
        // The flag must be read before the type list is built, since it decides between the fixed
        // predetermination list and the carrier's list.
        this.predetermination = this.getIntent().getBooleanExtra("INTENT_IS_PREDETERMINATION_TYPE_KEY", false);
        final ClaimType predeterminationTypePresetter = ClaimType.PREDETERMINATION;
        if (this.predetermination) {
            this.documentTypes = Collections.singletonList(predeterminationTypePresetter);
            this.documentType = predeterminationTypePresetter;
        } else {
            // The carrier's supported document types have PREDETERMINATION removed and are sorted
            // in place before being kept.
            List<ClaimType> modifiableDocumentTypes = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.supportingDocuments();
            modifiableDocumentTypes.remove(predeterminationTypePresetter);
            modifiableDocumentTypes.sort(Comparator.comparing(new ClaimTypeSortKey(this)));
            this.documentTypes = modifiableDocumentTypes;
            // A single offered type is selected at once; with several the choice is left to the
            // user.
            if (this.documentTypes.size() == 1) {
                this.documentType = (ClaimType) this.documentTypes.get(0);
            }
        }

        // The category field suppresses the soft keyboard, and its focus and click listeners share
        // the same fragment manager, tag and DialogListener, so either gesture is handled alike.
        this.categoryField.getEditText().setShowSoftInputOnFocus(false);
        FragmentActivity fm = this;
        FragmentManager ft = fm.getSupportFragmentManager();
        DocumentDialogResultListener listener = new DocumentDialogResultListener(this);
        DialogListener dialogCloseListener = new DialogListener(this.categoryField, listener);
        InputFieldFocusListener focusListener = new InputFieldFocusListener(this.categoryField, ft, documentCategoryTag, dialogCloseListener, 0);
        this.categoryField.getEditText().setOnFocusChangeListener(focusListener);
        InputFieldClickListener clickListener = new InputFieldClickListener(this.categoryField, ft, documentCategoryTag, dialogCloseListener, 0);
        this.categoryField.getEditText().setOnClickListener(clickListener);

        // The type picker is wired only when there is a real choice; with one type the field just
        // shows the preselected label.
        if (this.documentTypes.size() > 1) {
            final InputField documentTypeField = this.typeField;
            final List documentTypes = this.documentTypes;
            FragmentActivity fragmentManager = this;
            FragmentManager fragmentTransaction = fragmentManager.getSupportFragmentManager();
            DocumentDialogResultListener documentTypeListener = new DocumentDialogResultListener(this);
            PreferenceDao closeCallback = new PreferenceDao(6, documentTypeField, documentTypeListener);
            documentTypeField.getEditText().setShowSoftInputOnFocus(false);
            documentTypeField.getEditText().setOnFocusChangeListener(new DocumentFocusListener(documentTypes, this, fragmentTransaction, closeCallback));
            documentTypeField.getEditText().setOnClickListener(new DocumentClickListener(documentTypes, this, fragmentTransaction, closeCallback));
        }
        // Predetermination sets a different screen title and receipt header title from other claim
        // types.
        if (this.predetermination) {
            this.setTitle(2131756239);
            this.receiptHeader.setTitle(2131756237);
        } else {
            this.receiptHeader.setTitle(2131756243);
        }
        TextView descriptionInput = this.descriptionField.getEditText();
        // Line counts and the maximum description length come from integer resources, and the
        // length filter caps typed input.
        descriptionInput.setMinLines(this.getResources().getInteger(2131361849));
        descriptionInput.setMaxLines(this.getResources().getInteger(2131361848));
        descriptionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getResources().getInteger(2131361850))});
        this.receiptHeader.getAddFileButton().setOnClickListener(new ViewClickListener(this, 18));

        this.descriptionField.getEditText().setOnTouchListener(new ViewTouchListener(this, 2));
        // Runs last, after documentTypes and the listeners exist, to set initial visibility,
        // create the validator and clear the grid.
        this.resetScreenEntries();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Binding the submit item lets onResult switch it on and off later.
        this.getMenuInflater().inflate(2131558421, menu);
        MenuItem item = menu.findItem(2131297526);
        this.submitMenuState.bind(item);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSizeExceededEvent(FileSizeExceededEvent event) {
        // Handled on the main thread through EventBus; the maximum size comes from carrier
        // configuration and a missing value is shown as 0.
        Integer maxDocumentUploadSize = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration.getMaxDocumentUploadSize();
        Application application = AppContext.getApplication();
        OkCancelDialogFragment fragment = OkCancelDialogFragment.createFileSize(
                maxDocumentUploadSize == null ? 0 : maxDocumentUploadSize,
                application
        );
        fragment.show(getSupportFragmentManager(), "FILE_SIZE_ERROR_DIALOG");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Predetermination uploads at once; other types first show a confirmation dialog whose
        // result goes to a DialogResultListener bound to this activity.
        if (item.getItemId() == 2131297526) {
            if (this.predetermination) {
                this.uploadDocument();
            } else {
                OkCancelDialogFragment okCancelDialogFragment = OkCancelDialogFragment.newInstance(true, this.getString(2131756267), "", this.getString(2131756271), this.getString(2131756266));
                okCancelDialogFragment.show(getSupportFragmentManager(), "OkCancelDialogFragment");
                okCancelDialogFragment.listener = new DialogResultListener(this, 10);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResult(boolean success) {
        List documents;
        boolean enableInput = true;
        // Submit is enabled only when a type is chosen, the presenter holds at least one document
        // and, for weekly indemnity, a category is entered; for example weekly indemnity with two
        // documents but a blank category stays disabled.
        if (this.documentType == null || (documents = ((SupportingDocumentPresenter) this.mvpDelegate.presenter).documents) == null || documents.size() <= 0 || this.documentType == ClaimType.WEEKLY_INDEMNITY && this.categoryField.getEditText().getText().toString().isEmpty()) {
            enableInput = false;
        }
        this.submitMenuState.applyEnabled(enableInput);
    }

    @Override
    public final LoadView getView2() {
        return this.loadFrame;
    }

    @Override
    public final Enableable getEnabler() {
        return null;
    }
}
