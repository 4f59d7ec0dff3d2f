package formview;

/**
 * The view side of a claim form, as its presenter sees it.
 */
public interface BaseFormView {

    /** The binder of the form's save/submit menu item. */
    ralnero.MenuBinder getStateHolder();

    /** Fills the fields from a form being edited (the presenter calls it on the first attach). */
    default void bindFormInfo(ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo formInfo) {
    }

    /** Shows the procedure picked on the search (its title) in the form's procedure field. */
    default void setCodeText(String text) {
    }

    /** Clears what the form shows; forms with nothing to clear keep this default. */
    default void onReset() {
    }
}
