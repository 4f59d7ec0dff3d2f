/*
 * Handles clicks on the My Benefit page with one listener class, picking the action from the id
 * fixed at construction. Id 0 opens the drug search disclaimer screen. Every other id hands a page
 * function to the fragment's presenter.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.content.Intent;
import android.view.View;

import benefit.page.MyBenefitPagePresenter;
import benefit.page.BenefitPageFunctions;
import ca.galravik.mobileclaims.main.mybenefit.drugdisclaimer.view.DrugSearchDisclaimerActivity;

public final class MyBenefitClickListener implements View.OnClickListener {
    public final int clickId;
    public final MyBenefitPageFragment fragment;

    public MyBenefitClickListener(final MyBenefitPageFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own branch, so any unexpected id falls through to the presenter action.
        switch (clickId) {
            case 0 :
                int requestCode = DrugSearchDisclaimerActivity.DEFAULT_VALUE;
                fragment.startActivity(new Intent(fragment.getContext(),
                        DrugSearchDisclaimerActivity.class));
                return;
            default :
                // The fragment's current presenter must be a MyBenefitPagePresenter, or this cast
                // throws ClassCastException.
                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) fragment.currentPresenter();
                presenter.performOnView(new BenefitPageFunctions(presenter, 3));
                return;
        }
    }
}
