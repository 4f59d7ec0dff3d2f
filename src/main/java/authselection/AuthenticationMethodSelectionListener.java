package authselection;

/**
 * The listener AuthenticationMethodListAdapter hands a tapped MFA method to; its click listener
 * casts it to the DispatchingCallback it is and acts on the MFA screen itself, so no member is
 * reached through this type.
 */
public interface AuthenticationMethodSelectionListener {
}
