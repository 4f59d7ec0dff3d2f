package contact;

import android.view.View;

import ca.galravik.mobileclaims.main.myprofile.domain.contactus.view.ContactUsActivity;

/**
 * Clicks on the contact-us screen's links: kind 1 opens the carrier's web site, kind 2 starts an
 * email to the carrier.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;
    public final int kind;

    public ContactClickListener(ContactUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.openUrl();
        } else {
            activity.sendEmail();
        }
    }
}
