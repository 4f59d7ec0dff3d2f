/*
 * Turns dashboard API responses into presenter state and runs dashboard screen actions, with the
 * `type` given at construction choosing the branch in both roles. `onResult` fills the presenter's
 * lists (notices, announcements, favourites, claims, providers, EFT details) from a successful
 * result and then dispatches a view action so the view redraws. `perform` is run against an
 * attached view and either opens the dependants picker dialog or starts the announcements screen.
 * Data flows one way: responses land in presenter fields here, and view actions later read those
 * same fields back.
 */
package dashboard.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;
import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.FavouriteBenefit;
import app.callback.DashboardFragment;
import app.callback.DashboardView;
import app.callback.ProviderCardClickListener;
import app.callbacks.ResultCallback;
import app.claim.model.ClaimantHolder;
import app.claims.ClaimsDataHolder;
import app.dashboard.DashboardData;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import ui.actions.StateActionHandler;
import util.StringUtils;

import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;

import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteHcsa;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteProceduresList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteSubcategoriesList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteWellness;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Objects;

public final class DashboardResultCallback implements ResultCallback, ViewAction {

    /**
     * Selects the branch in both methods: `onResult` handles 1, 2, 4 and 5 and sends any other
     * value to the error state handler; `perform` treats 0 as the dependants dialog and every
     * other value as opening announcements.
     */
    public final int type;
    public final AnnouncementsPresenter presenter;

    public DashboardResultCallback(AnnouncementsPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be an `ApiResult`; only its `success` flag and `data` payload are read
        // below.
        BaseApiResult value = (ApiResult) result;
        switch (type) {
            case 1:
                if (value.success) {
                    ArrayList notices = presenter.messages;
                    // Clearing and refilling keeps the presenter's own list object, and a failed
                    // response leaves the old notices in place and dispatches nothing.
                    notices.clear();
                    notices.addAll((Collection) value.data);
                    presenter.dispatchListener(new ViewActionHandler(11));
                }
                return;
            case 2:
                if (value.success) {
                    ArrayList announcements = presenter.announcements;
                    announcements.clear();
                    announcements.addAll((Collection) value.data);
                    presenter.dispatchListener(new ViewActionHandler(10));
                }
                return;
            case 4:
                if (value.success) {
                    DashboardData dashboardData = (DashboardData) value.data;
                    // Reset before the payload is read so favourites and recent claims from an
                    // earlier load never mix with this one.
                    presenter.defaultList = false;
                    presenter.favourites.clear();
                    presenter.recentClaims.clear();
                    if (dashboardData != null) {
                        FavouriteBenefits favouriteBenefitsData = (FavouriteBenefits) dashboardData.favourites;
                        presenter.defaultList = favouriteBenefitsData.isDefaultList();
                        // Procedures fill first, then subcategories, and both loops share a cap of
                        // five; with 4 procedures and 3 subcategories the list gets all 4
                        // procedures and 1 subcategory.
                        if (favouriteBenefitsData.getFavouriteProceduresList() != null) {
                            for (FavouriteBenefitsFavouriteProceduresList b :
                                    favouriteBenefitsData.getFavouriteProceduresList()) {
                                if (presenter.favourites.size() >= 5) break;
                                FavouriteBenefit benefit = new FavouriteBenefit();
                                // `benefitKind` records which field holds the data: 1 procedure, 2
                                // subcategory, 3 HCSA, 4 wellness.
                                benefit.benefitKind = 1;
                                benefit.procedureBenefit = b;
                                presenter.favourites.add(benefit);
                            }
                        }
                        if (favouriteBenefitsData.getFavouriteSubcategoriesList() != null) {
                            for (FavouriteBenefitsFavouriteSubcategoriesList b :
                                    favouriteBenefitsData.getFavouriteSubcategoriesList()) {
                                if (presenter.favourites.size() >= 5) break;
                                FavouriteBenefit benefit = new FavouriteBenefit();
                                benefit.benefitKind = 2;
                                benefit.subcategoryBenefit = b;
                                presenter.favourites.add(benefit);
                            }
                        }
                        // The HCSA and wellness entries bypass the cap of five, so favourites can
                        // reach seven (5 + 1 + 1).
                        if (favouriteBenefitsData.getFavouriteHcsa() != null) {
                            FavouriteBenefitsFavouriteHcsa b =
                                    favouriteBenefitsData.getFavouriteHcsa();
                            FavouriteBenefit benefitHcsa = new FavouriteBenefit();
                            benefitHcsa.benefitKind = 3;
                            benefitHcsa.hcsaBenefit = b;
                            presenter.favourites.add(benefitHcsa);
                        }
                        if (favouriteBenefitsData.getFavouriteWellness() != null) {
                            FavouriteBenefitsFavouriteWellness b =
                                    favouriteBenefitsData.getFavouriteWellness();
                            FavouriteBenefit benefitWellness = new FavouriteBenefit();
                            benefitWellness.benefitKind = 4;
                            benefitWellness.wellnessBenefit = b;
                            presenter.favourites.add(benefitWellness);
                        }
                    }

                    // `claimList` keeps every claim, and `ItemClickHandler` indexes it by
                    // position, while `recentClaims` below holds a filtered subset.
                    presenter.claimList = (ClaimList) dashboardData.claims;
                    // Claims without a provider are skipped, and only the first claim for each
                    // benefit type and provider pair is kept, in order; for A(dental, P1),
                    // B(dental, P1), C(vision, P1) the result is A, C. `Objects.equals` lets null
                    // benefit types match each other.
                    for (ClaimListInner listItem : presenter.claimList) {
                        if (listItem.getProvider() == null) continue;
                        boolean valid = true;
                        for (ClaimListInner item : (ArrayList<ClaimListInner>) presenter.recentClaims) {
                            if (Objects.equals(listItem.getBenefitType(),
                                    item.getBenefitType())
                                    && Objects.equals(listItem.getProvider(), item.getProvider())) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            presenter.recentClaims.add(listItem);
                        }
                    }
                    // The old providers are cleared, then the list is replaced by the response's
                    // list only when it is non-null, so a null result leaves an empty list.
                    presenter.recentProviders.clear();
                    RecentProvidersResponse recentProvidersResponse =
                            (RecentProvidersResponse) dashboardData.providers;

                    if (recentProvidersResponse.getResult() != null) {
                        presenter.recentProviders = recentProvidersResponse.getResult();
                    }
                    // `loaded` is set only after every list is rebuilt, so the view update that
                    // follows sees complete data.
                    presenter.loaded = true;
                    presenter.dispatchListener(new ViewUpdater(presenter, 12));
                }
                return;
            case 5:
                {
                    boolean success = value.success;
                    Object data = value.data;
                    // Only a successful, non-null payload is checked; it is kept only when all
                    // four banking fields are non-empty.
                    if (success && data != null) {
                        Eft eft = (Eft) data;
                        // Incomplete banking details are treated as no EFT at all
                        if (StringUtils.isNullOrEmpty(eft.getAccountNumber())
                                || StringUtils.isNullOrEmpty(eft.getBranchTransitNumber())
                                || StringUtils.isNullOrEmpty(eft.getBankCode())
                                || StringUtils.isNullOrEmpty(eft.getPayeeName())) {
                            presenter.eft = null;
                            return;
                        }
                    }
                    // Reached with complete details, or on failure or null data, where `eft` takes
                    // `value.data` unchanged.
                    presenter.eft = (Eft) data;
                    return;
                }
            default:
                // Any other type, including 0 and 3, hands the whole result to
                // `StateActionHandler` with code 9, whether or not it succeeded.
                presenter.dispatchListener(new StateActionHandler(presenter, value, 9));
                return;
        }
    }


