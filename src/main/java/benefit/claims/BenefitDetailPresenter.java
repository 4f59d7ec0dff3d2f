/*
 * Loads the detail shown for a favourite benefit when the view is attached with restarting set,
 * and keeps the loaded data in public fields. The favourite's benefitKind picks the request: kinds
 * 3 and 4 run a view task and search recent claims with different arguments. If a selection is
 * already held, the view task is re-run without loading. Kinds 1 and 2 zip the procedure or
 * subcategory detail with the claim list. onSelectionLoaded takes a zipped pair and fills
 * benefitProcedure or benefitSubcategory plus claimList, then sets selectionMade.
 */
package benefit.claims;


import android.util.Pair;

import app.base.MvpView;

import app.benefits3.FavouriteBenefit;
import app.benefits3.BenefitType;

import app.claim.model.ClaimantHolder;

import app.common.PresenterDependencies;

import app.belsanix.CardNavigationAction;

import app.mvp.BaseMvpActivity;

import app.network2.ApiResult;
import app.network2.ApiRequestFactory;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;

import okio.w_2;

import reactive.CallResult;

public final class BenefitDetailPresenter extends BaseMvpActivity {

    public static final int DEFAULT_MODE = 0;
    public final PresenterDependencies dependencies;
    public BenefitSubcategory benefitSubcategory;
    public BenefitProcedure benefitProcedure;
    public ClaimList claimList;
    /**
     * Set only by onSelectionLoaded; once true, later restarts for kinds other than 3 and 4
     * re-render from the stored fields instead of requesting again.
     */
    public boolean selectionMade = false;

    public Boolean initialFlag;
    /**
     * The chained assignment sets initialFlag to TRUE and then defaultFlag to that same value, so
     * both start as TRUE.
     */
    public Boolean defaultFlag = initialFlag = Boolean.TRUE;

    public BenefitDetailPresenter(PresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void onViewAttached(MvpView mvpView, boolean restarting, boolean retained) {
        // When restarting is false nothing is requested or shown.
        if (restarting) {
            // The selection type decides which benefit request is made
            int type = ((FavouriteBenefit) dependencies.favourite).benefitKind;
            // Kinds 3 and 4 are tested before selectionMade, so they request again on every
            // restart even after a selection was stored.
            if (type == 3) {
                performOnView(new BenefitDetailTask(this, 4));
                if (((FavouriteBenefit) dependencies.favourite).benefitKind == 3) {
                    Claimant claimant = ((ClaimantHolder) dependencies.claimantHolder).getClaimant();
                    // Searches with no benefit type, the current claimant's id, and the final
                    // flags TRUE then FALSE; kind 4 below passes WELLNESS with the flags reversed.
                    CallResult benefits = ((ApiRequestFactory) dependencies.claimsApi).searchRecentClaims(
                            null,
                            claimant.getClaimantId(),
                            null,
                            null, Boolean.TRUE, Boolean.FALSE);
                    // The result is mapped by CardNavigationAction mode 10 and delivered to
                    // BenefitDetailTask mode 2; kind 4 uses modes 7 and 1.
                    observeWith(benefits.map(new CardNavigationAction(10)))
                            .subscribe(new BenefitDetailTask(this, 2));
                }
            } else if (type == 4) {
                performOnView(new BenefitDetailTask(this, 3));
                if (((FavouriteBenefit) dependencies.favourite).benefitKind == 4) {
                    Claimant claimant = ((ClaimantHolder) dependencies.claimantHolder).getClaimant();
                    CallResult benefits = ((ApiRequestFactory) dependencies.claimsApi).searchRecentClaims(
                            BenefitType.WELLNESS,
                            claimant.getClaimantId(),
                            null,
                            null, Boolean.FALSE, Boolean.TRUE);
                    observeWith(benefits.map(new CardNavigationAction(7)))
                            .subscribe(new BenefitDetailTask(this, 1));
                }
            } else if (selectionMade) {
                performOnView(new BenefitDetailTask(this, 5));
            } else if (type == 1) {
                Claimant claimant = ((ClaimantHolder) dependencies.claimantHolder).getClaimant();
                ApiRequestFactory claimsApi = (ApiRequestFactory) dependencies.claimsApi;
                String claimantId = claimant.getClaimantId();
                String procedureCode = ((FavouriteBenefit) dependencies.favourite).procedureBenefit.getProcedureCode();
                // zip emits once both the procedure detail and the claim list have arrived,
                // combining them with CardNavigationAction mode 9 before BenefitDetailTask mode 6
                // receives the result.
                observeWith(CallResult.zip(
                        claimsApi.request(claimsApi.service.getBenefitProcedure(claimantId, procedureCode, null, null, null, null, null, null)),
                        dependencies.fetchClaimList(),
                        new CardNavigationAction(9)))
                        .subscribe(new BenefitDetailTask(this, 6));
            } else if (type == 2) {
                Claimant claimant = ((ClaimantHolder) dependencies.claimantHolder).getClaimant();
                ApiRequestFactory claimsApi = (ApiRequestFactory) dependencies.claimsApi;
                String claimantId = claimant.getClaimantId();
                int subcategoryId = ((FavouriteBenefit) dependencies.favourite).subcategoryBenefit.getSubcategoryID();
                w_2.o(new Object[]{claimantId});
                // Same shape as kind 1, but loads the subcategory by its numeric id, combines with
                // mode 8 and delivers to task mode 7.
                observeWith(CallResult.zip(
                        claimsApi.toResult(claimsApi.api.getBenefitSubcategory(claimantId, subcategoryId, null, null, null, null, null)),
                        dependencies.fetchClaimList(),
                        new CardNavigationAction(8)))
                        .subscribe(new BenefitDetailTask(this, 7));
            }
        }

    }

    /**
     * A failed result changes nothing. On success the data is a Pair whose first element's runtime
     * type decides which field is filled; only that field is assigned, so the other keeps any
     * earlier value.
     */
    public static void onSelectionLoaded(BenefitDetailPresenter presenter, ApiResult result) {
        if (result.success) {
            final Pair<?, ?> value = (Pair<?, ?>) result.data;
            Object first = value.first;
            if (first instanceof BenefitProcedure) {
                presenter.benefitProcedure = (BenefitProcedure) first;
            } else {
                presenter.benefitSubcategory = (BenefitSubcategory) first;
            }
            presenter.claimList = (ClaimList) value.second;
            presenter.selectionMade = true;
            // Stores before setting selectionMade and then runs view task mode 5, the same task
            // used for the already-selected case on restart.
            presenter.performOnView(new BenefitDetailTask(presenter, 5));
        }
    }

}
