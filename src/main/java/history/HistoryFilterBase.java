package history;

import app.support.delegate.PresenterDependencies;

import claim.filter.BaseFilter;

import java.util.Set;

/**
 * Base of the history filters that select by status and by claimant: the statuses to include and
 * the person codes (claimant ids) whose items show.
 */
public abstract class HistoryFilterBase extends BaseFilter {
    public final Set includedStatuses;
    public final Set personCodes;

    public HistoryFilterBase(Set includedStatuses, Set personCodes, PresenterDependencies presenterDependencies) {
        super(presenterDependencies);
        this.includedStatuses = includedStatuses;
        this.personCodes = personCodes;
    }
}
