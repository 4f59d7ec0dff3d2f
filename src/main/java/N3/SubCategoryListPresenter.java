package N3;

import java.util.List;

import app.actions.ViewUpdater;
import app.base.BasePresenter;
import app.base.MvpView;

/**
 * Presenter of a benefit's subcategory list (MyBenefitSubCategoryListActivity): it shows the list
 * the screen was opened with (ViewUpdater kind 17 fills the list view); a tapped row opens its
 * details (ClaimsCallbacks kind 2).
 */
public final class SubCategoryListPresenter extends BasePresenter {

    public final List subCategories;

    public SubCategoryListPresenter(List subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            dispatchListener(new ViewUpdater(this, 17));
        }
    }
}
