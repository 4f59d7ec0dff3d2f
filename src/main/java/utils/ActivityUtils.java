package utils;

import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

/**
 * Screen steps shared by request paths.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Before a typed-in bank account is sent: the keyboard goes away and the request shows its
     * progress on the screen's own load view (a document upload uses the one with the progress
     * description instead).
     */
    public static void prepareForRequest(BankUpdateActivity activity) {
        ClaimTypeStyles.hideKeyboard(activity);
        activity.currentProgress = activity.getView2();
    }
}
