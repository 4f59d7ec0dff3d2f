/*
 * Opens the benefit details screen for a procedure DatedItem, launching it from the screen that
 * actionId names. Each case calls MyBenefitDetailsActivity.createProcedureIntent with the item's
 * code, date and name and two false flags, and differs only in the view cast and whether a result
 * is requested.
 */
package benefit.claims;

import app.base.MvpView;
import app.base.ViewAction;
import app.model.DatedItem;

import app.benefitdetail.BenefitDetailView;
import core.AppContext;
import app.updateaddress.contract.UpdateAddressContract;

import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;

public final class SubcategoryNavigation implements ViewAction {

    // Selects which view this navigation starts from
    public final int actionId;
    /**
     * Item supplying the code, date and name for the procedure intent.
     */
    public final DatedItem benefit;

    public SubcategoryNavigation(DatedItem datedItem, int actionId) {
        this.actionId = actionId;
        this.benefit = datedItem;
    }

    @Override
    public final void perform(MvpView mvpView) {
        int actionId = this.actionId;
        DatedItem datedItem = this.benefit;
        switch (actionId) {
            // Action 0 starts from BenefitDetailActivity without requesting a result.
            case 0:
                BenefitDetailView benefitDetailView = (BenefitDetailView) mvpView;
                String detailCode = datedItem.code;
                ((BenefitDetailActivity) benefitDetailView).startActivity(MyBenefitDetailsActivity.createProcedureIntent(AppContext.getInstance(), detailCode, datedItem.date, datedItem.name, false, false));
                return;
            // Action 1 starts from MyBenefitDetailsActivity with request code 10, so that screen
            // receives the result.
            case 1:
                MyBenefitDetailsContract detailsContract = (MyBenefitDetailsContract) mvpView;
                String contractCode = datedItem.code;
                ((MyBenefitDetailsActivity) detailsContract).startActivityForResult(MyBenefitDetailsActivity.createProcedureIntent(AppContext.getInstance(), contractCode, datedItem.date, datedItem.name, false, false), 10);
                return;
            // Any other code launches from MyBenefitSubCategoryListActivity, reached through the
            // UpdateAddressContract cast, without requesting a result.
            default:
                UpdateAddressContract subCategoryListView = (UpdateAddressContract) mvpView;
                String listCode = datedItem.code;
                ((MyBenefitSubCategoryListActivity) subCategoryListView).startActivity(MyBenefitDetailsActivity.createProcedureIntent(AppContext.getInstance(), listCode, datedItem.date, datedItem.name, false, false));
                return;
        }
    }
}
