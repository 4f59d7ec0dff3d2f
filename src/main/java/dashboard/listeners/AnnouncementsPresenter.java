/*
 * Presenter behind the dashboard screen. When a view attaches, it fires requests for messages,
 * announcements and the Eft record, and each result goes to a DashboardResultCallback tagged with
 * a kind number (1, 2 and 5). It also sets up the dependant list, the last-login line and the
 * header banner from the cached roster. It then either refreshes the view or calls loadClaims,
 * which zips favourites, recent claims and recent providers into one kind 4 callback. Picking a
 * recent provider or a claimant goes through handleProviderSelected. That method sends health or
 * dental claims to the prescreen when the carrier has questions set up, and everything else to
 * ResultHandler kind 11. The isRefreshing flag decides what an attach does, and a sticky
 * ClaimsEvent clears it.
 */
package dashboard.listeners;

import app.actions.ViewUpdater;
import app.base.MvpView;
import app.benefits3.BenefitType;
import app.belsanix.CardNavigationAction;
import app.claim.model.ClaimantHolder;
import claimevents.ClaimsEvent;
import app.callback.DashboardFragment;
import app.events.EventPoster;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.result.ResultHandler;
import app.claims.ClaimsDataHolder;

import android.view.View;

import com.google.android.material.datepicker.h_2;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.Preference;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import reactive.CallResult;

import observers.ObserverAdapter;
import operators.ObservableMapOperator;
import util.rx.AppSchedulers;
import util.rx.RxDefaultHandlers;

public final class AnnouncementsPresenter extends BaseMvpActivity {
    /**
     * Mode that handleProviderSelected hands to PrescreenNavigator.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Provider whose claim is being repeated. onDependantSelected and CursorMapper.onIndexSelected
     * both read it, so it must be set before either runs; onDependantSelected dereferences it
     * directly.
     */
    public RecentProviderItem recentProvider;
    /**
     * Supplies the request factory (claimService), the roster and carrier config
     * (benefitRepository), the current claimant and the claimants per benefit type.
     */
    public final ClaimantHolder claimantHolder;
    public final ArrayList providers = new ArrayList<>();
    public final ArrayList claimItems = new ArrayList<>();
    public final ArrayList recentItems = new ArrayList<>();
    public final ArrayList providerItems = new ArrayList<>();
    /** The recent providers (RecentProviderItem) the dashboard offers for a new claim. */
    public List recentProviders = new ArrayList();
    /** The dashboard's favourite benefits (FavouriteBenefit), at most five, filled by DashboardResultCallback. */
    public final ArrayList favourites = new ArrayList<>();
    /** The dashboard's lists as DashboardResultCallback fills them (kinds 2 and 4): announcements, recent claims (one per benefit type and provider). */
    public final ArrayList announcements = new ArrayList<>();
    /** The member's notifications (Message, DashboardResultCallback kind 1); the dashboard menu's bell shows whether one is unread. */
    public final ArrayList<com.dalrirex.health.api.swagger.models.Message> messages = new ArrayList<>();
    public final ArrayList recentClaims = new ArrayList<>();
    /** The favourites are the carrier's default list, not the member's own picks. */
    public boolean defaultList;
    /** True once the dashboard data has been loaded and shown. */
    public boolean loaded;
    /**
     * Set by handleProviderSelected before any navigation starts, so the claimant chosen for the
     * repeated claim stays on the presenter.
     */
    public Claimant selectedClaimant;
    public ClaimList claimList;
    public List pendingResults = new ArrayList<>();
    public boolean isFirstLoad = true;
    /**
     * While true, an attach without an activity does nothing, and an attach with one runs
     * ViewUpdater 12 instead of reloading. onEvent(ClaimsEvent) clears it.
     */
    public boolean isRefreshing = false;
    public Eft eft = null;

    /**
     * eventPoster becomes the inherited event bus that onEvent reaches through requireEventBus.
     */
    public AnnouncementsPresenter(ClaimantHolder claimantHolder, EventPoster eventPoster) {
        this.claimantHolder = claimantHolder;
        this.eventBusManager = eventPoster;
    }

