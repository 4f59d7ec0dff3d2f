package app.referral;

import android.view.View;

import app.referral.presenter.ReferralPresenter;

/**
 * The referral screen's buttons. Kind 0: back, as the system back key. Kind 1: submit, the typed
 * values are read back into the drafts and the missing information is sent.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final ReferralFragment fragment;
    public final int kind;

    public ReferralClickListener(ReferralFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().onBackPressed();
                return;
            default:
                fragment.saveInputs();
                ((ReferralPresenter) fragment.currentPresenter()).submit(fragment.isConfirmChecked());
                return;
        }
    }
}
