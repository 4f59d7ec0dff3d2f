/*
 * Performs one deferred view update per instance: the constructor stores an owning presenter, a
 * payload and a kind, and onAttached casts all three to the types that kind expects before
 * applying the payload to the given view. Kinds 0 to 2 serve the claim form host, and 3 to 6 the
 * dental form, multi-form list, add-another-claim result and tooth code search. Kind 7 delays
 * another listener until a fragment is visible, 8 to 11 cover notifications, dashboard dismissal,
 * history rows and history filters, and 12 plus the default fill benefit search results. Kind 1 in
 * turn hands a kind-4 handler to the multi-form presenter.
 */
package ui.actions;

import app.base.BasePresenter;
import app.base.BaseMvpFragment;
import app.base.ViewAttachListener;
import app.base.MvpView;

import app.callback.DashboardFragment;
import app.callback.DashboardView;

import app.parcel.ParcelWrapper;

import app.actions.ViewActionHandler;
import app.base2.DefaultScreen;
import app.benefits3.BenefitType;
import app.callbacks.DispatchingCallback;
import app.cardlist.BaseCardListFragment;
import app.cardlist.CardListView;
import app.claims.addservice.ClaimVisibilityHandler;
import app.claims.request.ClaimRequestTask;
import app.claims.request.ClaimRequestView;
import claimtasks.ClaimRequestModeTask;
import app.claims.sort.ClaimSortKey;
import repository.DataRepository;
import app.claim.summary.RalneRoHost;
import app.dental.form.DentalClaimFormFragment;
import app.list.base.ItemCallback;
import app.list.base.SynchronizedItemBase;
import app.loading.LoadState;
import app.messages.MessageListPresenter;
import app.notifications.MessageItem;
import app.network2.ApiResult;
import app.historyfilter.FilterRowInfoMarker;
import search.AbstractSearchActivity;
import core.AppContext;
import di.AppComponent;
import app.view.ViewPoster;
import claim.form.DentalClaimFormDelegate;
import limits.LimitType;
import toothcode.ToothCodePresenter;
import caldevio.CaldeVioProvider;
import app.benefitsearch.BenefitSearchPresenter;
import app.rows.FooterRow;
import app.rows.TitleRow;
import app.benefitsearch.view.SearchView;

import api.error.DomainError;
import formstate.ItemListState;

import dashboard.listeners.AnnouncementsPresenter;

import history.filter.FilterUpdater;
import claim.filter.PredeterminationFilter;
import claim.filter.ClaimsFilter;
import claim.filter.WellnessFilter;
import claim.filter.ClaimCategory;
import claim.filter.BaseFilter;
import claim.filter.HcsaFilter;
import claim.status.ReviewOutcome;
import claim.status.PredeterminationStatus;
import history.rows.RowListBuilder;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormPresenter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormView;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimView;
import ca.galravik.mobileclaims.main.dashboard.adapters.NotificationListAdapter;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.PredeterminationHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;

import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import okio.w_2;

/**
 * Applies a presenter result to its attached view; {@code kind} selects the action.
 */
public final class StateActionHandler implements ViewAttachListener {
    /**
     * Picks the branch in onAttached; 0 to 12 each have a case and any other value runs the
     * default benefit search branch. It must match the owner and payload types, since each branch
     * casts them and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The presenter whose state the chosen branch reads or updates, cast to a kind-specific
     * subtype.
     */
    public final BasePresenter owner;
    /**
     * The result to apply, e.g. an ApiResult for kinds 2, 8, 9 and 10, a ClaimFormInfo for 1 and
     * 4, or a query String for 6.
     */
    public final Object payload;

    /**
     * Callers pair the arguments themselves; for example, ClaimFormNavigator passes a
     * ClaimFormPresenter, an ApiResult and 2.
     */
    public StateActionHandler(BasePresenter presenter, Object action, int i) {
        this.kind = i;
        this.owner = presenter;
        this.payload = action;
    }

