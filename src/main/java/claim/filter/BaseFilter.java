/*
 * Abstract base for claim filters: it holds the shared presenter dependencies, and each subclass
 * names its category through getCategory.
 */
package claim.filter;

import app.support.delegate.PresenterDependencies;

public abstract class BaseFilter {
    public final PresenterDependencies options;

    public BaseFilter(PresenterDependencies presenterDependencies) {
        this.options = presenterDependencies;
    }

    public abstract ClaimCategory getCategory();
}
