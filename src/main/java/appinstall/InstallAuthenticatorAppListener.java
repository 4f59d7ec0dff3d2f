package appinstall;

/**
 * Told which authenticator app the user wants to install. The list's click listener reads the
 * screen straight from the DispatchingCallback that implements this, so it declares nothing itself.
 */
public interface InstallAuthenticatorAppListener {
}
