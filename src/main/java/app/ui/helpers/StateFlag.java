package app.ui.helpers;

/**
 * A job's state while it has no listeners yet: only whether it is active (ClaimTypeStyles.FLAG_ON
 * and FLAG_OFF are the two shared instances).
 */
public final class StateFlag implements PendingState {
    public final boolean isActive;

    public StateFlag(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
