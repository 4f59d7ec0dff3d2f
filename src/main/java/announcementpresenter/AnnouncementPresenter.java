package announcementpresenter;

import app.base.BasePresenter;
import app.model.ArgumentHolder;

/**
 * Presenter of the single announcement screen. The screen shows the announcement from its intent
 * and marks it read itself; the presenter carries what it needs for that: the claims API as the
 * dependencies' target.
 */
public final class AnnouncementPresenter extends BasePresenter {
    public ArgumentHolder dependencies;
}
