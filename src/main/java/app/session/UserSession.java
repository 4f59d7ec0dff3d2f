package app.session;

import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * The signed-in user's in-memory choices that outlive a screen (one per process, handed out with
 * the claimant holder): the claimant picked for a claim that has not started yet, cleared once the
 * claim flow takes it.
 */
public class UserSession {

    public Claimant pendingClaimant;
}
