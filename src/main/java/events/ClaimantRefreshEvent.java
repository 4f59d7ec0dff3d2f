package events;

import app.refresh.BenefitRefreshEvent;

/**
 * Posted by the benefit details screen when it comes back from a screen that may have changed
 * the selected claimant; being a BenefitRefreshEvent, the benefit page presenters reload for it.
 */
public class ClaimantRefreshEvent extends BenefitRefreshEvent {
}
