/*
 * Runs one fixed view callback when an MvpView attaches, chosen by the integer given at
 * construction. onAttached switches on actionType and casts the view to the concrete activity or
 * fragment that case expects. The number and the view type must match, or the cast throws
 * ClassCastException. Many cases set a load-state view to displaying, failed or loading, and
 * several also swap in an EmptyAdapter. Others call next, submit or refresh, open an ok/cancel
 * dialog, or show a timed announcement banner on the dashboard. The firstAttach and recreated
 * flags are not read, so the chosen callback runs on every attach.
 */
package app.actions;

import app.base.MvpView;
import app.base.ViewAttachListener;

import app.loading.LoadState;

import app.callback.DashboardFragment;
import app.callback.DashboardView;

import app.claims.request.ClaimRequestView;

import app.ui.events.DelayedTask;
import app.ui.events.MultiClickListener;

import ralnero.ClaimFormPresenterView;

import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoNavigation;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;

import com.dalrirex.health.api.swagger.models.Announcement;

import app.claim.summary.RalneRoHost;
import app.claim.summary.RalneRoView;

import cybedex.RefreshablePresenter;
import cybedex.RefreshableView;

import search.AbstractSearchActivity;

import procedure.search.view.LoadingView;

import app.belsanix.view.BelsaNixView;

import app.adapters.EmptyAdapter;

import app.notifications.MessageItem;

import dashboard.listeners.AnnouncementsPresenter;

import app.sorting.AnnouncementComparator;

import app.benefitsearch.view.SearchView;

import directdeposit.DirectDepositView;

import app.resources.view.ResourceCardsView;

import app.login.BaseLoginActivity;

