package app.dialog;

/**
 * Told when a dialog goes away, whichever way it was closed.
 */
public interface DismissListener {
    void onDismiss();
}
