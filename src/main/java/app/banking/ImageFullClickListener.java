/*
 * Handles clicks in the full-screen image viewer by forwarding them to its presenter. Kind 0
 * queues a NavigationActionHandler with code 2 directly. Any other kind queues a
 * NavigationActionHandler with code 1, wrapped in an ActionWrapper tagged 1. The presenter is read
 * from the activity's holder on every click, so the listener keeps no presenter reference of its
 * own.
 */
package app.banking;

import android.view.View;

import app.actions.ActionWrapper;
import app.bankupdate.ImageFullPresenter;
import app.bankupdate.NavigationActionHandler;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.ImageFullViewActivity;

public final class ImageFullClickListener implements View.OnClickListener {

    public final int kind;
    public final ImageFullViewActivity activity;

    public ImageFullClickListener(ImageFullViewActivity imageFullViewActivity, int kind) {
        this.kind = kind;
        this.activity = imageFullViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final ImageFullPresenter imageFullPresenter = (ImageFullPresenter) activity.presenterHolder.presenter;
                imageFullPresenter.performOnView(new NavigationActionHandler(2));
                return;
            }
            // All kinds other than 0 share this branch.
            default: {
                final ImageFullPresenter imageFullPresenter = (ImageFullPresenter) activity.presenterHolder.presenter;
                NavigationActionHandler viewerAction = new NavigationActionHandler(1);
                imageFullPresenter.performOnView(new ActionWrapper(viewerAction, 1));
                return;
            }
        }
    }

}