import app.registerview.RegisterView;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public final class ViewActionHandler implements ViewAttachListener {
    // Selects which view callback runs when the view is attached
    public final int actionType;

    public ViewActionHandler(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
        int action = actionType;
        // Values 0 to 19 each have their own case. Any other value, negative or above 19, falls to
        // default and puts the register screen into its loading state.
        switch (action) {
            case 0:
                ((RalneRoActivity) ((RalneRoNavigation) mvpView)).onNextClicked();
                return;
            case 1:
                ((RalneRoActivity) ((RalneRoHost) ((RalneRoView) mvpView)).getActivity()).onNextClicked();
                return;
            case 2:
                ((RalneRoHost) ((RalneRoView) mvpView)).showLoading(true);
                return;
            // Cases 3 and 4 do the same thing: they cast the refreshable view to its presenter and
            // call refresh.
            case 3:
                ((RefreshablePresenter) ((RefreshableView) mvpView)).refresh();
                return;
            case 4:
                ((RefreshablePresenter) ((RefreshableView) mvpView)).refresh();
                return;
            // Marks the search screen as failed with nothing to show, using a fixed message
            // resource.
            case 5:
                AbstractSearchActivity abstractSearchActivity = (AbstractSearchActivity) ((LoadingView) mvpView);
                abstractSearchActivity.stateView.setLoadFailedMessage(2131755211);
                abstractSearchActivity.stateView.setState(LoadState.FAILED_EMPTY);
                return;
            case 6:
                ((ClaimFormPresenterView) mvpView).onSubmitClicked();
                return;
            // Cases 7 and 8 both clear the cards list with an EmptyAdapter. They differ only in
            // the load state: displaying data for 7, failed for 8.
            case 7:
                BenefitInformationCardsActivity benefitInformationCardsActivity = (BenefitInformationCardsActivity) ((BelsaNixView) mvpView);
                benefitInformationCardsActivity.loadController.setState(LoadState.DISPLAYING_DATA);
                benefitInformationCardsActivity.cardsList.setAdapter(new EmptyAdapter());
                return;
            case 8:
                benefitInformationCardsActivity = (BenefitInformationCardsActivity) ((BelsaNixView) mvpView);
                benefitInformationCardsActivity.loadController.setState(LoadState.FAILED);
                benefitInformationCardsActivity.cardsList.setAdapter(new EmptyAdapter());
                return;
            case 9:
                NotificationsActivity notificationsActivity = (NotificationsActivity) ((MessageItem) mvpView);
                notificationsActivity.sectionLoadView.setState(LoadState.DISPLAYING_DATA);
                notificationsActivity.notificationsList.setAdapter(new EmptyAdapter());
                return;
            // Refreshes the options menu whatever follows, then picks an announcement to show as a
            // banner over the dashboard.
            case 10:
                DashboardFragment dashboardFragment;
                Announcement target;
                dashboardFragment = (DashboardFragment) ((DashboardView) mvpView);
                dashboardFragment.getActivity().invalidateOptionsMenu();
                AnnouncementsPresenter announcementsPresenter = (AnnouncementsPresenter) dashboardFragment.currentPresenter();
                ArrayList arrayList = new ArrayList();
                Iterator it = announcementsPresenter.announcements.iterator();
                while (it.hasNext()) {
                    Announcement announcement = (Announcement) it.next();
                    // Keeps only unread announcements of type 1; because of short-circuiting,
                    // getType is read only for unread ones. For example, a read type 1, an unread
                    // type 2 and an unread type 1 leave just the third.
                    if (!(announcement.isIsRead() || announcement.getType().intValue() != 1)) {
                        arrayList.add(announcement);
                    }
                }
                // The matches are sorted with AnnouncementComparator(6) and the first one is
                // chosen; with no match the target is null.
                if (arrayList.size() > 0) {
                    Collections.sort(arrayList, new AnnouncementComparator(6));
                    target = (Announcement) arrayList.get(0);
                } else {
                    target = null;
                }
                // currentAnnouncement is overwritten on each attach, so a null target clears any
                // earlier value and no banner appears; a null or empty title also stops here.
                dashboardFragment.currentAnnouncement = target;
                if (!(dashboardFragment.currentAnnouncement == null || dashboardFragment.currentAnnouncement.getTitle() == null)) {
                    String title = dashboardFragment.currentAnnouncement.getTitle();
                    if (!title.isEmpty()) {
                        // Inflated with the fragment's container as parent but not attached to it,
                        // because the PopupWindow holds the view.
                        View inflate = dashboardFragment.getLayoutInflater().inflate(2131493196, (ViewGroup) dashboardFragment.getView().findViewById(2131297568), false);
                        ((TextView) inflate.findViewById(2131296655)).setText(dashboardFragment.currentAnnouncement.getTitle());
                        // An alpha of 205 out of 255 makes the banner about 80 percent opaque.
                        inflate.setBackgroundColor(Color.argb(205, 42, 44, 46));
                        // Created with wrap-content size (-2) and focusable, then given the
                        // measured width of a view in the activity.
                        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                        popupWindow.setWidth(dashboardFragment.getActivity().findViewById(2131296477).getMeasuredWidth());
                        popupWindow.showAtLocation(inflate, 55, 0, 0);
                        // A click goes to a MultiClickListener that holds the fragment and the
                        // popup. A DelayedTask with the same pair is posted on a Handler for the
                        // current thread's looper and runs 10000 ms, that is 10 seconds, later.
                        inflate.setOnClickListener(new MultiClickListener(4, dashboardFragment, popupWindow));
                        new Handler().postDelayed(new DelayedTask(14, dashboardFragment, popupWindow), 10000L);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // Does the same menu refresh as case 10, without any announcement banner.
                dashboardFragment = (DashboardFragment) ((DashboardView) mvpView);
                dashboardFragment.getActivity().invalidateOptionsMenu();
                return;
            case 12:
                // Shows the claim page as loaded and makes its placeholder visible (0 is
                // View.VISIBLE).
                BaseFilteredPageFragment baseFilteredPageFragment = (BaseFilteredPageFragment) ((ClaimRequestView) mvpView);
                baseFilteredPageFragment.contentView.setState(LoadState.DISPLAYING_DATA);
                baseFilteredPageFragment.placeholderView.setVisibility(0);
                return;
            case 13:
                MyBenefitPageFragment myBenefitPageFragment = (MyBenefitPageFragment) ((MyBenefitView) mvpView);
                // Replaces the benefit list's adapter with an EmptyAdapter built from a string
                // resource id.
                myBenefitPageFragment.recyclerView.setAdapter(new EmptyAdapter(2131755954));
                return;
            case 14:
                SearchView searchView = (SearchView) mvpView;
                // An empty result list is set before the state switches to displaying data, so the
                // search screen shows no results.
                LinkedList results = new LinkedList();
                MyBenefitSearchActivity myBenefitSearchActivity = (MyBenefitSearchActivity) searchView;
                myBenefitSearchActivity.setResults(results);
                myBenefitSearchActivity.stateView.setState(LoadState.DISPLAYING_DATA);
                return;
            // Cases 15 and 16 both show data and differ only in the value passed to setViewState:
            // 3 for 15, 2 for 16.
            case 15:
                DirectDepositActivity directDepositActivity = (DirectDepositActivity) ((DirectDepositView) mvpView);
                directDepositActivity.statusView.setState(LoadState.DISPLAYING_DATA);
                directDepositActivity.setViewState(3);
                return;
            case 16:
                directDepositActivity = (DirectDepositActivity) ((DirectDepositView) mvpView);
                directDepositActivity.statusView.setState(LoadState.DISPLAYING_DATA);
                directDepositActivity.setViewState(2);
                return;
            case 17:
                ResourceCardsActivity resourceCardsActivity = (ResourceCardsActivity) ((ResourceCardsView) mvpView);
                resourceCardsActivity.toolbar.setState(LoadState.DISPLAYING_DATA);
                resourceCardsActivity.resourceCardList.setAdapter(new EmptyAdapter());
                return;
            // Case 18 calls the activity's own dialog method. Case 19 builds an
            // OkCancelDialogFragment here from two string resources and shows it under the tag
            // OkCancelDialogFragment.
            case 18:
                ((LoginActivity) ((BaseLoginActivity) mvpView)).showOkCancelDialog();
                return;
            case 19:
                LoginActivity loginActivity = (LoginActivity) ((BaseLoginActivity) mvpView);
                OkCancelDialogFragment.newInstance(true, "", loginActivity.getString(2131756213), loginActivity.getString(2131756025), "").show(loginActivity.getSupportFragmentManager(), "OkCancelDialogFragment");
                return;
            default:
                ((RegisterActivity) ((RegisterView) mvpView)).loadStateHandler.setState(LoadState.LOADING);
                return;
        }
    }
}
