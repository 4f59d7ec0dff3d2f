package pending;

/**
 * Work held back until a view is attached again (ViewUpdater kind 8 runs it then).
 */
public interface PendingAction {
    void execute();
}
