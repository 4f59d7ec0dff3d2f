/*
 * Dashboard screen fragment that shows benefit cards, announcements, dependants and shortcuts, and
 * hands data and navigation to an AnnouncementsPresenter. onContentReady looks up the child views
 * into public fields, and onViewCreated then attaches listeners to several of them, so those
 * lookups must have run first or the calls dereference null. The options menu mirrors presenter
 * state: onPrepareOptionsMenu picks read or unread icons from the presenter's messages and
 * announcements and enables items from menuEnabled, which setEnabled changes before forcing the
 * menu to be rebuilt. Menu taps and shortcut clicks become actions run on the view through the
 * presenter.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;
import app.belsanix.CardNavigationAction;
import app.claim.model.ClaimantHolder;
import app.ralnero.drug.ViewClickListener;
import app.mvp.Enableable;
import app.mvp.LoadView;
import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.DashboardResultCallback;
import core.AppContext;
import errors.RalneRoException;
import di.AppComponent;
import presenter.MainPresenter;
import app.bankupdate.NavigationActionHandler;
import storage.PreferenceStore;

import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.BenefitCardView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.main.dashboard.adapters.BelsaNixAdapter;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import org.joda.time.DateTime;

public class DashboardFragment extends BaseMvpFragment<AnnouncementsPresenter> implements DashboardView, Enableable {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Carrier configuration handed to the claim session in startRalneRo; it stays null until
     * onViewCreated assigns it.
     */
    public CarrierBenefitConfig claimSubmitter;
    public SectionLoadFrameLayout loadFrame;
    public Button footerButton;
    public RecyclerView benefitCardList;
    public RecyclerView announcementList;
    public RecyclerView dependantList;
    public LinearLayout cardsContainer;
    public LinearLayout emptyStateContainer;
    public ActionableTitleView benefitsTitle;
    public ActionableTitleView favesTitle;
    public TextView dateRangeLabel;
    public TextView preferencesLabel;
    public TextView paymentLabel;
    public LinearLayout headerContainer;
    /**
     * Retry budget for scheduleFirstTimeTip, decremented before the test: starting at 10, the
     * values 9 down to 0 each post a retry and reaching -1 stops, so there are at most ten
     * retries.
     */
    public int retryCount = 10;
    /**
     * Starts false, so the three menu items stay disabled until setEnabled(true) is called.
     */
    public boolean menuEnabled = false;
    public Announcement currentAnnouncement = null;

    /**
     * Runs the first-run highlight only once the first benefit card is laid out and the activity
     * window has focus; until then it posts a delayed callback one second later while retries
     * remain.
     */
    public final void scheduleFirstTimeTip() {
        android.view.View firstBenefit = benefitCardList.getLayoutManager().findViewByPosition(0);
        Activity activity = getActivity();
        if (activity == null || !activity.hasWindowFocus() || firstBenefit == null) {
            if (--retryCount >= 0) {
                new Handler().postDelayed(new n_2(this), 1000L);
            }
        } else {
            // The adapter's highlightFirst flag stops the progress animation on the first card
            // from replaying on later calls.
            BelsaNixAdapter belsaNixAdapter = (BelsaNixAdapter) benefitCardList.getAdapter();
            if (!belsaNixAdapter.highlightFirst) {
                belsaNixAdapter.highlightFirst = true;
                ((BenefitCardView) firstBenefit.findViewById(2131296682)).animateProgress(1000);
            }
            // The activity is cast to MainActivity to reach its presenter, so this fragment must
            // be hosted there.
            MainPresenter mainPresenter = (MainPresenter) ((MainActivity) activity).presenterDelegate.presenter;
            // The key appends the primary claimant id to a fixed prefix, so each primary claimant
            // on the device gets its own flag.
            String key = "PREFERENCE_KEY_FIRST_TIME_USER" + ((AppComponent) AppContext.getComponent()).claimsData().getData().primaryClaimant.getClaimantId();
            PreferenceStore preferences = mainPresenter.preferences;
            // The first-time tip is shown only once per claimant
            if (!preferences.sharedPreferences.getBoolean(key, false)) {
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                editor.putBoolean(key, true);
                // commit writes synchronously, so the flag is stored before the navigation action
                // below runs.
                editor.commit();
                mainPresenter.runOnView(new NavigationActionHandler(8));
            }
        }
    }

    /**
     * The text is the first resource string, the label, the second resource string and dateRange,
     * joined by single spaces; setVisibility(0) is View.VISIBLE.
     */
    public final void showDateRange(DateTime model, String label, String dateRange) {
        String text = getString(2131755585) + " " + label + " " + getString(2131755586) + " " + dateRange;
        dateRangeLabel.setVisibility(0);
        dateRangeLabel.setText(text);
    }

    /**
     * A null claimant returns without doing anything. Otherwise the shared claim session gets the
     * provider's benefit type, the claimant and the configuration captured in onViewCreated, then
     * the provider and non-editing mode, before the activity opens, so the activity finds a
     * prepared session.
     */
    public final void startRalneRo(RecentProviderItem recentProvider, Claimant current) {
        if (current == null) return;
        try {
            BenefitType benefitType = BenefitType.fromValue(recentProvider.getBenefitType());
            ((AppComponent) AppContext.getComponent()).getClaimSession().initialize(benefitType, current, claimSubmitter);
            ((AppComponent) AppContext.getComponent()).getClaimSession().provider = recentProvider.getProvider();
            ((AppComponent) AppContext.getComponent()).getClaimSession().setEditing(false);
            startActivity(RalneRoActivity.createIntent(getContext(), benefitType, getClass().getName()));
        } catch (RalneRoException exception) {
            // A RalneRoException anywhere in the setup skips the launch and shows a cannot-submit
            // dialog under a fixed fragment tag instead.
            Context context = getContext();
            OkCancelDialogFragment.newInstance(true, context.getString(2131755413), context
                            .getString(2131755411), context.getString(2131756025), "")
                    .show(getFragmentManager(), "FRAG_TAG_CANNOT_SUBMIT_DIALOG");
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter gets the claimant holder and event poster from the application component.
        return new AnnouncementsPresenter((ClaimantHolder) ((AppComponent) AppContext.getComponent()).claimantHolderProvider.get(), ((AppComponent) AppContext.getComponent()).eventPoster());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131558413, menu);
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(2131493022, viewGroup, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each of the three menu ids runs one action on the view through the presenter and returns
        // true to consume the tap; any other id goes to the superclass.
        switch (menuItem.getItemId()) {
            case 2131297295: {
                AnnouncementsPresenter presenter = (AnnouncementsPresenter) getPresenter();
                presenter.runOnView(new DashboardResultCallback(presenter, 3));
                return true;
            }
            case 2131297296: {
                AnnouncementsPresenter presenter = (AnnouncementsPresenter) getPresenter();
                presenter.runOnView(new CardNavigationAction(13));
                return true;
            }
            case 2131297299: {
                AnnouncementsPresenter presenter = (AnnouncementsPresenter) getPresenter();
                presenter.runOnView(new CardNavigationAction(12));
                return true;
            }
            default: {
                break;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Each lookup is null-checked, so an item absent from the menu is skipped.
        MenuItem item = menu.findItem(2131297299);
        if (null != item) {
            // The read icon stays unless some message is unread; the loop breaks at the first
            // unread one, so for [read, unread, read] it switches on the second element.
            int iconDrawable = 2131230949;
            for (Message message : ((AnnouncementsPresenter) this.getPresenter()).messages) {
                if (!message.isMessageRead()) {
                    iconDrawable = 2131230950;
                    break;
                }
            }
            item.setIcon(iconDrawable);
            item.setEnabled(this.menuEnabled);
        }

        MenuItem item2 = menu.findItem(2131297296);
        if (null != item2) {
            item2.setEnabled(this.menuEnabled);
        }

        MenuItem item3 = menu.findItem(2131297295);
        if (null != item3) {
            int iconDrawable = 2131230808;
            // The same rule applies to announcements for the other item's icon.
            for (Announcement announcement : (java.util.List<Announcement>) ((AnnouncementsPresenter) this.getPresenter()).announcements) {
                if (!announcement.isIsRead()) {
                    iconDrawable = 2131230809;
                    break;
                }
            }
            item3.setIcon(iconDrawable);
            item3.setEnabled(this.menuEnabled);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        benefitsTitle.setButtonOnClickListener(new ViewClickListener(this, 15));
        // Carrier config is captured once here. startRalneRo uses this value, not a fresh
        // read.
        claimSubmitter = ((AppComponent) AppContext.getComponent()).claimsData().getData().carrierConfig;
        // Action types 0, 1 and 2 open favourites, open preferences and dismiss the message
        // through the API, as ShortcutClickListener switches on them.
        favesTitle.setButtonOnClickListener(new ShortcutClickListener(this, 0));
        preferencesLabel.setOnClickListener(new ShortcutClickListener(this, 1));
        paymentLabel.setOnClickListener(new ShortcutClickListener(this, 2));
        headerContainer.setBackground(getContext().getDrawable(2131230869));
    }

    @Override
    public final void onContentReady() {
        // Assigns the view fields from the inflated layout; they are null before this runs.
        loadFrame = getView().findViewById(2131297025);
        footerButton = getView().findViewById(2131297030);
        benefitCardList = getView().findViewById(2131297020);
        announcementList = getView().findViewById(2131297026);
        dependantList = getView().findViewById(2131297021);
        cardsContainer = getView().findViewById(2131297028);
        emptyStateContainer = getView().findViewById(2131297027);
        benefitsTitle = getView().findViewById(2131297029);
        favesTitle = getView().findViewById(2131297022);
        dateRangeLabel = getView().findViewById(2131297024);
        preferencesLabel = getView().findViewById(2131297023);
        paymentLabel = getView().findViewById(2131297016);
        headerContainer = getView().findViewById(2131297019);
        // Action type 3 falls into the default branch of ShortcutClickListener.
        footerButton.setOnClickListener(new ShortcutClickListener(this, 3));
    }

    @Override
    public final LoadView getView2() {
        // Exposes the load frame as the load view; it is null until onContentReady.
        return loadFrame;
    }

    @Override
    public final void onInitialized() {
        // Opting into the options menu makes the framework call onCreateOptionsMenu and
        // onPrepareOptionsMenu.
        getToolbar().setTitle(getString(2131755587));
        setHasOptionsMenu(true);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.menuEnabled = enabled;
        // Invalidating makes onPrepareOptionsMenu run again and apply the new flag; getActivity()
        // must not be null here.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public final Enableable getEnabler() {
        return this;
    }
}
