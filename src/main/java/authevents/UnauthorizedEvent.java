package authevents;

import events.LoginRequiredEvent;

/**
 * Posted on the app's bus when the server answers a call with a 401 sub-code: the session is no
 * longer accepted, so HealthApp's LoginRequiredEvent subscriber opens the login screen.
 */
public final class UnauthorizedEvent extends LoginRequiredEvent {
}
