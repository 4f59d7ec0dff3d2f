package events;

import util.StringUtils;

/**
 * Posted on the app bus when the session is gone (the member logged out on the profile, CallbackRouter
 * 24, or the server refused the token); HealthApp answers it by opening the login screen.
 */
public class LoginRequiredEvent extends StringUtils {
}