    /**
     * The two flags are used only by kind 7, which forwards them to the wrapped listener.
     */
    @Override // app.base.ViewAttachListener
    public final void onAttached(MvpView view, boolean state, boolean state2) {
        switch (this.kind) {
            // Saves the host's chosen claim forms and HCSA choice into the presenter's repository,
            // then posts a DefaultScreen event on the event bus.
            case 0:
                ClaimFormPresenter intentDataCreator = (ClaimFormPresenter) this.owner;
                ItemListState state3 = (ItemListState) this.payload;
                RalneRoHost host = (RalneRoHost) view;
                intentDataCreator.getClass();
                List list = state3.items;
                host.getClass();
                Boolean isHcsaOnlyPlan = ((AppComponent) AppContext.getInstance()).claimsData().getRoster().carrierConfig.configuration.isHcsaOnlyPlan();
                // A plan that reports no HCSA-only setting is handled as not HCSA-only.
                if (isHcsaOnlyPlan == null) {
                    isHcsaOnlyPlan = false;
                }
                boolean hcsaEnabled = true;
                // HCSA applies on an HCSA-only plan; otherwise the options container must be
                // visible (0 is View.VISIBLE) and the opt-in box checked. E.g. a plan that is not
                // HCSA-only, with the container visible and the box unchecked, gives false.
                if (!isHcsaOnlyPlan.booleanValue() && (host.optionsContainer.getVisibility() != 0 || !host.optInCheckBox.isChecked())) {
                    hcsaEnabled = false;
                }
                // The same repository is read by kind 2 and by ClaimFormNavigator.perform.
                DataRepository stateHolder = (DataRepository) intentDataCreator.fragment.b;
                stateHolder.getClass();
                // The list is copied into a new ArrayList, so later changes to the state's item
                // list do not reach the repository.
                stateHolder.claimForms = new ArrayList(list);
                // Kind 2 reads this flag to decide which balance box shows the HCSA balance.
                stateHolder.applyHcsa = hcsaEnabled;
                ((AppComponent) AppContext.getInstance()).getEventBus().post(new DefaultScreen());
                return;
            // Adds a claim form to the multi-form screen, creating that screen when the main
            // fragment is something else.
            case 1:
                ClaimFormPresenter intentDataCreator2 = (ClaimFormPresenter) this.owner;
                ClaimFormInfo claimFormInfo = (ClaimFormInfo) this.payload;
                RalneRoHost host2 = (RalneRoHost) view;
                intentDataCreator2.getClass();
                FragmentManager fragmentManager = host2.getFragmentManager();
                // The multi-form screen already exists: its presenter, taken from
                // currentPresenter(), receives the form through a kind-4 handler, which skips
                // forms it already holds.
                if (fragmentManager.findFragmentByTag("FRAG_TAG_MAIN") instanceof MultiFormFragment) {
                    Fragment mainFragment = host2.getFragmentManager().findFragmentByTag("FRAG_TAG_MAIN");
                    if (mainFragment instanceof MultiFormFragment) {
                        MultiFormFragment multiFormFragment = (MultiFormFragment) mainFragment;
                        BasePresenter multiPresenter = (MultiFormPresenter) multiFormFragment.currentPresenter();
                        multiPresenter.getClass();
                        multiPresenter.dispatchListener(new StateActionHandler(multiPresenter, claimFormInfo, 4));
                        multiFormFragment.setUserVisibleHint(true);
                        return;
                    }
                    return;
                }
                // A new screen starts with two forms, the incoming one first and the presenter's
                // own claimFormInfo second.
                List formList = Arrays.asList(new ClaimFormInfo[]{claimFormInfo, intentDataCreator2.claimFormInfo});
                w_2.o(new Object[]{formList});
                MultiFormFragment multiFormFragment2 = new MultiFormFragment();
                Bundle bundle = new Bundle();
                // The fragment reads its forms from this argument key, wrapped by ParcelWrapper so
                // the Bundle can hold it as a Parcelable.
                bundle.putParcelable("BUNDLE_KEY_CLAIM_FORM_LIST", ParcelWrapper.wrap(new ArrayList(formList)));
                multiFormFragment2.setArguments(bundle);
                FragmentManager fragmentManager2 = host2.getFragmentManager();
                fragmentManager2.getClass();
                // commit() schedules the replacement on the fragment manager rather than running
                // it immediately; the new fragment's visible hint is set right after.
                androidx.fragment.app.FragmentTransaction backStackRecord = fragmentManager2.beginTransaction();
                // Replacing under the FRAG_TAG_MAIN tag lets the next kind-1 call find this
                // fragment and take the forwarding branch instead.
                backStackRecord.replace(R.id.fragment_container, multiFormFragment2, "FRAG_TAG_MAIN");
                backStackRecord.commit();
                multiFormFragment2.setUserVisibleHint(true);
                return;
            case 2:
                ClaimFormPresenter intentDataCreator3 = (ClaimFormPresenter) this.owner;
                ApiResult apiResult = (ApiResult) this.payload;
                RalneRoHost host3 = (RalneRoHost) view;
                intentDataCreator3.getClass();
                // A failed result changes nothing. On success, the HCSA balance goes to balanceBox
                // when the repository's applyHcsa flag from kind 0 is set, and to secondBalanceBox
                // otherwise.
                if (apiResult.success) {
                    if (((DataRepository) intentDataCreator3.fragment.b).applyHcsa) {
                        host3.balanceBox.setServiceAmount(((Hcsa) apiResult.data).getHcsaBalance());
                        return;
                    } else {
                        host3.secondBalanceBox.setServiceAmount(((Hcsa) apiResult.data).getHcsaBalance());
                        return;
                    }
                }
                return;
            // Applies a picked tooth code: the delegate keeps the LimitType and the tooth code
            // field shows its code.
            case 3:
                DentalClaimFormDelegate limitPresenter = (DentalClaimFormDelegate) this.owner;
                LimitType limitType = (LimitType) this.payload;
                DentalClaimFormFragment dentalClaimFormFragment = (DentalClaimFormFragment) view;
                limitPresenter.benefitCalculator = limitType;
                dentalClaimFormFragment.toothCodeField.setText(limitType.code);
                // 130 is View.FOCUS_DOWN, so this finds the next focusable view below the tooth
                // code field; when there is none, nothing more happens.
                View focusSearch = dentalClaimFormFragment.toothCodeField.focusSearch(130);
                if (focusSearch != null) {
                    focusSearch.post(new ViewPoster(focusSearch, 1));
                    if ((focusSearch instanceof EditText) && ((EditText) focusSearch).getShowSoftInputOnFocus()) {
                        // Only an EditText that shows the soft keyboard on focus gets the second
                        // poster, run 100 ms later.
                        focusSearch.postDelayed(new ViewPoster(focusSearch, 2), 100);
                        return;
                    }
                    return;
                }
                return;
            // Appends a form to the multi-form list only once; a form already in the list by
            // equals ends the branch with no change to the repository or the fragment.
            case 4:
                MultiFormPresenter multiFormPresenter = (MultiFormPresenter) this.owner;
                ClaimFormInfo claimFormInfo2 = (ClaimFormInfo) this.payload;
                MultiFormView multiFormView = (MultiFormView) view;
                List list2 = multiFormPresenter.claimForms;
                if (list2.contains(claimFormInfo2)) {
                    return;
                }
                list2.add(claimFormInfo2);
                // Copying after the add keeps the repository's list equal to the presenter's,
                // including the new form, before the fragment is redrawn.
                DataRepository selectionState = (DataRepository) multiFormPresenter.stateHolder.b;
                selectionState.getClass();
                selectionState.claimForms = new ArrayList(multiFormPresenter.claimForms);
                ((MultiFormFragment) (MultiFormView) multiFormPresenter.getView()).setClaimFormList(multiFormPresenter.claimForms);
                return;
            // Finishes the add-another-claim activity, returning the first item as RESULT_DATA;
            // the result code is 101 when the handler's visible flag is set and 100 otherwise. An
            // empty item list throws IndexOutOfBoundsException at get(0).
            case 5:
                ClaimVisibilityHandler claimVisibilityHandler = (ClaimVisibilityHandler) this.owner;
                ItemListState itemListState = (ItemListState) this.payload;
                AddAnotherClaimView addAnotherClaimView = (AddAnotherClaimView) view;
                if (claimVisibilityHandler.visible) {
                    ClaimFormInfo submitInfo = (ClaimFormInfo) itemListState.items.get(0);
                    Activity submitActivity = (AddAnotherClaimActivity) addAnotherClaimView;
                    submitActivity.getClass();
                    Intent submitIntent = new Intent();
                    submitIntent.putExtra("RESULT_DATA", ParcelWrapper.wrap(submitInfo));
                    submitActivity.setResult(101, submitIntent);
                    submitActivity.finish();
                    return;
                } else {
                    ClaimFormInfo confirmInfo = (ClaimFormInfo) itemListState.items.get(0);
                    Activity confirmActivity = (AddAnotherClaimActivity) addAnotherClaimView;
                    confirmActivity.getClass();
                    Intent confirmIntent = new Intent();
                    confirmIntent.putExtra("RESULT_DATA", ParcelWrapper.wrap(confirmInfo));
                    confirmActivity.setResult(100, confirmIntent);
                    confirmActivity.finish();
                    return;
                }
            // Keeps each LimitType whose code contains the query, a case-sensitive substring test,
            // and shows the matches as cards.
            case 6:
                ToothCodePresenter toothCodePresenter = (ToothCodePresenter) this.owner;
                String str2 = (String) this.payload;
                CardListView cardListView = (CardListView) view;
                toothCodePresenter.source.getClass();
                // The whole LimitType catalogue is scanned on each query, and matches keep
                // catalogue order.
                ArrayList all = (ArrayList) LimitType.all();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = all.iterator();
                while (it.hasNext()) {
                    LimitType limitType2 = (LimitType) it.next();
                    if (limitType2.code.contains(str2)) {
                        arrayList2.add(limitType2);
                    }
                }
                boolean empty = arrayList2.isEmpty();
                AbstractSearchActivity abstractSearchActivity = (AbstractSearchActivity) cardListView;
                // No match switches the load view to FAILED_EMPTY with the no-results message; the
                // empty list is still handed to showCards.
                if (empty) {
                    abstractSearchActivity.loadView.setLoadFailedMessage(R.string.error_view_message_search_no_results);
                    abstractSearchActivity.loadView.setLoadState(LoadState.FAILED_EMPTY);
                } else {
                    abstractSearchActivity.loadView.setLoadState(LoadState.DISPLAYING_DATA);
                }
                ((BaseCardListFragment) cardListView).showCards(arrayList2);
                return;
            // Runs the wrapped listener now, with the same flags, only when the fragment is
            // visible; otherwise it is appended to the owner's items list and not run in this
            // branch.
            case 7:
                SynchronizedItemBase synchronizedItemBase = (SynchronizedItemBase) this.owner;
                ViewAttachListener viewAttachListener = (ViewAttachListener) this.payload;
                ItemCallback itemCallback = (ItemCallback) view;
                synchronizedItemBase.getClass();
                BaseMvpFragment baseMvpFragment = (BaseMvpFragment) itemCallback;
                if (baseMvpFragment.isVisible()) {
                    viewAttachListener.onAttached(itemCallback, state, state2);
                    return;
                } else {
                    synchronizedItemBase.items.add(viewAttachListener);
                    return;
                }
            // Loads notification messages into the notifications list, or reports why they could
            // not be shown.
            case 8:
                MessageListPresenter messageListPresenter = (MessageListPresenter) this.owner;
                ApiResult apiResult2 = (ApiResult) this.payload;
                MessageItem messageItem = (MessageItem) view;
                messageListPresenter.getClass();
                // On success, the messages are stored on the presenter, the section load view
                // shows data, and a new adapter over that list is installed with a
                // DispatchingCallback as its action listener.
                if (apiResult2.success) {
                    messageListPresenter.messages = (List) apiResult2.data;
                    ((NotificationsActivity) (MessageItem) messageListPresenter.getView()).sectionLoadView.setLoadState(LoadState.DISPLAYING_DATA);
                    List list4 = messageListPresenter.messages;
                    NotificationsActivity notificationsActivity = (NotificationsActivity) messageItem;
                    notificationsActivity.getClass();
                    NotificationListAdapter notificationListAdapter = new NotificationListAdapter(list4);
                    // The adapter is rebuilt on every successful load rather than updated in
                    // place.
                    notificationListAdapter.setNotificationActionListener(new DispatchingCallback(notificationsActivity, 21));
                    notificationsActivity.notificationsList.setAdapter(notificationListAdapter);
                    return;
                }
                // On failure, the error must be a DomainError; sub-code 204 hands a
                // ViewActionHandler of kind 9 to the presenter, and any other sub-code marks the
                // section FAILED.
                if (((DomainError) apiResult2.error).subCode == 204) {
                    messageListPresenter.dispatchListener(new ViewActionHandler(9));
                    return;
                } else {
                    ((NotificationsActivity) (MessageItem) messageListPresenter.getView()).sectionLoadView.setLoadState(LoadState.FAILED);
                    return;
                }
            case 9:
                AnnouncementsPresenter announcementsPresenter = (AnnouncementsPresenter) this.owner;
                ApiResult apiResult3 = (ApiResult) this.payload;
                DashboardView dashboardView = (DashboardView) view;
                announcementsPresenter.getClass();
                // Only a successful result records the dismissal in the carrier configuration and
                // hides the header container (8 is View.GONE); a failure leaves the header shown.
                if (apiResult3.success) {
                    announcementsPresenter.claimantHolder.benefitRepository.getRoster().carrierConfig.configuration.setRalneRoMessageDismissed(Boolean.TRUE);
                    ((DashboardFragment) dashboardView).headerContainer.setVisibility(8);
                    return;
                }
                return;
            // Turns a list result into history rows and hands them to the page adapter. The owner
            // is cast to ClaimRequestModeTask for each row, so a non-empty list needs that
            // subtype.
            case 10:
                ClaimRequestTask claimRequestTask = (ClaimRequestTask) this.owner;
                ApiResult apiResult4 = (ApiResult) this.payload;
                ClaimRequestView claimRequestView = (ClaimRequestView) view;
                claimRequestTask.getClass();
                // The result data must be a List; each element is cast to ClaimListInner or
                // PredeterminationListInner according to the mode.
                List list5 = (List) apiResult4.data;
                ArrayList arrayList3 = new ArrayList();
                for (Object row : list5) {
                    ClaimRequestModeTask claimRowBuilder = (ClaimRequestModeTask) claimRequestTask;
                    int rowType = claimRowBuilder.mode;
                    // The provider is fetched from the app component once per row and supplies
                    // both claimant names and the active filter.
                    CaldeVioProvider claimantFormatter = ((AppComponent) AppContext.getInstance()).caldeVio();
                    ClaimSortKey sortKey = claimRowBuilder.request;
                    HistoryRowInfo rowInfo;
                    // Mode 0 treats rows as claims; every other mode treats them as
                    // predeterminations.
                    switch (rowType) {
                        case 0:
                            ClaimListInner claimListInner = (ClaimListInner) row;
                            int ordinal = sortKey.ordinal();
                            ClaimHistoryRowInfo claimRowInfo;
                            // Sort key ordinals 0 and 1 build a row without a claimant name;
                            // ordinal 2 looks up the claimant name by id; any other ordinal leaves
                            // the claim row null.
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    claimRowInfo = null;
                                    rowInfo = null;
                                } else {
                                    claimantFormatter.getClass();
                                    claimRowInfo = new ClaimHistoryRowInfo(claimListInner, claimantFormatter.getClaimantName(claimListInner.getClaimantId()));
                                    rowInfo = claimRowInfo;
                                }
                            } else {
                                claimRowInfo = new ClaimHistoryRowInfo(claimListInner);
                                rowInfo = claimRowInfo;
                            }
                            // Claim rows are flagged when the provider's current filter is an
                            // HcsaFilter.
                            if (claimantFormatter.getFilter() instanceof HcsaFilter) {
                                claimRowInfo.setForHcsaFilter(true);
                            }
                            break;
                        default:
                            PredeterminationListInner predeterminationListInner = (PredeterminationListInner) row;
                            int ordinal2 = sortKey.ordinal();
                            // Predetermination rows follow the same ordinal rule, but an unknown
                            // ordinal throws RuntimeException instead of giving null.
                            if (ordinal2 != 0 && ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new RuntimeException("case not handled");
                                }
                                claimantFormatter.getClass();
                                rowInfo = new PredeterminationHistoryRowInfo(predeterminationListInner, claimantFormatter.getClaimantName(predeterminationListInner.getClaimantId()));
                                break;
                            } else {
                                rowInfo = new PredeterminationHistoryRowInfo(predeterminationListInner);
                                break;
                            }
                    }
                    // Rows keep the order of the input list.
                    arrayList3.add(rowInfo);
                }
                // Ordinals 0 and 1 give RowListBuilder type 0, ordinal 2 gives type 1, and any
                // other ordinal leaves the adapter unchanged. An empty result still replaces the
                // adapter data for the known ordinals.
                int ordinal3 = claimRequestTask.request.ordinal();
                if (ordinal3 != 0 && ordinal3 != 1) {
                    if (ordinal3 == 2) {
                        BaseFilteredPageFragment baseFilteredPageFragment = (BaseFilteredPageFragment) claimRequestView;
                        baseFilteredPageFragment.adapter.setDataList(new RowListBuilder(1, arrayList3).build());
                        baseFilteredPageFragment.adapter.notifyDataSetChanged();
                        return;
                    }
                    Objects.toString(claimRequestTask.request);
                    return;
                }
                BaseFilteredPageFragment baseFilteredPageFragment2 = (BaseFilteredPageFragment) claimRequestView;
                baseFilteredPageFragment2.adapter.setDataList(new RowListBuilder(0, arrayList3).build());
                baseFilteredPageFragment2.adapter.notifyDataSetChanged();
                return;
            // Configures the history filter screen for a category, then restores that category's
            // saved status choices into the three checkboxes.
            case 11:
                FilterUpdater filterUpdater = (FilterUpdater) this.owner;
                ClaimCategory filterCategory = (ClaimCategory) this.payload;
                FilterRowInfoMarker filterRowInfoMarker = (FilterRowInfoMarker) view;
                filterUpdater.getClass();
                // Ordinal 0 shows every section; 1 hides in-review; 2 hides the date, benefit type
                // and claimant sections and leaves in-review as it was; 3 hides rejected; 4 hides
                // benefit type and claimant. Other ordinals change no section.
                switch (filterCategory.ordinal()) {
                    case 0:
                        HistoryFilterActivity historyFilterActivity = (HistoryFilterActivity) filterRowInfoMarker;
                        historyFilterActivity.setCustomDateSectionVisible(true);
                        historyFilterActivity.setInReviewVisible(true);
                        historyFilterActivity.setBenefitTypeSectionVisible(true);
                        historyFilterActivity.setClaimantSectionVisible(true);
                        historyFilterActivity.setRejectedOptionShown(true);
                        break;
                    case 1:
                        HistoryFilterActivity historyFilterActivity2 = (HistoryFilterActivity) filterRowInfoMarker;
                        historyFilterActivity2.setCustomDateSectionVisible(true);
                        historyFilterActivity2.setInReviewVisible(false);
                        historyFilterActivity2.setBenefitTypeSectionVisible(true);
                        historyFilterActivity2.setClaimantSectionVisible(true);
                        historyFilterActivity2.setRejectedOptionShown(true);
                        break;
                    case 2:
                        HistoryFilterActivity historyFilterActivity3 = (HistoryFilterActivity) filterRowInfoMarker;
                        historyFilterActivity3.setCustomDateSectionVisible(false);
                        historyFilterActivity3.setBenefitTypeSectionVisible(false);
                        historyFilterActivity3.setClaimantSectionVisible(false);
                        historyFilterActivity3.setRejectedOptionShown(true);
                        break;
                    case 3:
                        HistoryFilterActivity historyFilterActivity4 = (HistoryFilterActivity) filterRowInfoMarker;
                        historyFilterActivity4.setCustomDateSectionVisible(true);
                        historyFilterActivity4.setInReviewVisible(true);
                        historyFilterActivity4.setBenefitTypeSectionVisible(true);
                        historyFilterActivity4.setClaimantSectionVisible(true);
                        historyFilterActivity4.setRejectedOptionShown(false);
                        break;
                    case 4:
                        HistoryFilterActivity historyFilterActivity5 = (HistoryFilterActivity) filterRowInfoMarker;
                        historyFilterActivity5.setCustomDateSectionVisible(true);
                        historyFilterActivity5.setInReviewVisible(true);
                        historyFilterActivity5.setBenefitTypeSectionVisible(false);
                        historyFilterActivity5.setClaimantSectionVisible(false);
                        historyFilterActivity5.setRejectedOptionShown(true);
                        break;
                }
                // refreshView runs before the checkboxes are set, whether or not a saved filter
                // exists.
                filterUpdater.refreshView();
                // No saved filter for this category leaves the checkboxes as they are.
                BaseFilter filterSelection = (BaseFilter) filterUpdater.state.typeFilters.get(filterCategory);
                if (filterSelection != null) {
                    HistoryFilterActivity historyFilterActivity6 = (HistoryFilterActivity) filterRowInfoMarker;
                    historyFilterActivity6.getClass();
                    HashSet hashSet = new HashSet();
                    // The switch uses the saved filter's own category; category 2 has no case, so
                    // the set stays empty and all three boxes end up unchecked.
                    switch (filterSelection.getCategory().ordinal()) {
                        case 0:
                            // Claims, HCSA and wellness filters contribute PredeterminationStatus
                            // codes; the predetermination filter contributes ReviewOutcome codes.
                            Iterator it2 = ((ClaimsFilter) filterSelection).allowedCodes.iterator();
                            while (it2.hasNext()) {
                                hashSet.add(((PredeterminationStatus) it2.next()).code);
                            }
                            break;
                        case 1:
                            Iterator it3 = ((PredeterminationFilter) filterSelection).allowedCodes.iterator();
                            while (it3.hasNext()) {
                                hashSet.add(((ReviewOutcome) it3.next()).code);
                            }
                            break;
                        case 3:
                            Iterator it4 = ((HcsaFilter) filterSelection).allowedCodes.iterator();
                            while (it4.hasNext()) {
                                hashSet.add(((PredeterminationStatus) it4.next()).code);
                            }
                            break;
                        case 4:
                            Iterator it5 = ((WellnessFilter) filterSelection).allowedCodes.iterator();
                            while (it5.hasNext()) {
                                hashSet.add(((PredeterminationStatus) it5.next()).code);
                            }
                            break;
                    }
                    // Codes 1, 3 and 2 tick approved, in-review and rejected; contains boxes each
                    // number to Integer, so only Integer codes can match.
                    historyFilterActivity6.approvedCheckBox.setChecked(hashSet.contains(1));
                    historyFilterActivity6.inReviewCheckBox.setChecked(hashSet.contains(3));
                    historyFilterActivity6.rejectedCheckBox.setChecked(hashSet.contains(2));
                    return;
                }
                return;
            // Builds search results from procedures plus one TitleRow per subcategory, merged by
            // the presenter, and shows them.
            case 12:
                BenefitSearchPresenter benefitSearchPresenter = (BenefitSearchPresenter) this.owner;
                BenefitSearchResult benefitSearchResult = (BenefitSearchResult) this.payload;
                SearchView searchView = (SearchView) view;
                benefitSearchPresenter.getClass();
                LinkedList rows = BenefitSearchPresenter.toRows(benefitSearchResult.getProcedureList());
                List<BenefitSubcategoryItem> subcategoryList = benefitSearchResult.getSubcategoryList();
                LinkedList linkedList = new LinkedList();
                for (BenefitSubcategoryItem benefitSubcategoryItem : subcategoryList) {
                    // A subcategory that throws while its title row is built is dropped, and the
                    // loop moves on to the next one.
                    try {
                        String subcategoryName = benefitSubcategoryItem.getSubcategoryName();
                        int subcategoryId = benefitSubcategoryItem.getSubcategoryId();
                        BenefitType benefitType = BenefitType.fromValue(benefitSubcategoryItem.getBenefitType());
                        linkedList.add(new TitleRow(subcategoryId, benefitType, subcategoryName));
                    } catch (Exception unused) {
                    }
                }
                // mergeRows combines the procedure rows with the title rows; the presenter decides
                // their final order.
                LinkedList mergeRows = benefitSearchPresenter.mergeRows(rows, linkedList);
                MyBenefitSearchActivity myBenefitSearchActivity = (MyBenefitSearchActivity) searchView;
                myBenefitSearchActivity.setResults(mergeRows);
                myBenefitSearchActivity.loadView.setLoadState(LoadState.DISPLAYING_DATA);
                return;
            // Any kind outside 0 to 12 lands here and treats the payload as a procedure list.
            default:
                BenefitSearchPresenter benefitSearchPresenter2 = (BenefitSearchPresenter) this.owner;
                List list6 = (List) this.payload;
                SearchView searchView2 = (SearchView) view;
                benefitSearchPresenter2.getClass();
                List rows2 = BenefitSearchPresenter.toRows(list6);
                LinkedList linkedList2 = new LinkedList();
                // Non-empty results get a FooterRow placed before the rows; an empty result shows
                // an empty list, still with DISPLAYING_DATA.
                if (!rows2.isEmpty()) {
                    linkedList2.add(new FooterRow());
                    linkedList2.addAll(rows2);
                }
                MyBenefitSearchActivity myBenefitSearchActivity2 = (MyBenefitSearchActivity) searchView2;
                myBenefitSearchActivity2.setResults(linkedList2);
                myBenefitSearchActivity2.loadView.setLoadState(LoadState.DISPLAYING_DATA);
                return;
        }
    }
}
