/*
 * Presenter that only carries a mutable DataRepository reference.
 */
package toolbar;

import app.base.BasePresenter;

import data.DataRepository;

public final class ToolbarHolder extends BasePresenter {
    public DataRepository toolbar;
}
