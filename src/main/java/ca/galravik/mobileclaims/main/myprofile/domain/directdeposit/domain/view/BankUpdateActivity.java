/*
 * Lets the user change direct-deposit banking details in one of two modes chosen by the presenter
 * state's useDocuments flag. In one mode the user types branch, bank code, account number and
 * payee into validated fields; in the other they attach a document. createPresenter reads an
 * optional Eft from the intent and hands it to a new BankUpdatePresenter; setupDocumentUpload
 * picks the mode and prefills the fields from that Eft. A FieldValidator over the four fields
 * reports to onResult, which decides whether the options-menu item is enabled. Picked files arrive
 * through onActivityResult and are passed to AddDocumentView. The window is flagged secure.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view;

import validation.FieldValidator;

import bankstate.BankUpdateState;

import app.bankupdate.BankUpdatePresenter;
import app.banking.BankField;
import app.banking.BankFieldFocusListener;
import app.banking.BankFieldTextWatcher;
import app.banking.BankUpdateCallbacks;
import app.banking.BankUpdateView;
import banking.FieldInputRule;
import app.base.BasePresenter;
import app.base.KeyboardVisibilityListener;
import app.base.NotificationBaseActivity;
import app.callback.CallbackRouter;
import app.inputs.BooleanCallback;
import app.loading.LoadState;
import app.loading.LoadStateLayout;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.mvp.ToolbarEnabler;
import app.upload.ui.AttachmentPicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.emoji2.text.t_2;
import androidx.fragment.app.FragmentManager;

import config.ConfigHolder;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okio.w_2;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.common.components.AlertMessageWithoutLinkView;
import ca.galravik.mobileclaims.common.components.HelpContentView;
import ca.galravik.mobileclaims.common.components.LockedScrollView;
import ca.galravik.mobileclaims.common.components.calligraphy.CalligraphyToolbar;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayoutWithProgressDescription;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftDocumentResponse;

import app.support.delegate.ButtonClickListener;

import core.AppContext;

import di.AppComponent;

import app.claims.ClaimsDataHolder;

import ralnero.MenuBinder;
import ralnero.MenuItemBinder;

import util.StringUtils;

public class BankUpdateActivity extends NotificationBaseActivity
        implements BankUpdateView, BooleanCallback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the menu_information item in onCreateOptionsMenu, enabled or disabled by onResult,
     * and exposed through getFormState.
     */
    public final MenuItemBinder optionsMenuHelper = new MenuItemBinder();
    /**
     * Created lazily by getEnabler around the current toolbar.
     */
    public ToolbarEnabler presenterHelper;

    public SectionLoadFrameLayoutWithProgressDescription loadFrame;
    public SnackLoadFrameLayout snackFrame;
    /**
     * Built in onCreate over the four input fields; getInputFields exposes its field list.
     */
    public FieldValidator fieldValidator;
    /** Read (and ignored) by the field listeners: a compiler-kept class-init marker. */
    public static final int DEFAULT_INDEX = 0;
    public InputField branchNumberField;
    public InputField bankCodeField;
    public InputField accountNumberField;
    public InputField payeeNameField;
    public TextView branchNumberLabel;
    public TextView branchNumberPreview;
    public TextView bankCodePreview;
    public TextView accountNumberPreview;
    public LockedScrollView scrollContainer;
    public AddDocumentView addDocumentView;
    public AlertMessageWithoutLinkView alertMessageView;
    public ScrollView formScrollView;
    public CalligraphyToolbar toolbar;

    /**
     * The LoadView returned by getView2; initViews starts it as snackFrame, and showAlertMessage
     * switches its state to DISPLAYING_DATA.
     */
    public LoadStateLayout adapter;
    /** The load view the next submit shows its progress on (EftResponseHandler sets it). */
    public LoadView currentProgress;

    /**
     * Set in createPresenter only when the intent carries INTENT_KEY_EFT, otherwise null;
     * resolveDocumentUrl falls back to it.
     */
    public Eft eft;

    /**
     * Returns the URL of the uploaded document, falling back to the one of the existing EFT.
     */
    public static String resolveDocumentUrl(BankUpdateActivity activity) {
        // With no upload response the URL is set to null, so one emptiness check covers both a
        // missing response and an empty URL and picks the EFT's URL.
        EftDocumentResponse response = ((BankUpdatePresenter) activity.delegate.presenter).state.documentResponse;
        String documentUrl;
        if (response != null) {
            documentUrl = response.getDocumentUrl();
        } else {
            documentUrl = null;
        }
        return StringUtils.isEmpty(documentUrl) ? activity.eft.getDocumentUrl() : documentUrl;
    }

    @Override
    public final MenuBinder getFormState() {
        return optionsMenuHelper;
    }

    @Override
    public final void initViews() {
        loadFrame = (SectionLoadFrameLayoutWithProgressDescription) findViewById(R.id.failureLayout);
        snackFrame = (SnackLoadFrameLayout) findViewById(R.id.successLayout);
        // Typed-in bank details report through the snack frame; a document upload switches to
        // loadFrame (DispatchFunction 26).
        adapter = snackFrame;
        branchNumberField = (InputField) findViewById(R.id.branch_number_input_field);
        bankCodeField = (InputField) findViewById(R.id.bank_code_input_field);
        accountNumberField = (InputField) findViewById(R.id.account_number_input_field);
        payeeNameField = (InputField) findViewById(R.id.payee_name_input_field);
        branchNumberLabel = (TextView) findViewById(R.id.sample_branch_number_label);
        branchNumberPreview = (TextView) findViewById(R.id.sample_branch_number);
        bankCodePreview = (TextView) findViewById(R.id.sample_bank_code);
        accountNumberPreview = (TextView) findViewById(R.id.sample_account_number);
        scrollContainer = (LockedScrollView) findViewById(R.id.root_container);
        addDocumentView = (AddDocumentView) findViewById(R.id.add_document_view);
        alertMessageView = (AlertMessageWithoutLinkView) findViewById(R.id.message_view);
        formScrollView = (ScrollView) findViewById(R.id.scroll_view);
        toolbar = (CalligraphyToolbar) findViewById(R.id.toolbar);
        statusLabel = (TextView) findViewById(R.id.sectionDescription);
        overlayView = findViewById(R.id.overlayView);
        LinearLayout loadStateContainer = (LinearLayout) findViewById(R.id.load_state_container);
        helpContentView = (HelpContentView)findViewById(R.id.help_content_view);


    }

    /**
     * Field texts are passed as typed, without trimming, in the order branch, bank code, account
     * number, payee, followed by the constant 6.
     */
    public final AppContext buildFormData() {
        return new AppContext(
                branchNumberField.getEditText().getText().toString(),
                bankCodeField.getEditText().getText().toString(),
                accountNumberField.getEditText().getText().toString(),
                payeeNameField.getEditText().getText().toString(),
                6
        );
    }

    public final void setupDocumentUpload() {
        boolean useDocuments = ((BankUpdatePresenter) delegate.presenter).state.useDocuments;
        if (useDocuments) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ConfigHolder configHolder = ((BankUpdatePresenter) delegate.presenter).configHolder;
            // The upload limit is the carrier's configured maximum when it is non-null and
            // non-zero, otherwise 12. For example, null gives 12, 0 gives 12 and 5 gives 5.
            addDocumentView.configure(this, fragmentManager,
                    ((ClaimsDataHolder) configHolder.store).getRoster().carrierConfig.configuration.getMaxDocumentUploadSize() != null
                    && ((ClaimsDataHolder) configHolder.store).getRoster().carrierConfig.configuration.getMaxDocumentUploadSize().intValue() != 0
                    ? ((ClaimsDataHolder) configHolder.store).getRoster().carrierConfig.configuration.getMaxDocumentUploadSize().intValue() : 12);
            addDocumentView.setOpenFirstPageLink(true);
            addDocumentView.getOpenFirstPageLink().setOnClickListener(new ButtonClickListener(this, 15));
            // Document mode hides the typed-in form and wires the add/remove and PDF-tap
            // callbacks, codes 0 and 1.
            scrollContainer.setVisibility(View.GONE);
            addDocumentView.setAddRemoveDocumentListener(new BankUpdateCallbacks(this, 0));
            addDocumentView.setOnPdfTapListener(new BankUpdateCallbacks(this, 1));
        } else {
            // The sample resource must parse as a number or this throws. It is truncated to an int
            // and zero-padded to three digits, so "7" gives "007" and "12.9" gives "012".
            String branchNumber = String.format(Locale.CANADA, "%03d",
                    Integer.valueOf((int) Double.parseDouble(getString(R.string.branch_number_sample))));
            branchNumberLabel.setText(branchNumber);
            // Only the three numeric fields get watchers, selection rules and focus listeners;
            // payee gets none. Codes 0, 1 and 2 follow the same branch, bank code, account order
            // that setFieldError uses for BankField ordinals.
            branchNumberField.getEditText().addTextChangedListener(new BankFieldTextWatcher(this, 0));
            branchNumberField.getEditText().setCustomSelectionActionModeCallback(new FieldInputRule());
            bankCodeField.getEditText().addTextChangedListener(new BankFieldTextWatcher(this, 1));
            bankCodeField.getEditText().setCustomSelectionActionModeCallback(new FieldInputRule());
            accountNumberField.getEditText().addTextChangedListener(new BankFieldTextWatcher(this, 2));
            accountNumberField.getEditText().setCustomSelectionActionModeCallback(new FieldInputRule());
            branchNumberField.getEditText().setOnFocusChangeListener(new BankFieldFocusListener(this, 0));
            bankCodeField.getEditText().setOnFocusChangeListener(new BankFieldFocusListener(this, 1));
            accountNumberField.getEditText().setOnFocusChangeListener(new BankFieldFocusListener(this, 2));
            addDocumentView.setVisibility(View.GONE);
            scrollContainer.setVisibility(View.VISIBLE);
        }
        // Prefill runs in both modes, and each numeric value is copied to both its input field and
        // its preview label.
        if (getIntent().hasExtra("INTENT_KEY_EFT")) {
            Eft eft = (Eft) getIntent().getSerializableExtra("INTENT_KEY_EFT");
            branchNumberField.setText(eft.getBranchTransitNumber());
            branchNumberPreview.setText(eft.getBranchTransitNumber());
            bankCodeField.setText(eft.getBankCode());
            bankCodePreview.setText(eft.getBankCode());
            accountNumberField.setText(eft.getAccountNumber());
            accountNumberPreview.setText(eft.getAccountNumber());
            payeeNameField.setText(eft.getPayeeName());
        }
    }

    public final void setLoadingState(boolean loading){
        // While loading, the overlay is clickable and focusable, so it takes taps meant for the
        // form below. Afterwards it becomes INVISIBLE, which keeps its layout space, not GONE.
        overlayView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        overlayView.setClickable(loading);
        overlayView.setFocusable(loading);

        if(loading){
            // The toolbar is tinted while loading and its background is cleared afterwards, not
            // restored to an earlier one.
            toolbar.setBackgroundColor(getColor(R.color.translucentBlack40));
        }
        else{
            toolbar.setBackground(null);
        }

        SectionLoadFrameLayoutWithProgressDescription description = loadFrame;
        View progressContainer = description.progressContainer;
        if (loading) {
            // the progress container takes 80% of the screen width
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) description.getContext().getSystemService("window");
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // The progress box gets 80% of the screen width, so a 1080 px wide display gives
                // 864 px. The width is set only when loading starts and a WindowManager is found,
                // and it stays after loading ends.
                progressContainer.getLayoutParams().width = (int) (metrics.widthPixels * 0.8F);
            }
        }
        if (progressContainer != null) {
            progressContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        View progressDescription = description.descriptionView;
        if (progressDescription != null) {
            progressDescription.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        View progressTitle = description.secondaryDescriptionView;
        if (progressTitle != null) {
            progressTitle.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onSubmitClicked() {
        // RESULT 200 is set only once the presenter reports completed; otherwise the activity
        // finishes without setting a result.
        if (((BankUpdatePresenter) delegate.presenter).completed) {
            setResult(200);
        }
        finish();
    }

    public View overlayView;

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getAppBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final LoadView getView2() {
        return adapter;
    }

    @Override
    public final Enableable getEnabler() {
        // The enabler is created once and reused on later calls.
        if (presenterHelper == null) {
            presenterHelper = new ToolbarEnabler(getToolbar());
        }

        return presenterHelper;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bank_update, menu);
        MenuItem optionItem = menu.findItem(R.id.menu_information);
        optionsMenuHelper.bind(optionItem);
        return true;
    }

    /**
     * The status label is changed only in document mode and shown while hideStatus is false; in
     * typed-in mode it is left as it is.
     */
    public final void updateStatusLabel() {
        BankUpdateState data = ((BankUpdatePresenter) delegate.presenter).state;
        if (data.useDocuments) {
            statusLabel.setVisibility(!data.hideStatus ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) delegate.presenter;
    }

    @Override
    public final List getInputFields() {
        return (List) fieldValidator.fields;
    }

    public final void showAlertMessage(SpannableStringBuilder message) {
        // Any loading state on the current load view is replaced by DISPLAYING_DATA before the
        // message is shown.
        adapter.setLoadState(LoadState.DISPLAYING_DATA);
        if (alertMessageView != null) {
            alertMessageView.setVisibility(View.VISIBLE);
            alertMessageView.setMessage(message);
        }
        final ScrollView scrollView = formScrollView;
        // The form is scrolled fully to its top after the message is set.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * The error text replaces the preview value under the matching field. Ordinals beyond 2, such
     * as one for the payee, only have toString called, so no error is shown.
     */
    public final void setFieldError(BankField field, int errorId) {
        int ordinal = field.ordinal();
        switch (ordinal) {
            case 0:
                branchNumberPreview.setText(errorId);
                break;
            case 1:
                bankCodePreview.setText(errorId);
                break;
            case 2:
                accountNumberPreview.setText(errorId);
                break;
            default:
                Objects.toString(field);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the bank details out of screenshots and screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_bank_update);

        // A KeyboardVisibilityListener wrapping a CallbackRouter with code 17 watches global
        // layout changes on this view to follow the soft keyboard.
        findViewById(2131296361).getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardVisibilityListener(BankUpdateActivity.this, new CallbackRouter(BankUpdateActivity.this, 17))
        );

        // The validator's order is bank code, branch, account, payee, which differs from the
        // branch-first order used elsewhere in this class.
        fieldValidator = new FieldValidator(
                Arrays.asList(bankCodeField, branchNumberField, accountNumberField, payeeNameField)
        );
        // As a BooleanCallback, this activity gets the validator's results in onResult.
        fieldValidator.listener = BankUpdateActivity.this;

        BankUpdateCallbacks progressListener = new BankUpdateCallbacks(BankUpdateActivity.this, 4);
        // Load progress reports go to callback code 4, and help-text taps below go to code 5.
        loadFrame.setPageLoadProgressListener(progressListener);

        BankUpdateCallbacks listener = new BankUpdateCallbacks(this, 5);
        helpContentView.setOnTextClickListener(listener);

    }

    @Override
    public final boolean validateFields() {
        // Validation runs first, then the status label is refreshed, so the label follows the
        // newest state.
        boolean validated = fieldValidator.validate();
        updateStatusLabel();
        return validated;
    }

    @Override
    public final void onResult(boolean z) {
        updateStatusLabel();
        BankUpdateState data = ((BankUpdatePresenter) delegate.presenter).state;
        // In document mode a valid result still leaves the menu item disabled while the status
        // label shows. For example, useDocuments true, z true and hideStatus false give disabled;
        // with hideStatus true it is enabled. In typed-in mode z passes through unchanged.
        if (data.useDocuments && z && !data.hideStatus) {
            z = false;
        }
        optionsMenuHelper.applyEnabled(z);
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        AddDocumentView view = addDocumentView;
        AttachmentPicker fileSelector = view.fileSelector;
        // Handlers are tried in a fixed order: file selector, text helper, request code 18238 with
        // OK and data, then image picker. The first one that accepts the result handles it and the
        // later ones are skipped.
        if (fileSelector != null && fileSelector.onActivityResult(requestCode, result, data)) {
            view.handlePickedImage((Uri) view.fileSelector.target);
        } else {
            t_2 textHelper = view.textHelper;
            if (textHelper != null && textHelper.f(requestCode, result, data)) {
                view.handlePickedImage((Uri) view.textHelper.c);
            } else if (requestCode == 18238 && result == RESULT_OK && data.getData() != null) {
                view.addFile(w_2.h(view.activity, data.getData()), true);
            } else {
                AttachmentPicker imagePicker = view.imagePicker;
                if (imagePicker != null && imagePicker.onActivityResult(requestCode, result, data)) {
                    Cursor cursor = view.getContext().getContentResolver().query(data.getData(), null, null, null, null);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    cursor.moveToFirst();
                    long fileSize = cursor.getLong(sizeIndex);
                    cursor.close();
                    // maxFileSizeMb is converted to bytes with 0x100000 (1,048,576): a limit of 12
                    // allows up to 12,582,912 bytes. A larger file only turns the
                    // supported-formats text red and is not added.
                    if (fileSize > view.maxFileSizeMb * 0x100000) {
                        view.supportedFormatTextView.setTextColor(view.getResources().getColor(R.color.red));
                    } else {
                        // Within the limit, the text colour is reset in case an earlier pick had
                        // turned it red.
                        view.supportedFormatTextView.setTextColor(view.defaultTextColor);
                        Uri returnUri = data.getData();
                        String name = null;
                        // A display name is looked up only for content URIs. Otherwise, or when no
                        // row is found, the last path segment is used, so "/docs/cheque.pdf" gives
                        // "cheque.pdf".
                        if (returnUri.getScheme().equals("content")) {
                            Cursor returnCursor = null;

                            try {
                                returnCursor =
                                        view.getContext().getContentResolver().query(returnUri, null, null, null, null);
                                if (returnCursor != null && returnCursor.moveToFirst()) {
                                    name = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                }
                            } finally {
                                returnCursor.close();
                            }
                        }
                        if (name == null) {
                            name = returnUri.getPath();
                            int cut = name.lastIndexOf('/');
                            if (cut != -1) {
                                name = name.substring(cut + 1);
                            }
                        }
                        view.addFileWithName((File) view.imagePicker.items, name, true);
                    }
                }
            }
        }
        // Views that are not yet configured are told the document list changed, whatever branch
        // ran above.
        if (!view.isConfigured) {
            view.notifyDocumentsChanged();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent me) {
        return super.dispatchTouchEvent(me);
    }

    @Override
    public final void onBackPressed() {
        // Back behaves like submit: 200 only after completion, then finish.
        if (((BankUpdatePresenter) delegate.presenter).completed) {
            setResult(200);
        }
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        if(getIntent().hasExtra("INTENT_KEY_EFT")) {
            // Runs before the presenter exists, so eft is already set when the presenter and
            // resolveDocumentUrl use it; without the extra the presenter gets null.
            eft = (Eft) getIntent().getSerializableExtra("INTENT_KEY_EFT");
        }

        return new BankUpdatePresenter(AppContext.getInstance(),
                ((AppComponent) AppContext.getComponent()).getService(), eft);

    }

    /**
     * Set visibility of help view
     */
    public final void setHelpVisible(boolean helpVisible) {
        if (helpContentView != null) {
            // Help is shown only when the caller asks for it and the presenter reports help is
            // available; nothing happens if the view was not bound.
            final boolean visible = helpVisible && ((BankUpdatePresenter) delegate.presenter).helpAvailable;
            helpContentView.setVisibility((visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bound in initViews to the section description and toggled only by updateStatusLabel.
     */
    public TextView statusLabel;

    public HelpContentView helpContentView;
}
