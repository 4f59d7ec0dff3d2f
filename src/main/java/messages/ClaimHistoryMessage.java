package messages;

/**
 * Asks the claim history screen to show its history again under the current filter (its
 * coordinator subscribes, sticky): posted by a "view all" row of a single claim's history and by
 * the filter screen's apply.
 */
public final class ClaimHistoryMessage extends util.StringUtils {
    /** Posted sticky: the coordinator is off the bus while the filter screen is on top, and takes it back off. */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
