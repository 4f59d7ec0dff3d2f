/*
 * Filter for the PREDETERMINATION category. Statuses, person codes and dependencies go up to
 * HistoryFilterBase, and the allowed codes set is kept here.
 */
package claim.filter;

import app.support.delegate.PresenterDependencies;

import history.HistoryFilterBase;

import java.util.HashSet;
import java.util.Set;

public final class PredeterminationFilter extends HistoryFilterBase {
    public final Set allowedCodes;

    public PredeterminationFilter(HashSet includedStatuses, HashSet personCodes, HashSet allowedCodes, PresenterDependencies presenterDependencies) {
        super(includedStatuses, personCodes, presenterDependencies);
        // The set is stored by reference, not copied, so later changes by the caller affect this
        // filter.
        this.allowedCodes = allowedCodes;
    }

    @Override // claim.filter.BaseFilter
    public final ClaimCategory getCategory() {
        return ClaimCategory.PREDETERMINATION;
    }
}
