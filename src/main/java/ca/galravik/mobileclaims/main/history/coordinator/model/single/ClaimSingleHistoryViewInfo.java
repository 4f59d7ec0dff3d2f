/*
 * Base for claim-scoped history views; the final override makes this class and every subclass
 * report FilterType.CLAIM.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import app.filter.FilterType;
import app.filter.FilterBaseScreen;

import org.parceler.Parcel;

@Parcel
public class ClaimSingleHistoryViewInfo extends FilterBaseScreen {
    @Override
    public final FilterType getFilterType() {
        return FilterType.CLAIM;
    }
}
