package claims;

/**
 * A claim as a tappable row knows it (ClickDispatcher kind 2): its id opens the claim's history.
 */
public final class ClaimReference {
    public final int claimId;

    public ClaimReference(int claimId) {
        this.claimId = claimId;
    }
}
