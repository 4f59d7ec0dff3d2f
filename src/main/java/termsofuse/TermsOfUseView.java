package termsofuse;

import app.base.MvpView;

/**
 * The terms of use screen as its presenter sees it; the presenter fills the activity's views
 * directly, so nothing is added to MvpView.
 */
public interface TermsOfUseView extends MvpView {
}
