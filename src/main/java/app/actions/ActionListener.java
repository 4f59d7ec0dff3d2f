package app.actions;

/**
 * Told to redraw the direct deposit screen's PDF (ClaimsCallbacks, over the screen's holder).
 */
public interface ActionListener {
    void refreshDirectDeposit();
}
