package app.search;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefitsearch.BenefitSearchPresenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;

/**
 * Kind 2: a search result's item could not be loaded and the server gave no code: the progress
 * goes and the search error banner shows, so the user can try again.
 */
public final class RetrySearchAction implements ViewAction {
    public final BenefitSearchPresenter presenter;
    public final int kind;

    public RetrySearchAction(BenefitSearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void perform(MvpView view) {
        MyBenefitSearchActivity activity = (MyBenefitSearchActivity) view;
        activity.showBanner(activity.getString(R.string.my_benefit_search_error));
    }
}
