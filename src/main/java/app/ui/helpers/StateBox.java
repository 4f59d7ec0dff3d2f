package app.ui.helpers;

/**
 * Wraps a pending job state where a plain value could be mistaken for a state
 * (ClaimTypeStyles.unwrapState takes it out again).
 */
public final class StateBox {
    public final PendingState state;

    public StateBox(PendingState state) {
        this.state = state;
    }
}
