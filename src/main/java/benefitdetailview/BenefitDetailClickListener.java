package benefitdetailview;

import android.view.View;

import app.benefits3.FavouriteBenefit;

import benefit.claims.BenefitDetailPresenter;

import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;

/**
 * The two buttons under the dashboard benefit summary (BenefitDetailActivity). Kind 0, the primary
 * button, opens the benefit's full coverage details (the procedure's or the subcategory's My
 * Benefits page); kind 1, the secondary button, closes the summary.
 */
public final class BenefitDetailClickListener implements View.OnClickListener {

    public final BenefitDetailActivity activity;
    public final int kind;

    public BenefitDetailClickListener(BenefitDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                FavouriteBenefit benefit = (FavouriteBenefit) ((BenefitDetailPresenter) activity.presenterHolder.presenter).dependencies.data;
                // Only procedure and subcategory favourites have a details page; the others (HCSA,
                // wellness) have nothing more to open.
                if (benefit.procedureBenefit != null) {
                    activity.startActivity(MyBenefitDetailsActivity.createProcedureIntent(activity,
                            benefit.procedureBenefit.getProcedureCode(), benefit.benefitType(), benefit.displayName(), true, false));
                } else if (benefit.subcategoryBenefit != null) {
                    activity.startActivity(MyBenefitDetailsActivity.createSubCategoryIntent(activity,
                            benefit.subcategoryBenefit.getSubcategoryID(), benefit.benefitType(), benefit.displayName(), true));
                }
                return;
            }
            default:
                activity.finishAfterTransition();
        }
    }
}
