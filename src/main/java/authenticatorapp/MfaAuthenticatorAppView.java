package authenticatorapp;

import app.views.DefaultView;

/**
 * The MFA authenticator-app screen (MfaAuthenticatorAppActivity) as its presenter and view actions
 * see it (CardNavigationAction kind 23 casts it to the activity). Its presenter is DefaultPresenter,
 * which casts its view to DefaultView.
 */
public interface MfaAuthenticatorAppView extends DefaultView {
}
