package ralnero;

import app.handlers.ErrorHandler;
import app.wallet.ActionRunnable;

/**
 * Form presenter whose view is always a ClaimFormView; checkValidity casts to it.
 */
public abstract class BasePresenter extends app.base.BasePresenter {

    public static final int DEFAULT_FLAG = 0;

    public void refresh() {
        performOnView(new ActionRunnable(this, 20));
    }

    public void reset() {
        performOnView(new ErrorHandler(17));
    }

    public void updateValidity(boolean valid) {
        if (!valid) {
            // Only an invalid result schedules a recheck; a valid one dispatches nothing.
            dispatchListener(new ActionCallback(this, 0));
        }
    }

    /**
     * Hook for subclasses; the default ignores the result.
     */
    public void onValidated(boolean valid) {
    }

    public final void checkValidity() {
        onValidated(((ClaimFormView) getView()).validateFields());
    }

    /** A form field gained or lost focus (FormFocusChangeListener kind 1): leaving one checks the form again. */
    public void onFocusChanged(boolean hasFocus) {
        if (!hasFocus && getView() != null) {
            checkValidity();
        }
    }

    public abstract void bindView(ClaimFormView view);

    /**
     * Reloads the form's data after something outside the form changed (a dialog's result). Forms
     * whose data the view holds have nothing to reload; presenters that load data override it.
     */
    public void refreshData() {
    }

    /** Binds the form again from this presenter's current state, once a view is attached. */
    public void refreshView() {
        performOnView(view -> bindView((ClaimFormView) view));
    }
}
