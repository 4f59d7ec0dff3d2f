package termsofuse;

import android.app.Activity;
import android.view.View;

import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

/**
 * The terms of use buttons: kind 0 accepts (the screen closes with RESULT_OK), any other kind
 * declines (it closes with RESULT_CANCELED). The caller that opened the screen acts on the result.
 */
public final class TermsOfUseClickListener implements View.OnClickListener {

    public final TermsOfUseActivity activity;
    public final int kind;

    public TermsOfUseClickListener(TermsOfUseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Accepted during registration: the e-mail verification makes the account (request 130).
                if (activity.emailVerificationContext != null) {
                    activity.startActivityForResult(new android.content.Intent(activity, ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity.class)
                            .putExtra("EMAIL_VERIFICATION_CONTEXT", activity.emailVerificationContext), 130);
                    return;
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            default:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
        }
    }
}
