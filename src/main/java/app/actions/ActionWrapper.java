package app.actions;

import app.base.MvpView;
import app.base.ViewAction;

/**
 * A view action handed to a presenter inside another one (kind 1: ImageFullClickListener's rotate
 * button); performing it performs the wrapped action on the same view.
 */
public final class ActionWrapper implements ViewAction {
    public final ViewAction action;
    public final int kind;

    public ActionWrapper(ViewAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void perform(MvpView view) {
        this.action.perform(view);
    }
}
