package sorting;

/**
 * The field a claim list is sorted by: submission date, benefit (claim type) or claimant.
 */
public enum SortColumn {
    SUBMISSION_DATE(1),
    BENEFIT(2),
    CLAIMANT(3);

    /** The "sort" query value GET claims takes for this column (ApiRequestFactory reads it as page). */
    public final Integer page;

    SortColumn(int page) {
        this.page = page;
    }
}
