package contact;

import app.base.MvpView;

/**
 * The contact-us screen as its presenter sees it; the presenter's actions cast it to the activity
 * to fill in the carrier's contact details.
 */
public interface ContactUsRoute extends MvpView {
}
