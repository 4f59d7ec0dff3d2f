/*
 * Puts a row list into a screen's recycler view once the view attaches. Kind 0 targets the benefit
 * details screen and any other kind targets the procedure list screen. Both use
 * `ReceiptListAdapter2`, with the same trailing argument 2 and a screen-specific click callback.
 */
package app.benefit.presenter;

import app.base.MvpView;
import app.base.ViewAttachListener;
import app.callbacks.DispatchingCallback;
import benefit.listeners.AppCallback;
import benefit.listeners.ClaimsCallbacks;
import app.receipt.adapters.ReceiptListAdapter2;

import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;

import java.util.List;

public final class BenefitListCallback implements ViewAttachListener {
    /**
     * Picks which screen the attached view is cast to; a mismatched view throws
     * `ClassCastException`.
     */
    public final int kind;
    /**
     * Held by reference and handed to the adapter as is.
     */
    public final List items;

    public BenefitListCallback(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final void onAttached(MvpView mvpView, boolean firstAttach, boolean restored) {
        int i = this.kind;
        List list = this.items;
        switch (i) {
            case 0:
                MyBenefitDetailsActivity myBenefitDetailsActivity = (MyBenefitDetailsActivity) (MyBenefitDetailsContract) mvpView;
                // Clicks go through a `DispatchingCallback` built over the details activity with
                // 29.
                ReceiptListAdapter2 receiptListAdapter2 = new ReceiptListAdapter2(myBenefitDetailsActivity.getApplicationContext(), list, new DispatchingCallback(myBenefitDetailsActivity, 29), 2);
                myBenefitDetailsActivity.recyclerView.setAdapter(receiptListAdapter2);
                return;
            default:
                MyBenefitProcedureListActivity myBenefitProcedureListActivity = (MyBenefitProcedureListActivity) (AppCallback) mvpView;
                // Procedure list clicks go through `ClaimsCallbacks` over that activity with 0.
                ReceiptListAdapter2 procedureListAdapter = new ReceiptListAdapter2(myBenefitProcedureListActivity.getApplicationContext(), list, new ClaimsCallbacks(myBenefitProcedureListActivity, 0), 2);
                myBenefitProcedureListActivity.recyclerView.setAdapter(procedureListAdapter);
                return;
        }
    }
}
