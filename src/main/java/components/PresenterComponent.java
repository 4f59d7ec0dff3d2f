package components;

import app.support.delegate.PresenterDependencies;

import claim.filter.BaseFilter;
import claim.filter.DateRange;
import claim.filter.WeeklyIndemnityFilter;

import java.util.function.Supplier;

/**
 * What a history list presenter needs (AppComponent.presenterComponentProvider makes one per
 * presenter): the claims API and the history filter the user applied last.
 */
public final class PresenterComponent {

    /** The claims API; callers cast it to the request factory. */
    public final Object apiFactory;
    public final Supplier<BaseFilter> currentFilter;

    public PresenterComponent(Object apiFactory, Supplier<BaseFilter> currentFilter) {
        this.apiFactory = apiFactory;
        this.currentFilter = currentFilter;
    }

    /**
     * The applied filter (the store makes a default one before the user applies any); without a
     * store, the last twelve months.
     */
    public BaseFilter dependencies() {
        BaseFilter filter = currentFilter.get();
        return filter != null ? filter : new WeeklyIndemnityFilter(new PresenterDependencies(DateRange.LAST_TWELVE_MONTH));
    }
}
