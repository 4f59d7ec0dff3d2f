package messages;

/**
 * Asks the claim history screen to show its history again under the current filter (its
 * coordinator subscribes, sticky): posted by a "view all" row of a single claim's history.
 */
public final class ClaimHistoryMessage extends util.StringUtils {
}
