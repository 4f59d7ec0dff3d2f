/*
 * Preset date windows for filtering, plus a SPECIFIC option.
 */
package claim.filter;

public enum DateRange {
    LAST_THREE_MONTH,
    LAST_TWELVE_MONTH,
    LAST_TWENTY_FOUR_MONTH,
    LAST_THIRTY_DAY,
    LAST_SIXTY_DAY,
    SPECIFIC
}
