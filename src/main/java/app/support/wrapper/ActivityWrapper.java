package app.support.wrapper;

/**
 * Holds the activity a deferred action works on (ClaimsCallbacks.refreshDirectDeposit reaches the
 * direct deposit screen through it).
 */
public final class ActivityWrapper {
    public final Object activity;

    public ActivityWrapper(Object activity) {
        this.activity = activity;
    }
}
