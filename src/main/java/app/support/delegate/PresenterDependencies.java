package app.support.delegate;

import claim.filter.DateRange;

import org.joda.time.LocalDate;

import java.util.LinkedList;
import java.util.List;

/**
 * The minifier's merged holder class. Here in two forms: the date range of a claim filter (first
 * the start date, second the end date, both LocalDate read back with a cast) and a bare int kind.
 * The other forms its users build (a kind with captured objects) are added beside these as they
 * come in.
 */
public final class PresenterDependencies implements com.google.android.gms.tasks.OnSuccessListener, app.base.ViewAction {
    // Which of the merged forms this is; the date-range form has none of the int kinds (-1).
    public final int kind;
    public final Object first;
    public final Object second;
    /** For the date-range form: which window was chosen (SPECIFIC for picked dates); null otherwise. */
    public DateRange range;

    /** Kind 17 only: the application context the splash's update check was started with. */
    public Object third;

    /**
     * Kind 17: the splash screen's in-app update check (first the SplashActivity, second the log
     * tag, third the application context).
     */
    public PresenterDependencies(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 17: the update information arrived. No update can be installed from here (the stand-in
     * update service offers none), so the start goes on as after a failed check.
     */
    @Override
    public void onSuccess(Object updateInfo) {
        android.util.Log.e((String) second, "enter Success listener ");
        ca.galravik.mobileclaims.splash.view.SplashActivity.navigateAfterDelay((ca.galravik.mobileclaims.splash.view.SplashActivity) first);
    }

    /**
     * Kind 26: one priority's upload schedule being built (ServiceProvider kind 5): the usual wait,
     * the longest wait (both ms) and the JobFlag set; build() needs all three.
     */
    public java.util.Set flags;
    public Long delay;
    public Long maxDelay;

    public scheduling.JobConfig build() {
        String missing = "";
        if (delay == null) missing += " delay";
        if (maxDelay == null) missing += " maxDelay";
        if (flags == null) missing += " flags";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new scheduling.JobConfig(delay, maxDelay, flags);
    }

    /** A form that carries nothing but its kind (18: the text buffer's shared default; 26 above). */
    public PresenterDependencies(int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    /** A fixed lookback window that ends today. SPECIFIC has no window of its own: it has no dates. */
    public PresenterDependencies(DateRange range) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (range) {
            case LAST_THREE_MONTH:
                start = today.minusMonths(3);
                break;
            case LAST_TWELVE_MONTH:
                start = today.minusMonths(12);
                break;
            case LAST_TWENTY_FOUR_MONTH:
                start = today.minusMonths(24);
                break;
            case LAST_THIRTY_DAY:
                start = today.minusDays(30);
                break;
            case LAST_SIXTY_DAY:
                start = today.minusDays(60);
                break;
            default:
                start = null;
                today = null;
        }
        this.kind = -1;
        this.first = start;
        this.second = today;
        this.range = range;
    }

    /** A period the user picked (DateRange.SPECIFIC). */
    public PresenterDependencies(LocalDate start, LocalDate end) {
        this.kind = -1;
        this.first = start;
        this.second = end;
        this.range = DateRange.SPECIFIC;
    }

    /**
     * The reference-section form of ItemListBuilder: first is the section's header row, second
     * the List of its rows. Like SubcategoryGroup.visibleRows, the header always shows and the
     * rows only while the section is included.
     */
    public List sectionItems(Boolean include) {
        if (header != null || rows != null) {
            return buildRows(include);
        }
        List rows = new LinkedList();
        if (first != null) rows.add(first);
        if (include && second != null) rows.addAll((List) second);
        return rows;
    }

    /**
     * The procedure-section form (kind 15, BenefitRowsFactory.buildProcedureSection): a header row,
     * its rows, and a "see all" footer when the list was cut at its limit.
     */
    public Object header;
    public List rows;
    public Object footer;

    /** Header always; the rows and the footer only while the section is expanded. */
    public List buildRows(Boolean include) {
        List out = new LinkedList();
        if (header != null) out.add(header);
        if (include && rows != null) {
            out.addAll(rows);
            if (footer != null) out.add(footer);
        }
        return out;
    }

    /**
     * Kind 12: a picked PDF (second, its name in third) is added to the referral draft being
     * edited (first is the ReferralPresenter), as MultiTypeHolder kind 4 adds a photo.
     */
    @Override
    public void perform(app.base.MvpView view) {
        app.referral.presenter.ReferralPresenter presenter = (app.referral.presenter.ReferralPresenter) first;
        app.benefits3.FileEntry entry = new app.benefits3.FileEntry((java.io.File) second, 3);
        entry.mimeType = (String) third;
        entry.retries = presenter.currentIndex;
        presenter.claimDrafts.get(presenter.currentIndex).documents.add(entry);
        app.referral.ReferralFragment fragment = (app.referral.ReferralFragment) view;
        fragment.setSubmitEnabled(fragment.areRequiredFieldsFilled());
        fragment.refreshAndScrollTo(presenter.currentIndex);
        fragment.scrollToTop();
        app.referral.presenter.ReferralPresenter.notifyDocumentsChanged(presenter);
    }
}
