package sorting;

/**
 * The field a claim list is sorted by: submission date, benefit (claim type) or claimant.
 */
public enum SortColumn {
    SUBMISSION_DATE,
    BENEFIT,
    CLAIMANT
}
