package toolbar;

import app.base.BasePresenter;

import app.ui.events.ComponentHolder;

/**
 * Presenter that only carries a toolbar component holder and adds no behaviour.
 */
public final class ToolbarHolder extends BasePresenter {
    public ComponentHolder toolbar;
}
