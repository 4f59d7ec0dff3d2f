/*
 * Opens the benefit details screen for a sub-category IndexedItem, launching it from whichever
 * screen actionId names. Every case builds the intent with
 * MyBenefitDetailsActivity.createSubCategoryIntent from the item's index, category and name, with
 * false as the last argument. The cases differ only in the view cast, the context passed to the
 * intent and whether a result is requested.
 */
package benefit.claims;

import app.base.BaseActivity;
import app.base.MvpView;
import app.base.ViewAction;
import app.model.IndexedItem;

import app.benefitdetail.BenefitDetailView;
import core.AppContext;
import app.updateaddress.contract.UpdateAddressContract;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;

public final class BenefitDetailsNavigation implements ViewAction {

    // Selects which view this navigation starts from
    public final int actionId;
    /**
     * Item whose index, category and name go into the details intent.
     */
    public final IndexedItem benefit;

    public BenefitDetailsNavigation(IndexedItem indexedItem, int actionId) {
        this.actionId = actionId;
        this.benefit = indexedItem;
    }

    /**
     * mvpView must be the screen type that matches actionId, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void perform(MvpView mvpView) {
        int actionId = this.actionId;
        IndexedItem indexedItem = this.benefit;
        switch (actionId) {
            // Action 0 starts from BenefitDetailActivity, using the application as the intent
            // context, and does not wait for a result.
            case 0:
                BenefitDetailView benefitDetailView = (BenefitDetailView) mvpView;
                int detailIndex = indexedItem.index;
                Context detailContext = (BenefitDetailActivity) benefitDetailView;
                Application detailApplication = AppContext.getApplication();
                String detailName = indexedItem.name;
                detailContext.startActivity(MyBenefitDetailsActivity.createSubCategoryIntent(detailApplication, detailIndex, indexedItem.category, detailName, false));
                return;
            // Action 1 opens a further details screen from MyBenefitDetailsActivity and requests a
            // result with code 10.
            case 1:
                MyBenefitDetailsContract detailsContract = (MyBenefitDetailsContract) mvpView;
                int contractIndex = indexedItem.index;
                BaseActivity baseActivity = (MyBenefitDetailsActivity) detailsContract;
                Application contractApplication = AppContext.getApplication();
                String contractName = indexedItem.name;
                baseActivity.startActivityForResult(MyBenefitDetailsActivity.createSubCategoryIntent(contractApplication, contractIndex, indexedItem.category, contractName, false), 10);
                return;
            // Action 2 launches from the fragment, so the code-10 result is delivered to that
            // fragment; the fragment's context builds the intent.
            case 2:
                MyBenefitView myBenefitView = (MyBenefitView) mvpView;
                int pageIndex = indexedItem.index;
                Fragment fragment = (MyBenefitPageFragment) myBenefitView;
                Context fragmentContext = fragment.getContext();
                String pageName = indexedItem.name;
                fragment.startActivityForResult(MyBenefitDetailsActivity.createSubCategoryIntent(fragmentContext, pageIndex, indexedItem.category, pageName, false), 10);
                return;
            // Any other code treats the view as MyBenefitSubCategoryListActivity, reached through
            // the UpdateAddressContract cast, and starts without a result using its application
            // context.
            default:
                UpdateAddressContract subCategoryListView = (UpdateAddressContract) mvpView;
                int listIndex = indexedItem.index;
                Context listContext = (MyBenefitSubCategoryListActivity) subCategoryListView;
                Context applicationContext = listContext.getApplicationContext();
                String listName = indexedItem.name;
                listContext.startActivity(MyBenefitDetailsActivity.createSubCategoryIntent(applicationContext, listIndex, indexedItem.category, listName, false));
                return;
        }
    }
}
