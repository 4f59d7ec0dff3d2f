package app.referral;

import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.ChangeListener;

/**
 * The doctor referral list's listener (RalneRoDoctorReferralAdapter.listener): an edit in a card
 * re-checks whether the referral can be submitted; a card's add-image button reaches the fragment
 * through it (ViewClickListener kind 2).
 */
public final class ReferralImageListener implements ChangeListener {
    public final ReferralFragment fragment;

    public ReferralImageListener(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.setSubmitEnabled(fragment.areRequiredFieldsFilled());
    }
}
