package app.belsanix.view;

import app.mvp.LoadContract;

/**
 * View of the benefit information cards screen (BenefitInformationCardsActivity): its card list
 * loads under the screen's load view.
 */
public interface BelsaNixView extends LoadContract {
}
