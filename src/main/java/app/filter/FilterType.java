/*
 * The two kinds a FilterBaseScreen can report through getFilterType.
 */
package app.filter;

public enum FilterType {
    CLAIM,
    WEEKLY_INDEMNITY,
}
