/*
 * Filter for the HCSA category. It hands statuses, person codes and dependencies to
 * HistoryFilterBase and keeps a separate set of allowed codes.
 */
package claim.filter;

import app.support.delegate.PresenterDependencies;

import history.HistoryFilterBase;

import java.util.HashSet;
import java.util.Set;

public final class HcsaFilter extends HistoryFilterBase {
    public final Set allowedCodes;

    public HcsaFilter(HashSet includedStatuses, HashSet personCodes, HashSet options, PresenterDependencies presenterDependencies) {
        super(includedStatuses, personCodes, presenterDependencies);
        // The constructor argument named options is what fills allowedCodes.
        this.allowedCodes = options;
    }

    @Override // claim.filter.BaseFilter
    public final ClaimCategory getCategory() {
        return ClaimCategory.HCSA;
    }
}
