package events;

import java.util.List;

/**
 * Posted on the app's event bus when the list of claim forms being edited is shown
 * (MultiFormPresenter), carrying that list (the same object the fragment edits in place).
 */
public final class ClaimFormListEvent {
    public final List claimForms;

    public ClaimFormListEvent(List claimForms) {
        this.claimForms = claimForms;
    }
}
