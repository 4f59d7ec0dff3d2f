/*
 * Handles a click on the announcement screen in one of two ways, fixed by the mode given at
 * construction. Mode 0 takes the activity's presenter and has it perform a CardNavigationAction
 * built with 6 on the view; any other mode asks the activity to open its link URL.
 */
package app.announcement.ui;

import android.view.View;
import announcementpresenter.AnnouncementPresenter;
import app.belsanix.CardNavigationAction;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final AnnouncementActivity activity;
    public final int mode;

    public AnnouncementClickListener(AnnouncementActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AnnouncementActivity announcementActivity = activity;
                AnnouncementPresenter presenter = (AnnouncementPresenter) announcementActivity.presenterHolder.presenter;
                AnnouncementPresenter presenter2 = presenter;
                presenter2.getClass();
                presenter2.performOnView(new CardNavigationAction(6));
                break;
            }
            // Every mode other than 0, not only 1, ends up opening the link.
            default: {
                AnnouncementActivity announcementActivity2 = activity;
                announcementActivity2.openLinkUrl();
                break;
            }
        }
    }
}
