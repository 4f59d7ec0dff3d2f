package app.benefit.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;
import app.mvp.LoadContract;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;
import app.refresh.BenefitRefreshEvent;
import app.rx.AsyncCall;
import app.ui.events.LoadRequest;
import app.util.ValuePair;

import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.List;

import observers.ObserverAdapter;

import org.greenrobot.eventbus.Subscribe;

import reactive.CallResult;

import search.type.DetailType;

/**
 * Presenter of the benefit details screen (one procedure or subcategory of the selected
 * claimant). BenefitDetailsHandler does the loading and row building; this class holds the rows
 * and the screen's options.
 */
public class MyBenefitDetailsPresenter extends BasePresenter {
    public final Context context;
    public final ClaimantRepository claimantRepository;
    public final Object dataSource;
    public final Object detailType;
    public final BenefitType claimType;
    /** The same benefit type, under the name the subcategory list screen is opened with. */
    public final BenefitType category;
    public final boolean shouldAllowDeeperNav;
    public final boolean allowAddToRecentSearchList;
    /** Combined procedures are listed (and can be opened) only when deeper navigation is allowed. */
    public final boolean showCombinedProcedures;
    /** The claimant selected when the screen opened; leaving with another one reports a change. */
    public final String initialClaimantId;
    /** The rows on screen (BenefitRow items), replaced whole by each load. */
    public List items = new ArrayList();
    /** The details header is expanded. */
    public boolean detailsExpanded = true;

    public MyBenefitDetailsPresenter(Context context, ClaimantRepository claimantRepository, Object dataSource, Object detailType,
                                     BenefitType claimType, boolean shouldAllowDeeperNav, boolean allowAddToRecentSearchList) {
        this.context = context;
        this.claimantRepository = claimantRepository;
        this.dataSource = dataSource;
        this.detailType = detailType;
        this.claimType = claimType;
        this.category = claimType;
        this.shouldAllowDeeperNav = shouldAllowDeeperNav;
        this.allowAddToRecentSearchList = allowAddToRecentSearchList;
        this.showCombinedProcedures = shouldAllowDeeperNav;
        this.initialClaimantId = claimantRepository.getSelectedClaimantId();
        // The claimant picker (here or on a deeper screen) announces a change on this bus.
        this.eventBusManager = claimantRepository.events;
    }

    /** The first attach shows the selected claimant and loads the procedure or subcategory. */
    @Override
    public void onViewAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            performOnView(new BenefitDetailsHandler(this, 0));
            if (detailType == DetailType.PROCEDURE) {
                loadProcedure(((MyBenefitDetailsActivity) mvpView).getProcedureCode2(), true);
            } else {
                loadSubcategory(((MyBenefitDetailsActivity) mvpView).getSubCategoryId2());
            }
        }
    }

    /**
     * A subcategory opened for deeper navigation also lists its first procedures (with a link to
     * all of them when there may be more: BenefitDetailsHandler kind 5 and 9); otherwise only its
     * own rows (kind 2).
     */
    public final void loadSubcategory(int subcategoryId) {
        if (!shouldAllowDeeperNav) {
            performOnView(new BenefitDetailsHandler(this, 2));
            return;
        }
        ApiRequestFactory factory = (ApiRequestFactory) claimantRepository.apiClient;
        CallResult subcategory = factory.execute(factory.tokenApi.getBenefitSubcategory(claimantRepository.getSelectedClaimantId(),
                subcategoryId, null, null, null, null, null));
        CallResult procedures = claimantRepository.getSubcategoryProcedures(subcategoryId, claimType, 5, false);
        prepareCall(CallResult.zip(subcategory, procedures, this::pairSubcategory))
                .observe(new ObserverAdapter(new BenefitDetailsHandler(this, 5)));
    }

    /** The subcategory with its procedures; a failure of either ends the load. */
    public final Object pairSubcategory(Object subcategory, Object procedures) {
        BaseApiResult subcategoryResult = (BaseApiResult) subcategory;
        BaseApiResult proceduresResult = (BaseApiResult) procedures;
        if (!subcategoryResult.success) {
            return subcategoryResult;
        }
        if (!proceduresResult.success) {
            return proceduresResult;
        }
        return new BaseApiResult(new ValuePair(subcategoryResult.data, proceduresResult.data));
    }

    /** Another claimant was picked: the button shows them and the details load again for them. */
    @Subscribe
    public void onEvent(BenefitRefreshEvent event) {
        performOnView(new BenefitDetailsHandler(this, 0));
        if (detailType == DetailType.PROCEDURE) {
            performOnView(new BenefitDetailsHandler(this, 3));
        } else if (getView() != null) {
            loadSubcategory(((MyBenefitDetailsActivity) getView()).getSubCategoryId2());
        }
    }

    /** First name, a space, last name (as the dependant picker lists them). */
    public final String getClaimantName(Claimant claimant) {
        return claimant.getFirstName() + " " + claimant.getLastName();
    }

    /** Binds the request to the screen's load view (loading/error states) when it has one. */
    public final AsyncCall prepareCall(CallResult call) {
        MvpView view = getView();
        if (view instanceof LoadContract) {
            return new AsyncCall(new LoadRequest(this, ((LoadContract) view).getView2()).load(call, false));
        }
        return new AsyncCall(call);
    }

    /**
     * Loads one procedure of the selected claimant; BenefitDetailsHandler kind 0 turns the answer
     * into rows. addToRecent also puts it on the recently viewed list, if this screen allows that.
     */
    public final void loadProcedure(String procedureCode, boolean addToRecent) {
        ApiRequestFactory factory = (ApiRequestFactory) claimantRepository.apiClient;
        String claimantId = claimantRepository.getSelectedClaimant().getClaimantId();
        Boolean markAsRecent = addToRecent && allowAddToRecentSearchList;
        prepareCall(factory.execute(factory.tokenApi.getBenefitProcedure(claimantId, procedureCode, null, null, null, null, null, markAsRecent)))
                .observe(new ObserverAdapter(new BenefitDetailsHandler(this, 0)));
    }

    /** Shows the current rows: the screen's list gets an adapter over items. */
    public final void refreshView() {
        dispatchListener(new BenefitListCallback(0, items));
    }

    /** After a header was expanded or collapsed. */
    public final void refreshItems() {
        refreshView();
    }
}
