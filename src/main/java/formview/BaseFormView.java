package formview;

/**
 * The view side of a claim form, as its presenter sees it.
 */
public interface BaseFormView {
}
