package app.benefitsearch.view;

import app.mvp.LoadContract;

/**
 * The my-benefit search screen as its presenter's actions see it; they cast it to
 * MyBenefitSearchActivity to show results and states. Its searches load under the screen's load
 * view (AbstractSearchActivity.getView2).
 */
public interface SearchView extends LoadContract {
}
