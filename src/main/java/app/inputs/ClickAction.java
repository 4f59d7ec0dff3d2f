package app.inputs;

/**
 * What a click on a read-only form field does (ViewClickListener kind 12).
 */
public interface ClickAction {
    void perform();
}
