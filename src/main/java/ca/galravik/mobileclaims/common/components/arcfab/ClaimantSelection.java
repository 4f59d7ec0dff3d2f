/*
 * Pairs a claimant with an expanded flag; both fields are final, so changing either one needs a
 * new instance.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import com.dalrirex.health.api.swagger.models.Claimant;

public final class ClaimantSelection {
    public final Claimant claimant;
    public final boolean expanded;
    public ClaimantSelection(Claimant claimant, boolean expanded) {
        this.claimant = claimant;
        this.expanded = expanded;
    }
}
