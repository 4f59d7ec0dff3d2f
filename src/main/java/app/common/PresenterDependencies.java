package app.common;

import app.benefits3.FavouriteBenefit;
import app.claim.model.ClaimantHolder;
import app.json.CsvList;
import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import java.util.ArrayList;

import reactive.CallResult;

/**
 * What the benefit detail screen's presenter (benefit.claims.BenefitDetailPresenter) works with:
 * the claims API, the signed-in claimant and the favourite benefit the screen shows. Built by
 * BenefitDetailActivity.
 */
public final class PresenterDependencies {

    public final ClaimsApi claimsApi;
    /** A ClaimantHolder. */
    public final Object claimantHolder;
    /** The FavouriteBenefit shown (its kind, procedure or subcategory pick the requests). */
    public final Object favourite;
    /** The same favourite, under the name the screen reads it by. */
    public final Object data;

    public PresenterDependencies(ClaimsApi claimsApi, ClaimantHolder claimantHolder, FavouriteBenefit favourite) {
        this.claimsApi = claimsApi;
        this.claimantHolder = claimantHolder;
        this.favourite = favourite;
        this.data = favourite;
    }

    /**
     * The form the screen calls (a Kotlin constructor with defaults: the mask and marker say which
     * arguments were left to their defaults; every argument is given here, so both are ignored).
     */
    public PresenterDependencies(ClaimsApi claimsApi, ClaimantHolder claimantHolder, FavouriteBenefit favourite, int defaultsMask, Object marker) {
        this(claimsApi, claimantHolder, favourite);
    }

    /**
     * The claimant's claims for this favourite in its benefit period: by procedure code for a
     * procedure favourite, by subcategory for a subcategory favourite.
     */
    public CallResult fetchClaimList() {
        ApiRequestFactory api = (ApiRequestFactory) claimsApi;
        FavouriteBenefit benefit = (FavouriteBenefit) favourite;
        ArrayList<String> claimantIds = new ArrayList<>();
        claimantIds.add(((ClaimantHolder) claimantHolder).getClaimant().getClaimantId());
        String procedureCode = benefit.procedureBenefit == null ? null : benefit.procedureBenefit.getProcedureCode();
        Integer subcategoryId = benefit.subcategoryBenefit == null ? null : benefit.subcategoryBenefit.getSubcategoryID();
        return api.toResult(api.service.getClaims(benefit.periodStartDate(), benefit.periodEndDate(), null,
                null, null, null, null, null,
                new CsvList(claimantIds), null, null, null, null, procedureCode, subcategoryId, null, null, null));
    }
}
