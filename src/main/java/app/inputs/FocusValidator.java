package app.inputs;

/**
 * Owner of a read-only form field (ClaimTypeStyles.setupReadOnlyField): the field opens no
 * keyboard, and both gaining focus and a click run the owner's deferred action instead.
 */
public interface FocusValidator extends ClickAction {
    void runDeferredAction();

    /** Focus gained (FormFocusChangeListener's default kind). */
    default void onFocusGained() {
        runDeferredAction();
    }

    /** A click on the field. */
    @Override
    default void perform() {
        runDeferredAction();
    }
}
