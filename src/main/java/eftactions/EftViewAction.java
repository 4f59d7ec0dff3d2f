package eftactions;

import app.base.MvpView;
import app.base.ViewAction;
import app.mvp.Enableable;
import app.mvp.LoadContract;

/**
 * A view action of the direct-deposit screens, by kind. Kind 1: a request of the screen ended, so
 * its submit control takes the given state again (the request paths leave that to their
 * callbacks).
 */
public final class EftViewAction implements ViewAction {
    public final int kind;
    public final boolean enabled;

    public EftViewAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public void perform(MvpView view) {
        switch (kind) {
            case 1: {
                Enableable enabler = ((LoadContract) view).getEnabler();
                if (enabler != null) {
                    enabler.setEnabled(enabled);
                }
                return;
            }
            default:
                throw new IllegalStateException("EftViewAction kind " + kind + " is not known");
        }
    }
}
