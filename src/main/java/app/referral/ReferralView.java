package app.referral;

import app.base.MvpView;

/**
 * The referral (doctor's note) screen as its presenter's view actions see it; ReferralFragment is
 * the one implementation, and actions cast to it for the screen's methods.
 */
public interface ReferralView extends MvpView {
}
