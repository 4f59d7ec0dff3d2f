/*
 * Shows one editable card per procedure code from a referral response passed in the fragment
 * arguments, collects a service date and per-item fields, and enables submit only once the
 * required inputs are present. onCreateView stores the response, provideClaimDrafts turns it into
 * ClaimDraft objects for the presenter, and onContentReady binds the views that every other method
 * reads. saveInputs copies view text back into the presenter's drafts, while
 * areRequiredFieldsFilled reads the views directly to decide whether submit is enabled.
 * onActivityResult sends picker, crop, file and limit-screen results either into a view field or
 * to the presenter.
 */
package app.referral;

import app.persistence.MultiTypeHolder;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.upload.ui.AttachmentPicker;
import app.documents.DocumentFileFactory;
import app.network2.ClaimsApi;
import app.receipt.presenter.CropLaunchAction;
import app.ui.listeners.CheckedChangeDispatcher;
import app.benefits3.ClaimDraft;
import app.benefits3.ServiceRecord;
import app.referral.presenter.ReferralPresenter;
import di.AppComponent;
import core.AppContext;
import app.claims.ClaimsDataHolder;
import app.support.delegate.PresenterDependencies;
import limits.LimitType;
import appinfo.AppNameResolver;
import util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.k_2;
import androidx.emoji2.text.t_2;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.radio.HcsaOnlyReversedCheckBox;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralViewHolder;
import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.ItemViewHolder;

import com.dalrirex.health.api.swagger.models.RalneRoResponse;
import com.dalrirex.health.api.swagger.models.RalneRoResponseDoctorReferralProceduresList;
import com.dalrirex.health.api.swagger.models.RalneRoResponseMissingClaimFieldList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okio.w_2;

public class ReferralFragment extends BaseMvpFragment<ReferralPresenter> implements ReferralView {

    public static final int UNSET_INDEX = 0;
    public t_2 cameraPicker;
    public AttachmentPicker photoPicker;
    public AttachmentPicker filePicker;
    public RalneRoDoctorReferralAdapter referralAdapter;
    public HcsaOnlyReversedCheckBox confirmCheckBox;
    public RecyclerView referralList;
    public LinearLayout container;
    public Button submitButton;
    public Button backButton;
    public RalneRoResponse claimResponse;
    /**
     * Together with selectedChildPosition, this picks the group card and the item row whose field
     * receives the value returned with request code 107.
     */
    public int selectedGroupPosition;
    public int selectedChildPosition;

