package claimtasks;

import app.claims.request.ClaimRequestTask;
import app.claims.sort.ClaimSortKey;

import components.PresenterComponent;

/**
 * The history list presenter for one sort order: mode 0 loads the claims list (the applied filter
 * is a claims, HCSA or wellness filter), any other mode the predeterminations.
 */
public final class ClaimRequestModeTask extends ClaimRequestTask {
    public final int mode;

    public ClaimRequestModeTask(ClaimSortKey request, PresenterComponent dataHolder, int mode) {
        super(request, dataHolder);
        this.mode = mode;
    }
}
