package util;

/**
 * Base of the app's own events and form states posted on the EventBus. isEnabled tells
 * EventPoster to post the event sticky, so a subscriber that registers later still gets the
 * latest one; plain events are delivered once.
 */
public abstract class StringUtils {
    public boolean isEnabled() {
        return false;
    }
}
