package app.result;

/**
 * The claim whose message a messages load looks for (ActionRunnable kind 1 posts that message's
 * text for this claim id).
 */
public final class ClaimIdHolder {
    public final Integer claimId;

    public ClaimIdHolder(Integer claimId) {
        this.claimId = claimId;
    }
}
