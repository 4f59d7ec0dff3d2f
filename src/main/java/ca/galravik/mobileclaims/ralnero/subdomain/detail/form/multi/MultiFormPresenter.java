/*
 * Holds the claim form list and selected index that the fragment, its actions and its commands
 * share and modify. It fills the view with the list when loading first completes, and it announces
 * the list on the event bus at each attach.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import app.base.MvpView;

import androidx.fragment.app.g_2;

import core.AppContext;
import claimform.ClaimFormPresenter;
import di.AppComponent;
import events.ClaimFormListEvent;

import java.util.List;

public final class MultiFormPresenter extends ClaimFormPresenter {

    public int selectedIndex;
    public final List claimForms;

    public MultiFormPresenter(List claimForms, g_2 claimFormStore) {
        super(claimFormStore);

        this.claimForms = claimForms;
    }

    @Override
    public final void onCompleted(MvpView view, boolean isInit, boolean reattached) {
        // Only the first completion fills the list, but every completion ends loading.
        if (isInit) {
            ((MultiFormFragment) (MultiFormView) getView()).setClaimFormList(claimForms);
        }

        finishLoading();
    }

    @Override
    public final void onAttachView(MvpView view) {
        ((AppComponent) AppContext.getComponent()).eventBus().post(new ClaimFormListEvent(claimForms));
    }
}
