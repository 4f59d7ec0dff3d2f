/*
 * Claim single-history view info that carries an immutable int claim id, fixed at construction and
 * only readable afterwards.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.Parcel;

@Parcel
public class ClaimIdClaimSingleHistoryViewInfo extends ClaimSingleHistoryViewInfo {
    private final int mClaimId;

    public ClaimIdClaimSingleHistoryViewInfo(int claimId) {
        mClaimId = claimId;
    }

    public int getClaimId() {
        return mClaimId;
    }
}
