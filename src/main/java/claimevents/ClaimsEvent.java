package claimevents;

import util.StringUtils;

/**
 * Posted sticky when the member's claims changed (e.g. a claim was sent); the dashboard ends its
 * refresh when it gets one and takes it off the bus.
 */
public class ClaimsEvent extends StringUtils {
}
