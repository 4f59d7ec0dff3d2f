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

    public abstract void bindView(ClaimFormView view);
}
