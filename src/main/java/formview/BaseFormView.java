package formview;

/**
 * The view side of a claim form, as its presenter sees it.
 */
public interface BaseFormView {

    /** The binder of the form's save/submit menu item. */
    ralnero.MenuBinder getStateHolder();
}
