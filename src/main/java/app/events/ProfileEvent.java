package app.events;

import android.view.View;

import app.base.MvpView;
import app.base.ViewAttachListener;

import app.claim.summary.RalneRoHost;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;

import repository.DataRepository;

/**
 * A checkbox of the claim screens changed (CheckedChangeDispatcher). Kind 0: a claim form's
 * "amount paid" box shows or hides the paid-amount field, whose group of checked fields is then
 * collected anew. Kind 1: the summary's opt-in box says whether the claim applies the HCSA balance.
 */
public final class ProfileEvent implements ViewAttachListener {
    public final int kind;
    public final boolean checked;

    public ProfileEvent(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public void onAttached(MvpView view, boolean first, boolean recreated) {
        switch (kind) {
            case 0: {
                BaseClaimFormFragment form = (BaseClaimFormFragment) view;
                form.paidAmountInputField.setVisibility(checked ? View.VISIBLE : View.GONE);
                form.inputFieldGroup = null;
                return;
            }
            default: {
                RalneRoHost host = (RalneRoHost) view;
                ((DataRepository) host.currentPresenter().fragment.b).applyHcsa = checked;
                return;
            }
        }
    }
}
