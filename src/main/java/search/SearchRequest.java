package search;

/**
 * A provider search the search box asks for (posted on the event bus; the results state's
 * presenter runs it): free text, or a provider id with empty text for a provider just added, and
 * the benefit type's code.
 */
public final class SearchRequest {
    public final String query;
    public final Integer providerId;
    public final Integer claimTypeCode;

    public SearchRequest(String query, Integer providerId, Integer claimTypeCode) {
        this.query = query;
        this.providerId = providerId;
        this.claimTypeCode = claimTypeCode;
    }
}
