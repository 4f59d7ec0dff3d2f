package procedure;

import android.app.Activity;

import app.base.MvpView;
import app.base.ViewAction;
import app.ui.helpers.ClaimTypeStyles;

/**
 * A change of the procedure search's query, by mode: 0 typed, 1 submitted (the keyboard then
 * closes). Either way the presenter searches for it.
 */
public final class ProcedureSearchTask implements ViewAction {
    public final ProcedureSearchPresenter presenter;
    public final String query;
    public final int mode;

    public ProcedureSearchTask(ProcedureSearchPresenter presenter, String query, int mode) {
        this.presenter = presenter;
        this.query = query;
        this.mode = mode;
    }

    @Override
    public void perform(MvpView view) {
        if (mode == 1) {
            ClaimTypeStyles.hideKeyboard((Activity) view);
        }
        presenter.search(query);
    }
}
