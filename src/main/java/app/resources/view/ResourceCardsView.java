package app.resources.view;

import app.mvp.LoadContract;

/**
 * The resource cards screen as its presenter sees it: a screen that loads its card list (also
 * imported as resourcecards.ResourceCardsView and resourceview.ResourceCardsView).
 */
public interface ResourceCardsView extends LoadContract {
}
