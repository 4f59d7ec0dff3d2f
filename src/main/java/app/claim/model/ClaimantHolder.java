/*
 * Reads claimants from the claims data holder: the primary claimant alone or with dependents, and
 * a lazily cached primary claimant.
 */
package app.claim.model;

import app.claims.ClaimsDataHolder;
import app.network2.ClaimsApi;
import app.session.UserSession;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.Collections;
import java.util.LinkedList;

public final class ClaimantHolder {

    public final ClaimsApi claimService;
    public final ClaimsDataHolder benefitRepository;
    public final UserSession session;
    public Claimant claimant;

    public ClaimantHolder(ClaimsApi claimsApi, ClaimsDataHolder claimsDataHolder, UserSession userSession) {
        this.claimService = claimsApi;
        this.benefitRepository = claimsDataHolder;
        this.session = userSession;
    }

    /**
     * Always puts the primary claimant first. `num` must be non-null, because it is unboxed; a
     * value of 4 returns the list at that point.
     */
    public final LinkedList getClaimants(Integer num) {
        LinkedList linkedList = new LinkedList();
        ClaimsDataHolder benefitRepository = this.benefitRepository;
        linkedList.add(benefitRepository.getData().primaryClaimant);
        if (num.intValue() == 4) {
            return linkedList;
        }
        // Any other value appends every dependent after the primary, so two dependents give a
        // three-element list.
        linkedList.addAll(Collections.unmodifiableList(benefitRepository.getData().dependents));
        return linkedList;
    }

    public final Claimant getClaimant() {
        // Cached on first call. Later calls return the stored claimant even if the holder's
        // primary claimant changes, unless the public field is reset.
        if (this.claimant == null) {
            this.claimant = this.benefitRepository.getData().primaryClaimant;
        }
        return this.claimant;
    }
}
