package tempaccount;

import ralnero.ClaimFormPresenterView;

/**
 * The form that turns a temporary account into a regular one (TempAccountRegisterActivity), sent
 * by ActionHandler's default kind.
 */
public interface TempAccountView extends ClaimFormPresenterView {
}