    /**
     * Builds one "First Last" string per claimant, in list order; an empty list gives an empty
     * result. String concatenation turns a null name part into the text "null".
     */
    public static ArrayList<String> namesOf(LinkedList<Claimant> claimants) {
        ArrayList<String> result = new ArrayList<>();
        for (Claimant claimant : claimants) {
            result.add(claimant.getFirstName() + " " + claimant.getLastName());
        }
        return result;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean hasActivity, boolean wasAttached) {
        // The attached view must be a DashboardFragment, or this cast throws ClassCastException.
        DashboardFragment dashFrag = (DashboardFragment) view;
        ApiRequestFactory api = (ApiRequestFactory) claimantHolder.claimService;
        // Despite the variable name, this is the messages request; its result goes to the kind 1
        // callback.
        CallResult dependentsReq = api.request(api.service.getMessages(null, null, null, null, null));
        DashboardResultCallback dependentsAction = new DashboardResultCallback(this, 1);
        // One error handler is shared by the three requests fired here.
        RxDefaultHandlers errorHandler = AppSchedulers.noOpHandler;
        dependentsReq.subscribe(dependentsAction, errorHandler);

        ApiRequestFactory accountsApi = (ApiRequestFactory) claimantHolder.claimService;
        accountsApi.request(accountsApi.service.getAnnouncements(null, null, null, null, null)).subscribe(new DashboardResultCallback(this, 2), errorHandler);

        CallResult globalCoveragesReq = accountsApi.request(accountsApi.service.getEft(null, null, null, null, null));
        // The Eft response passes through CardNavigationAction 14 before the kind 5 callback
        // receives it.
        CardNavigationAction coveragesMapper = new CardNavigationAction(14);
        new ObservableMapOperator(globalCoveragesReq, coveragesMapper, 1).subscribe(new DashboardResultCallback(this, 5), errorHandler);

        ClaimsDataHolder dataHolder = claimantHolder.benefitRepository;
        // A roster of one claimant, or none, hides the picker; for example, a member plus a spouse
        // gives 2 and shows it.
        if (dataHolder.getRoster().allClaimants().size() <= 1) {
            dashFrag.dependantList.setVisibility(View.GONE);
        } else {
            dashFrag.dependantList.setVisibility(View.VISIBLE);
        }
        // Without a recorded login time, the last-login line is left untouched.
        DateTime dateTime = dataHolder.lastSuccessfulLoginTime;
        if (dateTime != null) {
            // Converts to the device's default zone for display only; showDateRange still receives
            // the original dateTime.
            DateTime localDateTime = dateTime.toDateTime(DateTimeZone.forID(TimeZone.getDefault().getID()));
            String language = Locale.getDefault().getLanguage();
            // French gets a 24-hour form such as 14:05 shown as "14 h 05". Other languages get
            // "hh:mm a" in upper case, such as "02:05 PM". Dots are removed from both date
            // strings, since abbreviated day and month names can carry them.
            if (language.equalsIgnoreCase("fr")) {
                String monthDateYearFormatted = DateTimeFormat.forPattern("EEE dd MMM yyyy ").print(localDateTime)
                        .replace(".", "");
                String hoursFormatted = DateTimeFormat.forPattern("HH").print(localDateTime) +
                        " h " +
                        DateTimeFormat.forPattern("mm").print(localDateTime);
               dashFrag.showDateRange(dateTime, monthDateYearFormatted, hoursFormatted);
            } else {
                String monthDateYearFormatted = DateTimeFormat.forPattern("EEE, MMM dd, yyyy ").print(localDateTime)
                        .replace(".", "");
                String hoursFormatted = DateTimeFormat.forPattern("hh:mm a").print(localDateTime)
                        .replace(".", "")
                        .toUpperCase();
                dashFrag.showDateRange(dateTime, monthDateYearFormatted, hoursFormatted);
            }
        }
        // The banner shows only when the RalneRo message was not dismissed and the
        // HcsaApplyBalanceToProviderClaims display flag is true. Each null check comes before
        // isDisplay() is unboxed, so a missing preference hides the banner instead of throwing.
        if (!dataHolder.getRoster().carrierConfig.configuration.isRalneRoMessageDismissed()){
            Preference carrierPreferences = dataHolder.getRoster().carrierConfig.configuration.getPreferences();
            if (carrierPreferences != null &&
                    carrierPreferences.getHcsaApplyBalanceToProviderClaims() != null &&
                    carrierPreferences.getHcsaApplyBalanceToProviderClaims().isDisplay() != null &&
                    carrierPreferences.getHcsaApplyBalanceToProviderClaims().isDisplay()){
                dashFrag.headerContainer.setVisibility(View.VISIBLE);
            }else {
                dashFrag.headerContainer.setVisibility(View.GONE);
            }
        }else {
            dashFrag.headerContainer.setVisibility(View.GONE);
        }

        // Four cases: not refreshing gives loadClaims whether or not there is an activity;
        // refreshing with an activity runs ViewUpdater 12; refreshing without one does nothing.
        if (hasActivity || !isRefreshing) {
            if (isRefreshing) {
                runOnView(new ViewUpdater(this, 12));
            } else {
                loadClaims();
            }
        }
    }

