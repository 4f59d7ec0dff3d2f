/*
 * Filter for the CLAIMS category. It passes the included statuses, person codes and presenter
 * dependencies up to HistoryFilterBase and keeps its own set of allowed codes.
 */
package claim.filter;

import app.support.delegate.PresenterDependencies;

import history.HistoryFilterBase;

import java.util.HashSet;
import java.util.Set;

public final class ClaimsFilter extends HistoryFilterBase {
    public final Set allowedCodes;

    public ClaimsFilter(HashSet includedStatuses, HashSet personCodes, HashSet allowedCodes, PresenterDependencies presenterDependencies) {
        super(includedStatuses, personCodes, presenterDependencies);
        // The HashSet is stored by reference, so later changes the caller makes to it show through
        // this field.
        this.allowedCodes = allowedCodes;
    }

    @Override // claim.filter.BaseFilter
    public final ClaimCategory getCategory() {
        return ClaimCategory.CLAIMS;
    }
}
