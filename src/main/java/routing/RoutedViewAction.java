package routing;

import android.app.Activity;

import app.base.MvpView;
import app.base.ViewAction;

/**
 * A view action known by its number alone. Kind 21: the bank update went through, so the bank
 * update screen closes with RESULT_OK and the direct deposit screen loads the account again.
 */
public final class RoutedViewAction implements ViewAction {
    public final int kind;

    public RoutedViewAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void perform(MvpView view) {
        Activity activity = (Activity) view;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
