/*
 * Filter for the WEEKLY_INDEMNITY category. Unlike the other filters here, it extends BaseFilter
 * directly and carries no status, person or code sets.
 */
package claim.filter;

import app.support.delegate.PresenterDependencies;

public final class WeeklyIndemnityFilter extends BaseFilter {
    public WeeklyIndemnityFilter(PresenterDependencies presenterDependencies) {
        super(presenterDependencies);
    }

    @Override // claim.filter.BaseFilter
    public final ClaimCategory getCategory() {
        return ClaimCategory.WEEKLY_INDEMNITY;
    }
}
