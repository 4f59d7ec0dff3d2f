/*
 * Routes clicks from one AccountInfoActivity to its presenter. A single listener class serves
 * several views, and the action code given at construction tells them apart. Each click fetches
 * the presenter afresh through the activity's presenterHolder and hands it a command to run on the
 * view.
 */
package app.account;

import app.accountinfo.AccountInfoListener;
import app.accountinfo.AccountInfoPresenter;
import app.base.NotificationBaseActivity;
import app.benefits.DispatchFunction;

import android.view.View;

import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final AccountInfoActivity activity;
    public final int action;

    public AccountInfoClickListener(AccountInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationBaseActivity basePresenter = this.activity;
        // Action 0 sends DispatchFunction(19) and action 1 sends DispatchFunction(20). Every other
        // code, negative ones included, sends an AccountInfoListener bound to the presenter.
        switch (action) {
            case 0:
                // The cast throws ClassCastException if the holder keeps another presenter type,
                // and getClass throws NullPointerException when it keeps none.
                AccountInfoPresenter accountInfoPresenter = (AccountInfoPresenter) basePresenter.presenterHolder.presenter;
                accountInfoPresenter.getClass();
                accountInfoPresenter.performOnView(new DispatchFunction(19));
                return;
            case 1:
                AccountInfoPresenter accountInfoPresenter2 = (AccountInfoPresenter) basePresenter.presenterHolder.presenter;
                accountInfoPresenter2.getClass();
                accountInfoPresenter2.performOnView(new DispatchFunction(20));
                return;
            default:
                AccountInfoPresenter accountInfoPresenter3 = (AccountInfoPresenter) basePresenter.presenterHolder.presenter;
                accountInfoPresenter3.getClass();
                accountInfoPresenter3.performOnView(new AccountInfoListener(accountInfoPresenter3, 0));
                return;
        }
    }
}
