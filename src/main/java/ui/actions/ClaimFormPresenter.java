/*
 * Presenter for a claim summary screen bound to a g_2 fragment, whose b field is read as a
 * DataRepository and j field as an ApiRequestFactory. When a view attaches with retainInstance
 * true, it sets up the TPP notice, starts an HCSA request whose result goes to a
 * ClaimFormNavigator, and fills the header, title, subtitle and footnote from the parent claim
 * item. Event bus handlers store the latest claim form into the repository and hand each event to
 * a view updater or action handler through dispatchListener. The sticky handlers remove their
 * event first so it is handled once.
 */
package ui.actions;

import app.base.BasePresenter;
import app.base.MvpView;

import android.view.View;

import androidx.fragment.app.g_2;

import app.benefits3.BenefitType;
import core.AppContext;
import repository.DataRepository;
import app.events.EventPoster;
import events.StickyEvent;
import formstate.AlwaysEnabledState;
import formstate.ClaimFormEnabledState;
import formstate.ClaimFormState;
import formstate.ItemListState;
import app.network2.ApiRequestFactory;
import app.ui.events.LoadRequest;
import util.rx.AppSchedulers;
import app.ui.helpers.ClaimTypeStyles;
import app.claim.summary.RalneRoHost;
import app.claim.summary.RalneRoView;
import util.StringUtils;
import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import com.dalrirex.health.api.swagger.models.ClaimItem;

import java.util.ArrayList;

import okio.w_2;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for a claim form and the claim item it belongs to.
 */
public final class ClaimFormPresenter extends BasePresenter {

    public static final int VERSION = 0;
    public ClaimFormInfo claimFormInfo;
    /**
     * Shared with the view's own presenter checks and with onEvent(ClaimFormState), which writes
     * the claim forms into its b repository.
     */
    public final g_2 fragment;

    public ClaimFormPresenter(EventPoster eventActionsHandler,
                              g_2 fragment) {
        // Kept in the inherited eventBusManager field, which the sticky handlers reach through
        // requireEventBus.
        this.eventBusManager = eventActionsHandler;
        this.fragment = fragment;
    }

    /**
     * Does nothing unless retainInstance is true. The view must be both a RalneRoView and
     * a RalneRoHost, or the casts throw.
     */
    @Override
    public final void onViewAttached(MvpView mvpView, boolean retainInstance, boolean restoringViewState) {
        // Cast before the retainInstance check, so a view of another type throws even when nothing
        // else runs.
        RalneRoView claimPreviewActions = (RalneRoView) mvpView;

        if (retainInstance) {
            boolean showTpp = ((DataRepository) fragment.b).showTpp;
            RalneRoHost ralneRoView = (RalneRoHost) claimPreviewActions;
            // The notice's visibility is set only when k() on the view's own presenter's fragment
            // is false; its background color is set whenever showTpp is true.
            if (!((ClaimFormPresenter) ralneRoView.getPresenter()).fragment.k()) {
                if (showTpp) {
                    ralneRoView.tppNoticeText.setVisibility(View.VISIBLE);
                } else {
                    ralneRoView.tppNoticeText.setVisibility(View.GONE);
                }
            }
            if (showTpp) {
                BenefitType benefitType = ((DataRepository) fragment.b).benefitType;
                w_2.o(new Object[]{benefitType});
                // The notice color is the b value of the style built for this benefit type.
                int noticeColor = ClaimTypeStyles.buildItemStyle(AppContext.getApplication(), benefitType).b;
                ralneRoView.tppNoticeText.setBackgroundColor(noticeColor);
            }

            // The HCSA request is made with all five arguments null and loaded through a
            // LoadRequest tied to recordView; success goes to ClaimFormNavigator and errors to
            // AppSchedulers.noOpHandler.
            LoadRequest resultObserver = new LoadRequest(this, ralneRoView.recordView);
            ApiRequestFactory claimsApi = (ApiRequestFactory) fragment.j;
            resultObserver
                    .load(claimsApi.prepare(claimsApi.service
                            .getHcsa(null, null, null, null, null)), false)
                    .subscribe(new ClaimFormNavigator(this),
                            AppSchedulers.noOpHandler
                    );

            // Item details are filled only when fragment.k() is true and the repository holds a
            // parent item.
            if (fragment.k()) {
                ClaimItem parentItem = ((DataRepository) fragment.b).parentItem;
                if (parentItem != null) {
                    // A null or empty provider name hides amountView instead of showing a blank
                    // label.
                    if (parentItem.getServiceProviderName() != null && !parentItem.getServiceProviderName().isEmpty()) {
                        ralneRoView.amountView.setDetails(StringUtils.capitalizeWords(parentItem.getServiceProviderName()));
                    } else {
                        ralneRoView.amountView.setVisibility(View.GONE);
                    }
                    ralneRoView.headerText.setText(parentItem.getProcedureName());
                    // The service date line is left as it was when the date is null; the totals
                    // after it are always set, each formatted as currency from floatValue.
                    if (parentItem.getServiceDate() != null)
                        ralneRoView.titleText.setText(ralneRoView.getText(R.string.claim_summary_title_service_date) + " " + StringUtils.formatDate(parentItem.getServiceDate(), "MMM dd, yyyy"));
                    ralneRoView.subtitleText.setText(ralneRoView.getText(R.string.claim_summary_subtitle_total_claimed) + " " + ClaimTypeStyles.formatCurrency(parentItem.getSubmittedTotal().floatValue()));
                    ralneRoView.footnoteText.setText(ralneRoView.getText(R.string.claim_summary_footnote_unpaid_balance) + " " + ClaimTypeStyles.formatCurrency(parentItem.getUnpaidBalance().floatValue()));
                }
            }
        }
    }

    @Subscribe
    public void onEvent(ClaimFormState event) {
        // The event's form replaces the stored one even when null; the repository then gets a new
        // list holding that form, or an empty list when it is null.
        this.claimFormInfo = event.claimFormInfo;
        ArrayList<ClaimFormInfo> enclosingForms = new ArrayList<>();
        if (this.claimFormInfo != null) {
            enclosingForms.add(this.claimFormInfo);
        }
        DataRepository primaryHolder =
                (DataRepository) this.fragment.b;
        primaryHolder.claimForms = new ArrayList<>(enclosingForms);

        // Forwarded with type 4; the enabled-state handler uses 5 for its ViewUpdater.
        dispatchListener(new ViewUpdater(event, 4));
    }

    @Subscribe(sticky = true)
    public void onEvent(ClaimFormEnabledState event) {
        // Removing the sticky copy first keeps it from being delivered again when a subscriber
        // later registers.
        this.requireEventBus().removeSticky(event);

        dispatchListener(new ViewUpdater(event, 5));
    }

    @Subscribe
    public void onEvent(ItemListState event) {
        // Item list updates go through a StateActionHandler that holds this presenter and the
        // event.
        dispatchListener(new StateActionHandler(this, event, 0));
    }

    @Subscribe(sticky = true)
    public void onEvent(AlwaysEnabledState event) {
        EventPoster eventBus = requireEventBus();
        // Cleared by event class rather than instance, unlike the other sticky handlers, so
        // whichever sticky event of this type is stored gets removed.
        eventBus.eventBus.removeStickyEvent(event.getClass());

        dispatchListener(new ViewActionHandler(1));
    }

    @Subscribe(sticky = true)
    public void onEvent(StickyEvent event) {
        this.requireEventBus().removeSticky(event);

        dispatchListener(new ViewActionHandler(2));
    }

}
