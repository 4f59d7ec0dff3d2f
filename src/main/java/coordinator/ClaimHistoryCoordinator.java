/*
 * Presenter for a claim-type screen that acts only when attached with load set, choosing its work
 * from the mode given by the injected ModeProvider. In mode 2, a push notification category on an
 * AllClaimHistoryViewInfo builds a thirty-day filter covering every claimant and every status
 * value. That filter is stored on the CaldeVioProvider and its category is shown; without a
 * notification category, the category of the provider's current filter is shown instead. In mode 1
 * it places a RecyclerListFragment carrying the filter screen data into the view's child fragment
 * area. A sticky ClaimHistoryMessage is consumed once and turned into a view update.
 */
package coordinator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.actions.ViewUpdater;
import app.base.BasePresenter;
import app.base.MvpView;
import caldevio.CaldeVioProvider;
import app.claims.ClaimTypeFragment;
import app.claims.ClaimTypeView;
import app.events.EventPoster;
import claim.filter.BaseFilter;
import claim.filter.ClaimCategory;
import claim.filter.ClaimsFilter;
import claim.filter.DateRange;
import claim.filter.PredeterminationFilter;
import app.listing.RecyclerListFragment;
import messages.ClaimHistoryMessage;
import mode.ModeProvider;
import app.parcel.ParcelWrapper;
import app.support.delegate.PresenterDependencies;
import notification.PushNotificationCategory;
import app.filter.FilterBaseScreen;
import claim.status.PredeterminationStatus;
import claim.status.ReviewOutcome;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;

import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.Subscribe;

public final  class ClaimHistoryCoordinator extends BasePresenter {
    /**
     * Supplies the mode; depending on the mode it is also cast to AllClaimHistoryViewInfo or
     * FilterBaseScreen, so it must really be that type for the mode it reports.
     */
    public final ModeProvider claimInfo;
    /**
     * Source of the current filter and claimant ids, and the place where notification-driven
     * filters are written.
     */
    public final CaldeVioProvider historyManager;



    public ClaimHistoryCoordinator(ModeProvider info, CaldeVioProvider historyManager, EventPoster bus) {
        // The bus goes into the field inherited from BasePresenter rather than one declared here.
        eventBusManager = bus;
        this.claimInfo = info;
        this.historyManager = historyManager;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean load, boolean r) {
        // Both branches below cast the view further to ClaimTypeFragment, so any other
        // ClaimTypeView implementation fails with a ClassCastException.
        ClaimTypeView claimTypeView = (ClaimTypeView) view;
        // With load false the method does nothing at all.
        if (load) {
            // mode 2 shows the claim history, mode 1 edits the filters
            switch (claimInfo.getMode()) {
                case 2:
                    if (claimInfo instanceof AllClaimHistoryViewInfo && ((AllClaimHistoryViewInfo) claimInfo).getPushNotificationCategory() != null) {
                        // Set filters from the notification data
                        AllClaimHistoryViewInfo allClaimHistoryViewInfo = (AllClaimHistoryViewInfo) claimInfo;
                        PushNotificationCategory pushNotificationCategory = allClaimHistoryViewInfo.getPushNotificationCategory();
                        BaseFilter filter = null;
                        // A processed-claim notification gets a ClaimsFilter whose status set is
                        // every PredeterminationStatus value.
                        if (pushNotificationCategory == PushNotificationCategory.CLAIM_PROCESSED) {
                            PresenterDependencies period = new PresenterDependencies(DateRange.LAST_THIRTY_DAY);
                            HashSet defaults = CaldeVioProvider.getDefaultBenefitTypes();
                            // The claimant ids are copied into a new set, so the filter does not
                            // share the provider's collection.
                            HashSet options = new HashSet<>(historyManager.getClaimantIds());
                            HashSet statuses = new HashSet<>(Arrays.asList(PredeterminationStatus.values()));
                            filter = new ClaimsFilter(defaults, options, statuses, period);
                        } else if (pushNotificationCategory == PushNotificationCategory.PREDETERMINATION) {
                            PresenterDependencies period = new PresenterDependencies(DateRange.LAST_THIRTY_DAY);
                            HashSet defaults = CaldeVioProvider.getDefaultBenefitTypes();
                            HashSet options = new HashSet<>(historyManager.getClaimantIds());
                            HashSet statuses = new HashSet<>(Arrays.asList(ReviewOutcome.values()));
                            filter = new PredeterminationFilter(defaults, options, statuses, period);
                        }
                        // The filter becomes both the cached filter and the stored entry for its
                        // category, so later reads of either one see the notification's choice.
                        historyManager.cachedFilter = filter;
                        historyManager.typeFilters.put(filter.getCategory(), filter);
                        ClaimCategory category = filter.getCategory();
                        ((ClaimTypeFragment) claimTypeView).showCategory(category);
                        // Returning here skips the fallback below, so the category of the
                        // provider's existing filter is not shown over the notification's.
                        return;
                    }

                    // Without notification data, the screen shows whatever category the provider's
                    // current filter holds.
                    ClaimCategory category = historyManager.getFilter().getCategory();
                    ((ClaimTypeFragment) claimTypeView).showCategory(category);
                    break;

                case 1:
                    FilterBaseScreen filterBaseScreen = (FilterBaseScreen) claimInfo;

                    FragmentManager fragmentManager = ((ClaimTypeFragment) claimTypeView).getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    RecyclerListFragment recyclerViewFragment = new RecyclerListFragment();

                    // pass the filter options to the bundle of the fragment
                    Bundle bundle = new Bundle();
                    // The filter screen is wrapped as a Parcelable so that it can travel in the
                    // fragment's arguments.
                    Parcelable wrapper = ParcelWrapper.wrap(filterBaseScreen);

                    bundle.putParcelable("BUNDLE_KEY_ARG_DATA", wrapper);
                    recyclerViewFragment.setArguments(bundle);

                    // replace swaps out any fragment already in the holder, so attaching again
                    // with load set does not stack lists.
                    fragmentTransaction.replace(R.id.recycleViewHolder, recyclerViewFragment,null);

                    fragmentTransaction.commit();
                    break;

            }
        }
    }


    /**
     * As a sticky subscriber it also receives a message that was posted before registration.
     */
    @Subscribe(sticky = true)
    public void onMessage(ClaimHistoryMessage event) {

        // Removing the sticky event means it is handled once and is not replayed to later
        // subscribers.
        requireEventBus().removeSticky(event);
        dispatchListener(new ViewUpdater(this, 14));


    }


}
