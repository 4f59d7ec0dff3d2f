package app.referral.presenter;

import app.base.BasePresenter;
import app.benefits3.ClaimDraft;
import app.benefits3.FileEntry;
import app.benefits3.ServiceRecord;
import app.documents.DocumentFileFactory;
import app.events.EventPoster;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.referral.ReferralFragment;

import com.dalrirex.health.api.swagger.models.DoctorReferralDocument;
import com.dalrirex.health.api.swagger.models.MissingClaimFields;
import com.dalrirex.health.api.swagger.models.MissingClaimInformationUploadRequest;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import util.rx.AppSchedulers;

/**
 * Presenter of the doctor-referral step (ReferralFragment): one ClaimDraft per procedure that
 * needs a referral or missing information, each collecting the documents the user adds. The row
 * whose add button was pressed is currentIndex; the picked file goes into that draft.
 */
public class ReferralPresenter extends BasePresenter {

    public final EventPoster eventPoster;
    public final DocumentFileFactory documentFileFactory;

    /** The drafts, one per procedure; the same list under the names the screen's helpers use. */
    public final List<ClaimDraft> drafts;
    public final List<ClaimDraft> claimDrafts;
    public final List<ClaimDraft> items;

    /** The draft row whose document is being added (set when its add button is pressed). */
    public int currentIndex;

    public ReferralPresenter(EventPoster eventPoster, DocumentFileFactory documentFileFactory, List<ClaimDraft> drafts) {
        this.eventPoster = eventPoster;
        this.eventBusManager = eventPoster;
        this.documentFileFactory = documentFileFactory;
        this.drafts = drafts;
        this.claimDrafts = drafts;
        this.items = drafts;
    }

    /**
     * A draft's documents changed: the submit button follows whether every required field is now
     * filled (once a screen is attached).
     */
    public static void notifyDocumentsChanged(ReferralPresenter presenter) {
        presenter.performOnView(view -> {
            ReferralFragment fragment = (ReferralFragment) view;
            fragment.setSubmitEnabled(fragment.areRequiredFieldsFilled());
        });
    }

    /**
     * Sends what the claim was missing: each draft's typed fields (1 duration, 2 tooth code, 3
     * surface code) and its referral documents. The screen closes once the server took them.
     */
    public void submit(boolean applyHcsaOnly) {
        MissingClaimInformationUploadRequest request = new MissingClaimInformationUploadRequest().applyHcsaOnly(applyHcsaOnly);
        for (ClaimDraft draft : drafts) {
            request.referenceNumber(draft.type);
            if (draft.attachments != null) {
                for (Object item : draft.attachments) {
                    ServiceRecord record = (ServiceRecord) item;
                    request.addMissingClaimFieldsItem(new MissingClaimFields().procedureCode(record.code)
                            .serviceDate(record.effectiveDate == null ? null : record.effectiveDate.toString())
                            .submittedTotal(record.amount).duration(record.category).toothCode(record.reference)
                            .surfaceCode(record.note));
                }
            }
            if (draft.documents != null) {
                for (Object item : draft.documents) {
                    FileEntry entry = (FileEntry) item;
                    byte[] bytes;
                    try {
                        bytes = Files.readAllBytes(entry.file.toPath());
                    } catch (IOException e) {
                        throw new IllegalStateException("Referral document can't be read: " + entry.file, e);
                    }
                    request.addDoctorReferralDocumentsItem(new DoctorReferralDocument().procedureCode(draft.name)
                            .filename(entry.mimeType != null ? entry.mimeType : entry.file.getName()).document(bytes)
                            .referralDate(draft.serviceDate == null ? null : draft.serviceDate.toString()));
                }
            }
        }
        ApiRequestFactory api = (ApiRequestFactory) documentFileFactory.claimsApi;
        api.request(api.service.uploadMissingClaimInformation(request, null, null, null, null, null))
                .subscribe(result -> {
                    if (((ApiResult) result).success) {
                        performOnView(view -> ((ReferralFragment) view).requireActivity().finish());
                    }
                }, AppSchedulers.noOpHandler);
    }
}
