package app.ui.helpers;

/**
 * A job state that is not final yet (StateFlag, or one kept in a StateBox).
 */
public interface PendingState {
}