    /**
     * Needs a current claimant, because its id keys the favourites request; a null claimant throws
     * at getClaimantId.
     */
    public final void loadClaims() {
        Claimant claimant = claimantHolder.getClaimant();
        ApiRequestFactory api = (ApiRequestFactory) claimantHolder.claimService;

        CallResult claims = api.searchRecentClaims(null, null,
                null, null, null, null);

        // Asks for the first page of recent providers, eight at most.
        Integer offset = 0;
        Integer limit = 8;
        CallResult claimList = api.request(api.service.getRecentProviders(null, null,
                null, null, null, null, offset, limit));

        String claimantId = claimant.getClaimantId();
        CallResult averages = api.request(api.service.getFavourites(claimantId, null,
                null, null, null, null));

        // Combines the three requests into one result
        CallResult observable = observeWith(CallResult.zip(new h_2(new CardNavigationAction(4), 14), averages, claims, claimList));

        DashboardResultCallback observer = new DashboardResultCallback(this, 4);
        observable.subscribe(new ObserverAdapter(observer));
    }

    /**
     * A claimant picked in the claim-this-again dialog that MainActivity shows again (index into
     * the claimants of the recent provider's benefit type): the claim goes on with them.
     */
    public final void onDependantSelected(int index) {
        // recentProvider must already be set. The index counts into the list getClaimants returns
        // for that provider's benefit type.
        java.util.LinkedList claimants = claimantHolder.getClaimants(recentProvider.getBenefitType());
        handleProviderSelected(recentProvider, BenefitType.fromValue(recentProvider.getBenefitType()), (Claimant) claimants.get(index));
    }

    /**
     * The claimant is recorded before routing, so both the prescreen path and the ResultHandler
     * path run after selectedClaimant is set.
     */
    public final void handleProviderSelected(RecentProviderItem recentProvider, BenefitType claimType, Claimant claimant) {
        selectedClaimant = claimant;
        if (claimType == BenefitType.HEALTH || claimType == BenefitType.DENTAL) {
            CarrierConfiguration carrierConfig = claimantHolder.benefitRepository.getRoster().carrierConfig.configuration;
            ClaimTypeSpecificCriteria criteria = carrierConfig.getTppQuestionsEnabled();
            // Either the health or the dental flag is enough, together with a non-empty list of
            // available questions; a null list counts as none.
            if ((criteria.isHealth() || criteria.isDental()) && carrierConfig.getTppQuestionsAvailable() != null && carrierConfig.getTppQuestionsAvailable().size() > 0) {
                runOnView(new PrescreenNavigator(claimType, DEFAULT_MODE));
                return;
            }
        }
        // Any other claim type, or carrier settings without prescreen questions, goes on to
        // ResultHandler kind 11 with the provider.
        runOnView(new ResultHandler(11, this, recentProvider));
    }

    @Subscribe(sticky = true)
    public void onEvent(ClaimsEvent event) {
        // Removing the sticky event stops EventBus from delivering it again to later subscribers.
        // Clearing isRefreshing makes the next attach call loadClaims.
        requireEventBus().removeSticky(event);
        isRefreshing = false;
    }
}
