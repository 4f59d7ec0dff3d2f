package app.views;

import ralnero.ClaimFormPresenterView;

/**
 * View of DefaultPresenter: a claim-form page that loads nothing of its own.
 */
public interface DefaultView extends ClaimFormPresenterView {
}