    @Override
    public final void perform(MvpView viewObject) {
        // Both branches cast the view to `DashboardFragment`, so this action only works against
        // that fragment.
        DashboardView view = (DashboardView) viewObject;
        switch (type) {
            case 0:
                {
                    ClaimantHolder claimantHolder = presenter.claimantHolder;
                    // The primary claimant goes first and the dependents follow, so the first
                    // entry in the dialog is the primary claimant; `namesOf` turns these members
                    // into the dialog's items.
                    LinkedList members = new LinkedList<>();
                    ClaimsDataHolder claimsData = claimantHolder.benefitRepository;
                    members.add(claimsData.getData().primaryClaimant);
                    members.addAll(Collections.unmodifiableList(claimsData.getData().dependents));
                    ArrayList dependantItems = AnnouncementsPresenter.namesOf(members);
                    DashboardFragment dashboardFragment = (DashboardFragment) view;
                    DependantsDialogFragment dialog = DependantsDialogFragment.newInstance(
                            dashboardFragment.getContext().getString(2131755016), dependantItems);
                    // A choice made in the dialog is routed to a `ProviderCardClickListener` that
                    // wraps this fragment.
                    dialog.listener = new ProviderCardClickListener(dashboardFragment);
                    dialog.show(dashboardFragment.getActivity().getSupportFragmentManager(), "");
                    return;
                }
            default:
                {
                    ArrayList announcements = presenter.announcements;
                    Fragment fragment = (DashboardFragment) view;
                    FragmentActivity activity = fragment.getActivity();
                    Intent intent = new Intent(activity, AnnouncementsActivity.class);
                    // The receiving screen must read the list back under this exact key,
                    // "DATA_NNOUNCEMENTS".
                    intent.putExtra("DATA_NNOUNCEMENTS", announcements);
                    fragment.startActivity(intent);
                    return;
                }
        }
    }
}
