package app.referral.presenter;

import app.base.BasePresenter;
import app.benefits3.ClaimDraft;
import app.documents.DocumentFileFactory;
import app.events.EventPoster;
import app.referral.ReferralFragment;

import java.util.List;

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
}
