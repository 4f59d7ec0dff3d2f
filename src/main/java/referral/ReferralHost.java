package referral;

import app.referral.ReferralFragment;

/**
 * The doctor-referral screen a referral list adapter belongs to (its dialogs are shown from it).
 */
public final class ReferralHost {
    public final ReferralFragment fragment;

    public ReferralHost(ReferralFragment fragment) {
        this.fragment = fragment;
    }
}
