package checkemails;

import ralnero.ClaimFormPresenterView;

/**
 * The MFA "check your emails" screen as its presenter and actions see it (ProviderActionHandler
 * kinds 3/4 cast it to MfaCheckYourEmailsActivity); also imported as emails.MfaView.
 */
public interface MfaCheckYourEmailsView extends ClaimFormPresenterView {
}
