/*
 * Passes a finished crop from the cropper view to the crop screen's presenter by dispatching a
 * ViewUpdater in mode 1 that carries the cropped image's content URI.
 */
package app.crop;

import app.actions.ViewUpdater;

import android.net.Uri;

import app.base.NotificationBaseActivity;

import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;

import com.canhub.cropper.CropImageView;

import com.canhub.cropper.CropImageView.OnCropImageCompleteListener;
import com.canhub.cropper.CropImageView.CropResult;

public final class CropCompleteListener implements OnCropImageCompleteListener {
    public final CropActivity cropActivity;

    public CropCompleteListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropResult result) {
        int i = CropActivity.NO_FLAGS;
        NotificationBaseActivity activity = this.cropActivity;
        activity.getClass();
        Exception error = result.getError();
        // A crop that reported an error, or that succeeded without a content URI, dispatches
        // nothing and leaves the screen as it is.
        if (error == null) {
            Uri uri = result.getUriContent();
            if (uri != null) {
                // The activity's presenter must be a CropPresenter, or this cast fails.
                CropPresenter presenter = (CropPresenter) activity.presenterHolder.presenter;
                presenter.getClass();
                presenter.dispatchListener(new ViewUpdater(uri, 1));
            }
        }
    }
}
