package app.benefitsearch.view;

import app.base.MvpView;

/**
 * The my-benefit search screen as its presenter's actions see it; they cast it to
 * MyBenefitSearchActivity to show results and states.
 */
public interface SearchView extends MvpView {
}
