/*
 * The claim categories that the filter subclasses return from getCategory.
 */
package claim.filter;

public enum ClaimCategory {
    CLAIMS,
    PREDETERMINATION,
    WEEKLY_INDEMNITY,
    HCSA,
    WELLNESS
}
