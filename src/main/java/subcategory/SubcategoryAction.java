package subcategory;

import android.app.Activity;
import android.content.Intent;

import app.base.MvpView;
import app.base.ViewAttachListener;

import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;

import selection.SelectableItem;

/**
 * A subcategory picked on the subcategory list screen opens its procedure list, as the benefit
 * page does (MultiFormCommand's page branch): the title, the subcategory code and the list's
 * claim type go along.
 */
public final class SubcategoryAction implements ViewAttachListener {
    public final int subcategoryCode;
    public final SelectableItem selection;
    public final String title;

    public SubcategoryAction(int subcategoryCode, SelectableItem selection, String title) {
        this.subcategoryCode = subcategoryCode;
        this.selection = selection;
        this.title = title;
    }

    @Override
    public void onAttached(MvpView view, boolean firstAttach, boolean recreated) {
        Activity activity = (Activity) view;
        Intent intent = new Intent(activity, MyBenefitProcedureListActivity.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_subcategory_code", subcategoryCode);
        intent.putExtra("intent_claim_type", activity.getIntent().getSerializableExtra("intent_claim_type"));
        activity.startActivityForResult(intent, 10);
    }
}
