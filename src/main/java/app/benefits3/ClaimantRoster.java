/*
 * Splits a member's claimants into one primary and a list of dependents, and keeps them with
 * session details from a successful sign-in. The constructor copies the access token, certificate
 * group and number, wraps the carrier configuration, then calls setClaimants; later calls to
 * setClaimants or updateClaimant change the same roster. allClaimants and findClaimant look at the
 * primary first, then at dependents in list order.
 */
package app.benefits3;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.Claimant;

import util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the member id, access token and the claimants of a member.
 */
public final class ClaimantRoster {

    public Claimant primaryClaimant;
    public ArrayList<Claimant> dependents;
    public String memberId;
    public String accessToken;
    public final String groupName;
    public final String certificateNumber;
    public final CarrierBenefitConfig carrierConfig;

    public ClaimantRoster(String memberId, AuthenticationSuccess authenticationSuccess, List<Claimant> claimants) {
        okio.w_2.m(memberId);
        okio.w_2.o(authenticationSuccess);
        okio.w_2.o(claimants);

        this.memberId = memberId;
        this.accessToken = authenticationSuccess.getAccessToken();
        this.groupName = authenticationSuccess.getCertificate().getGroupName();
        this.certificateNumber = authenticationSuccess.getCertificate().getCertificateNumber();
        this.carrierConfig = new CarrierBenefitConfig(authenticationSuccess.getConfiguration());
        setClaimants(claimants);
    }

    public final List<Claimant> allClaimants() {
        // Builds a new list on each call and wraps it read-only, so the result is a snapshot that
        // later updates do not change.
        ArrayList<Claimant> list = new ArrayList<>();
        list.add(primaryClaimant);
        list.addAll(dependents);
        return Collections.unmodifiableList(list);
    }

    public final Claimant findClaimant(String claimantId) {
        if (StringUtils.areEqual(primaryClaimant.getClaimantId(), claimantId)) {
            return primaryClaimant;
        }

        for (Claimant dependent : dependents) {
            if (StringUtils.areEqual(dependent.getClaimantId(), claimantId)) {
                return dependent;
            }
        }

        return null;
    }

    public final void setClaimants(List<Claimant> claimants) {
        // A claimant of type 0 becomes primary and every other type becomes a dependent; if
        // several have type 0 the last one wins, and if none does, primaryClaimant ends up null.
        Claimant primaryClaimant = null;
        dependents = new ArrayList<>();

        for (Claimant claimant : claimants) {
            // claimant type 0 marks the primary claimant
            if (claimant.getClaimantType().intValue() == 0) {
                primaryClaimant = claimant;
            } else {
                dependents.add(claimant);
            }
        }

        this.primaryClaimant = primaryClaimant;
    }

    public final void updateClaimant(Claimant claimant) {
        if (!StringUtils.areEqual(primaryClaimant.getClaimantId(), claimant.getClaimantId())) {
            // Works on a copy, then clears and refills dependents, so the same list object stays
            // in place for anyone holding it; a claimant whose id matches no dependent leaves the
            // list unchanged.
            ArrayList<Claimant> updatedDependents = new ArrayList<>(dependents);

            final int updateDependentsSize = updatedDependents.size();
            for (int i = 0; i < updateDependentsSize; i++) {
                Claimant dependent = updatedDependents.get(i);

                if (StringUtils.areEqual(dependent.getClaimantId(), claimant.getClaimantId())) {
                    // Only the first dependent with a matching id is replaced.
                    updatedDependents.set(i, claimant);
                    break;
                }
            }

            dependents.clear();
            dependents.addAll(updatedDependents);
        } else {
            primaryClaimant = claimant;
        }

        claimant.toString();
    }

    /** The same list as allClaimants(), under the name the history filter uses. */
    public final List<Claimant> getAll() {
        return allClaimants();
    }

    /** The same lookup as findClaimant(id): null when no id matches. */
    public final Claimant findById(String claimantId) {
        return findClaimant(claimantId);
    }
}
