package authevents;

import util.StringUtils;

/**
 * Posted on the app's bus when the server answers a call with a 401 sub-code: the session is no
 * longer accepted, so whoever shows the login screen can react.
 */
public final class UnauthorizedEvent extends StringUtils {
}
