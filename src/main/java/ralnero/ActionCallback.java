/*
 * Runs when a view attaches and, for every type, checks the claim form again;
 * `BasePresenter.updateValidity` queues this when the form was invalid.
 */
package ralnero;

import app.base.MvpView;
import app.base.ViewAttachListener;

public final class ActionCallback implements ViewAttachListener {

    public final int type;

    public final BasePresenter presenter;

    public ActionCallback(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onAttached(MvpView mvpView, boolean firstView, boolean viewAttachedForAction) {
        ClaimFormView view = (ClaimFormView) mvpView;
        switch (type) {
            case 0:
                presenter.checkValidity();
                return;
            default:
                presenter.checkValidity();
                return;
        }
    }
}
