package events;

import app.benefits3.CobClaimScope;
import app.ui.listeners.ViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordination of benefits on one claim form: whether the claimant has private coverage for the
 * claim's benefit type, how the carrier takes COB claims, and the insurance sections the form
 * shows (filled by BaseClaimFormFragment.setupCobInsuranceViews; the first drives the primary
 * view, the second the secondary one).
 */
public final class CobInsuranceState {
    public final boolean privateCob;
    public final CobClaimScope cobClaimScope;
    public final List<ViewState> viewStates = new ArrayList<>();
    /** Set when the carrier takes no COB claim of this type: the form then shows no section. */
    public boolean singleView;

    public CobInsuranceState(boolean privateCob, CobClaimScope cobClaimScope) {
        this.privateCob = privateCob;
        this.cobClaimScope = cobClaimScope;
    }

    public boolean hasViews() {
        return !viewStates.isEmpty();
    }

    public boolean hasSecondaryView() {
        return viewStates.size() > 1;
    }
}
