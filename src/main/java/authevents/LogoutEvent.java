package authevents;

import util.StringUtils;

/**
 * Posted on the app's bus once the user has logged out and the stored account is cleared.
 */
public final class LogoutEvent extends StringUtils {
}
