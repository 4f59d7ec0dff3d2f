package app.claimants;

import app.benefits3.BenefitType;
import app.claims.ClaimsDataHolder;
import app.events.EventPoster;
import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.List;

import reactive.CallResult;

/**
 * The signed-in family's claimants and which one the benefit screens show (one per process,
 * AppComponent.claimantRepositoryProvider). The list is read once from the session data and kept
 * until logout clears cachedClaimants.
 */
public final class ClaimantRepository {

    /** The claims API; callers cast it to the request factory they build calls with. */
    public final Object claimsApi;
    public final Object api;
    public final Object apiClient;
    public final ClaimsDataHolder dataHolder;
    /** Where the benefit screens post their refresh events (main thread). */
    public final EventPoster events;
    public final EventPoster refreshRequests;

    /** Null until first read, and again after logout. */
    public List<Claimant> cachedClaimants;
    /** Index into getClaimants() of the claimant the benefit screens show; 0 is the primary. */
    public int selectedIndex;

    public ClaimantRepository(ClaimsApi claimsApi, ClaimsDataHolder dataHolder, EventPoster eventPoster) {
        this.claimsApi = claimsApi;
        this.api = claimsApi;
        this.apiClient = claimsApi;
        this.dataHolder = dataHolder;
        this.events = eventPoster;
        this.refreshRequests = eventPoster;
    }

    /** The primary claimant first, then the dependants. */
    public List<Claimant> getClaimants() {
        if (cachedClaimants == null) {
            // Nobody signed in: an empty list, not cached, so a later sign-in is seen.
            app.benefits3.ClaimantRoster roster = dataHolder.getRoster();
            if (roster == null) {
                return java.util.Collections.emptyList();
            }
            cachedClaimants = roster.allClaimants();
            // A fresh list (first read, or after logout) starts on the primary claimant.
            selectedIndex = 0;
        }
        return cachedClaimants;
    }

    /**
     * A position outside the list falls back to the primary claimant. A change is posted, so the
     * benefit screens listening (pages, details) load again for the claimant now selected.
     */
    public void selectClaimantAt(int index) {
        int previous = selectedIndex;
        selectedIndex = index >= 0 && index < getClaimants().size() ? index : 0;
        if (selectedIndex != previous) {
            events.postEvent(new app.refresh.BenefitRefreshEvent());
        }
    }

    /** The selected claimant, or null when nobody is signed in. */
    public Claimant getSelectedClaimant() {
        List<Claimant> claimants = getClaimants();
        if (claimants.isEmpty()) {
            return null;
        }
        return claimants.get(selectedIndex < claimants.size() ? selectedIndex : 0);
    }

    public Claimant currentClaimant() {
        return getSelectedClaimant();
    }

    public String getSelectedClaimantId() {
        Claimant claimant = getSelectedClaimant();
        return claimant == null ? null : claimant.getClaimantId();
    }

    /** The selected claimant's benefit subcategories (with their summaries) of one benefit type. */
    public CallResult getBenefitSummaries(BenefitType type) {
        ApiRequestFactory factory = (ApiRequestFactory) api;
        return factory.request(factory.service.getBenefitSubcategories(getSelectedClaimantId(), null, null, null, null, null, type.value));
    }

    /**
     * The selected claimant's procedures of one subcategory of the benefit type (GET
     * claimants/{id}/procedures), at most maxResults; tierOne keeps the subcategory's common ones.
     * None found (no content, not found) is an empty list (DispatchFunction 11), not a failure.
     */
    public CallResult getSubcategoryProcedures(int subcategoryId, BenefitType type, int maxResults, boolean tierOne) {
        ApiRequestFactory factory = (ApiRequestFactory) api;
        return factory.request(factory.service.searchProcedures(getSelectedClaimantId(), null, null, null, null, null,
                null, type.value, subcategoryId, tierOne, maxResults, null)).map(new app.benefits.DispatchFunction(11));
    }

    /** One procedure of the selected claimant; addToRecent also lists it as recently viewed. */
    public CallResult loadItem(String procedureCode, boolean addToRecent) {
        ApiRequestFactory factory = (ApiRequestFactory) api;
        return factory.request(factory.service.getBenefitProcedure(getSelectedClaimantId(), procedureCode, null, null, null, null, null, addToRecent));
    }
}