    public final void setSubmitEnabled(final boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    /**
     * Writes what is on screen into the presenter's drafts. Draft i is paired with the i-th
     * attached child of referralList, and attachment j with the j-th child of that card's item
     * list, so the views must line up with the drafts from index 0.
     */
    public final void saveInputs() {
        List<ClaimDraft> drafts = this.presenter().drafts;
        if (drafts == null || drafts.isEmpty()) {
            return;
        }
        for (int i = 0; i < drafts.size(); i++) {
            ClaimDraft claimDraft = drafts.get(i);
            // Every draft gets the same flag, so the service date below is read only when the
            // confirmation box does not count as checked.
            claimDraft.valid = this.isConfirmChecked();

            RalneRoDoctorReferralViewHolder groupViewHolder =
                    (RalneRoDoctorReferralViewHolder) referralList.getChildViewHolder(referralList.getChildAt(i));

            if (!claimDraft.valid) {
                // If the date text is blank, the field's date is cleared to null before it is read
                // back, so serviceDate is read from the cleared field.
                if (StringUtils.isBlank(groupViewHolder.dateField.getInputText())) {
                    groupViewHolder.dateField.setLocalDate(null);
                }
                claimDraft.serviceDate = groupViewHolder.dateField.getInputTextLocalDate();
            }
            if (claimDraft.attachments == null || claimDraft.attachments.isEmpty()) {
                continue;
            }

            for (int j = 0; j < claimDraft.attachments.size(); j++) {
                ServiceRecord serviceRecord = (ServiceRecord) claimDraft.attachments.get(j);
                ItemViewHolder itemViewHolder =
                        (ItemViewHolder) (groupViewHolder.itemsList.getChildViewHolder(
                                groupViewHolder.itemsList.getChildAt(j)));
                // The three item fields go into category, reference and note on the matching
                // ServiceRecord, in that pairing.
                serviceRecord.category = itemViewHolder.amountField.getInputText();
                serviceRecord.reference = itemViewHolder.dateField.getInputText();
                serviceRecord.note = itemViewHolder.descriptionField.getInputText();
            }
        }

    }

    // The confirmation box only counts when the HCSA-only option is enabled and the box is shown
    public final boolean isConfirmChecked() {
        // All four conditions must hold. Boolean.TRUE.equals treats a null plan flag as false, and
        // the null check on the box comes before its visibility is read.
        return (Boolean.TRUE.equals(((AppComponent) AppContext.component()).claimsData().getRoster().carrierConfig.configuration.isHcsaOnlyPlan()) && confirmCheckBox != null
                && confirmCheckBox.getVisibility() == View.VISIBLE
                && confirmCheckBox.checkBox.isChecked());
    }

    public final void refreshAndScrollTo(int position) {
        // Inputs are saved first so that the values typed so far are already in the drafts when
        // notifyDataSetChanged rebinds the cards.
        saveInputs();
        this.referralList.getAdapter().notifyDataSetChanged();
        this.referralList.smoothScrollToPosition(position);
    }

    /**
     * Returns false at the first missing or invalid field, otherwise true. Each check fails on
     * null text, on empty text, or when validateInput returns false.
     */
    public final boolean areRequiredFieldsFilled() {
        List<ClaimDraft> drafts = this.presenter().drafts;
        InputField inputField = null;

        // The loop runs over the attached child count but looks up holders by adapter position
        // 0..count-1, so it assumes those positions are attached.
        for (int i = 0; i < this.referralList.getChildCount(); i++) {

            RalneRoDoctorReferralViewHolder groupViewHolder =
                    (RalneRoDoctorReferralViewHolder) this.referralList.findViewHolderForAdapterPosition(i);

            RecyclerView itemsList =
                    (RecyclerView) groupViewHolder.itemView.findViewById(2131297013);

            // The service date is required only for drafts marked submitted, which
            // provideClaimDrafts sets for codes found in the doctor referral procedures list, and
            // only while the confirmation box does not count as checked.
            if (!this.isConfirmChecked()) {
                if (drafts.get(i) != null
                        && drafts.get(i).submitted) {

                    inputField = groupViewHolder.dateField;

                    if (inputField.getInputText() == null
                            || inputField.getInputText().isEmpty()
                            || !inputField.validateInput()) {
                        return false;
                    }
                }
            }

            for (int j = 0; j < itemsList.getChildCount(); j++) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) itemsList.findViewHolderForAdapterPosition(j);

                // isFieldRequired is asked about three field kinds, 1, 2 and 3, for group i and
                // item j, and each kind is checked against its own input view in the item row.
                if (AppNameResolver.isFieldRequired(drafts, 1, i, j)) {

                    inputField = itemViewHolder.itemView.findViewById(2131296752);

                    if (inputField.getInputText() == null
                            || inputField.getInputText().isEmpty()
                            || !inputField.validateInput()) {
                        return false;
                    }
                }

                if (AppNameResolver.isFieldRequired(drafts, 2, i, j)) {

                    inputField = itemViewHolder.itemView.findViewById(2131296755);

                    if (inputField.getInputText() == null
                            || inputField.getInputText().isEmpty()
                            || !inputField.validateInput()) {
                        return false;
                    }
                }

                if (AppNameResolver.isFieldRequired(drafts, 3, i, j)) {

                    inputField = itemViewHolder.itemView.findViewById(2131296756);

                    if (inputField.getInputText() == null
                            || inputField.getInputText().isEmpty()
                            || !inputField.validateInput()) {
                        return false;
                    }
                }
            }
        }

