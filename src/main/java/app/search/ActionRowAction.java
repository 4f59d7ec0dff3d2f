package app.search;

import app.base.MvpView;
import app.base.ViewAction;
import app.rows.ActionRow;

import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;

/**
 * A benefit search result row is opened: its procedure's details screen starts (added to the
 * recent searches). Kind 1 follows the load of a drug item, so the progress shown meanwhile is
 * hidden first.
 */
public final class ActionRowAction implements ViewAction {
    public final ActionRow row;
    public final int kind;

    public ActionRowAction(ActionRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void perform(MvpView view) {
        MyBenefitSearchActivity activity = (MyBenefitSearchActivity) view;
        if (kind == 1) {
            activity.setProgressVisible(false);
        }
        activity.startActivity(MyBenefitDetailsActivity.createProcedureIntent(activity, row.id, row.type, row.title, true, true));
    }
}