        // A submitted draft whose document list is present but empty also blocks submit. For
        // example, with two drafts where the second is submitted and has zero documents, this
        // returns false. A null document list does not block.
        if (!this.isConfirmChecked()) {
            for (ClaimDraft draft : this.presenter().drafts) {
                if (draft.submitted
                        && draft.documents != null
                        && draft.documents.size() == 0) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Jumps to the first position immediately, then posts a runnable to the list so that it runs
     * on the view's queue after the current pass.
     */
    public final void scrollToTop() {
        this.referralList.scrollToPosition(0);
        this.referralList.post(new k_2(this, 10));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The drafts are built once, here, from claimResponse, so that field must already hold the
        // response for the list to have content.
        return new ReferralPresenter(((AppComponent) AppContext.component()).eventPoster(),
                this.provideDocumentFileFactory(), this.provideClaimDrafts());
    }

    /**
     * Builds one draft per distinct procedure code. Codes are collected in first-seen order,
     * referral procedures first and then missing-field entries. The duplicate test uses exact
     * String equality, while the matching further down ignores case. A null response gives an
     * empty list.
     */
    private List<ClaimDraft> provideClaimDrafts() {
        RalneRoResponse claimResponse = this.claimResponse;
        List<String> procedureCodes = new ArrayList<>();

        if (claimResponse != null) {
            List<RalneRoResponseDoctorReferralProceduresList> doctorReferralProceduresList =
                    claimResponse.getDoctorReferralProceduresList();

            if (doctorReferralProceduresList != null) {
                for (RalneRoResponseDoctorReferralProceduresList proceduresList :
                        doctorReferralProceduresList) {
                    if (!procedureCodes.contains(proceduresList.getProcedureCode())) {
                        procedureCodes.add(proceduresList.getProcedureCode());
                    }
                }
            }

            List<RalneRoResponseMissingClaimFieldList> missingClaimFieldList =
                    claimResponse.getMissingClaimFieldList();
            if (missingClaimFieldList != null) {
                for (RalneRoResponseMissingClaimFieldList missingField :
                        missingClaimFieldList) {
                    if (!procedureCodes.contains(missingField.getProcedureCode())) {
                        procedureCodes.add(missingField.getProcedureCode());
                    }
                }
            }
        }

        List<ClaimDraft> drafts = new ArrayList<>();

        if (claimResponse != null) {
            for (String procedureCode : procedureCodes) {
                // Every draft starts with a new empty document list. Because of the
                // empty-documents check in areRequiredFieldsFilled, a submitted draft keeps submit
                // disabled until documents are added.
                List documents = new ArrayList<>();

                ClaimDraft claimDraft = new ClaimDraft();
                claimDraft.serviceDate = null;
                claimDraft.documents = documents;
                claimDraft.name = procedureCode;
                claimDraft.submitted = false;
                claimDraft.type = claimResponse.getReferenceNumber();

                if (claimResponse.getDoctorReferralProceduresList() != null) {
                    for (RalneRoResponseDoctorReferralProceduresList proceduresList :
                            claimResponse.getDoctorReferralProceduresList()) {
                        // If several referral entries match, the last match sets number. Any match
                        // marks the draft as submitted.
                        if (proceduresList.getProcedureCode()
                                .equalsIgnoreCase(procedureCode)) {
                            claimDraft.number = proceduresList.getProcedureName();
                            claimDraft.submitted = true;
                        }
                    }
                }
                if (claimResponse.getMissingClaimFieldList() != null) {
                    for (RalneRoResponseMissingClaimFieldList missingField :
                            claimResponse.getMissingClaimFieldList()) {
                        // Each missing-field entry with this code becomes its own ServiceRecord.
                        // The attachments list is created only when the first one is added, so
                        // drafts without a missing-field match keep null attachments.
                        if (missingField.getProcedureCode().equalsIgnoreCase(procedureCode)) {
                            ServiceRecord serviceRecord = new ServiceRecord();
                            serviceRecord.code = null;
                            serviceRecord.description = null;
                            serviceRecord.effectiveDate = null;
                            serviceRecord.category = null;
                            serviceRecord.reference = null;
                            serviceRecord.note = null;
                            serviceRecord.items = null;
                            serviceRecord.code = missingField.getProcedureCode();
                            serviceRecord.description = missingField.getProcedureName();
                            serviceRecord.effectiveDate = missingField.getServiceDate();
                            serviceRecord.amount = missingField.getSubmittedTotal();
                            serviceRecord.items = missingField.getFields();
                            if (claimDraft.attachments == null) {
                                claimDraft.attachments = new ArrayList<>();
                            }
                            claimDraft.attachments.add(serviceRecord);
                        }
                    }
                }
                //set default number
                if (claimDraft.number == null) {
                    // A code that matched no referral entry came from the missing-field list, so
                    // at least one attachment exists here, and the first one's description becomes
                    // the number.
                    claimDraft.number = ((ServiceRecord) claimDraft.attachments.get(0)).description;
                }

                drafts.add(claimDraft);
            }
        }

        return drafts;
    }

    /**
     * Takes the claims API and the claims data holder from the app component's providers and
     * combines them into the factory the presenter uses for documents.
     */
    private DocumentFileFactory provideDocumentFileFactory() {
        AppComponent coreComponent = (AppComponent) AppContext.component();
        ClaimsApi credentialed = coreComponent.claimsApiProvider.get();
        ClaimsApi claimsApi = credentialed;
        ClaimsDataHolder claimsDataHolder = coreComponent.claimsDataHolderProvider.get();
        return new DocumentFileFactory(claimsApi, claimsDataHolder);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back and submit buttons share one listener class, told apart by tags 0 and 1. The
        // checkbox dispatcher uses tag 4.
        backButton.setOnClickListener(
                new ReferralClickListener(this, 0));
        submitButton.setOnClickListener(
                new ReferralClickListener(this, 1));
        confirmCheckBox.addCheckedListener(new CheckedChangeDispatcher(this, 4));
        // Submit starts disabled. Later checks, such as the limit-result branch below, turn it on
        // through areRequiredFieldsFilled.
        setSubmitEnabled(false);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch always returns, even when data is null, so the pickers below never see
        // request 107.
        if (requestCode == 107) {
            // Result of the amount limit screen: fill the selected item's field
            if (data != null) {
                final LimitType amountWarningData = (LimitType) data.getSerializableExtra("RESULT_DATA");
                final String limitText = amountWarningData.value;
                final RecyclerView itemsList = (RecyclerView) ((RalneRoDoctorReferralViewHolder) this.referralList
                        .findViewHolderForAdapterPosition(selectedGroupPosition)).itemView.findViewById(2131297013);
                final ItemViewHolder itemViewHolder = (ItemViewHolder) itemsList.findViewHolderForAdapterPosition(selectedChildPosition);
                // This view id is the one areRequiredFieldsFilled checks for field kind 2, so the
                // submit state is recomputed right after it is filled.
                final InputField amountField = (InputField) itemViewHolder.itemView.findViewById(2131296755);
                amountField.setText(limitText);
                setSubmitEnabled(this.areRequiredFieldsFilled());
            }
            return;
        }
        // If the photo picker accepts the result, a crop action is sent with the picker's target
        // URI. The freeform flag is the negation of hasPendingResult.
        if (this.photoPicker != null && this.photoPicker.onActivityResult(requestCode, resultCode, data)) {
            final ReferralPresenter presenter = this.presenter();
            final AttachmentPicker attachmentPicker = this.photoPicker;
            final Uri uri = (Uri) attachmentPicker.target;
            boolean freeform = false;
            switch (attachmentPicker.mode) {
                case 0: {
                    freeform = !attachmentPicker.hasPendingResult;
                    break;
                }
                default: {
                    freeform = !attachmentPicker.hasPendingResult;
                    break;
                }
            }
            presenter.dispatchListener(new CropLaunchAction(uri, freeform, 1));
            return;
        }
        // The camera picker result leads to the same kind of crop action, built from that picker's
        // own values.
        if (this.cameraPicker != null && this.cameraPicker.f(requestCode, resultCode, data)) {
            final ReferralPresenter presenter = this.presenter();
            final t_2 attachmentPicker = this.cameraPicker;
            final Uri uri2 = (Uri) attachmentPicker.c;
            final boolean freeform2 = !attachmentPicker.a;
            presenter.dispatchListener(new CropLaunchAction(uri2, freeform2, 1));
            return;
        }
        // Result code -1 is Activity.RESULT_OK. The returned URI is turned into a File and passed
        // to the presenter through a MultiTypeHolder with tag 4.
        if (requestCode == 18238 && resultCode == -1 && data.getData() != null) {
            //handle data returned here
            final ReferralPresenter presenter2 = this.presenter();
            final File picFile = w_2.h(this.getActivity(), data.getData());
            final boolean firstEOB = data.getBooleanExtra("crop_is_first_payor_eob", false);
            presenter2.performOnView(new MultiTypeHolder(4, presenter2, picFile));
        } else if (this.filePicker != null && this.filePicker.onActivityResult(requestCode, resultCode, data)) {
            final Uri fileUri = data.getData();
            String fileName = null;
            // For content URIs, the name comes from the provider's _display_name column. The
            // finally block closes the cursor even if the query or the read throws.
            if (fileUri.getScheme().equals("content")) {
                Cursor cursor = null;
                try {
                    cursor = this.getContext().getContentResolver().query(fileUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        final int nameIndex = cursor.getColumnIndex("_display_name");
                        fileName = cursor.getString(nameIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // Without a provider name, the part of the path after the last character 47 ('/') is
            // used. For example, "/storage/docs/scan.pdf" gives "scan.pdf", and a path with no
            // slash is kept whole.
            if (fileName == null) {
                fileName = fileUri.getPath();
                final int cut = fileName.lastIndexOf(47);
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                }
            }
            final ReferralPresenter presenter3 = this.presenter();
            final File file = (File) this.filePicker.items;
            // The picker's stored File and the resolved display name go to the presenter with tag
            // 12.
            presenter3.performOnView(new PresenterDependencies(presenter3, file, fileName, 12));
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The response is read from the arguments before anything is inflated, so claimResponse is
        // set by the time provideClaimDrafts reads it.
        claimResponse = (RalneRoResponse) getArguments().getSerializable("FRAGMENT_KEY_DOCTOR_REFERRAL");
        return inflater.inflate(2131493018, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onContentReady() {
        // All view fields stay null until this method binds them, and most other methods
        // dereference them without checks.
        this.referralList = (RecyclerView) this.getView().findViewById(2131297003);
        this.container = (LinearLayout) this.getView().findViewById(2131297000);
        this.confirmCheckBox = (HcsaOnlyReversedCheckBox) this.getView().findViewById(2131297001);
        this.submitButton = (Button) this.getView().findViewById(2131297048);
        this.backButton = (Button) this.getView().findViewById(2131297047);
    }
}
