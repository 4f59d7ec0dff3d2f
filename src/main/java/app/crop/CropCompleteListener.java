package app.crop;

import app.actions.ViewUpdater;

import android.net.Uri;

import app.mvp.BaseMvpActivity;

import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;

import com.canhub.cropper.CropImageView;

import cropimage.CropCompleteHandler;
import cropimage.CropOutcome;

/**
 * Dispatches a successful crop result to the crop screen's presenter; a crop that reports an error
 * or yields no URI is dropped without any feedback.
 */
public final class CropCompleteListener implements CropCompleteHandler {
    public final CropActivity cropActivity;

    public CropCompleteListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onCropComplete(CropImageView view, CropOutcome result) {
        int i = CropActivity.NO_FLAGS;
        BaseMvpActivity activity = this.cropActivity;
        activity.getClass();
        Exception error = result.error;
        if (error == null) {
            Uri uri = result.uri;
            if (uri != null) {
                // Assumes the holder's presenter is a CropPresenter; any other type fails with
                // ClassCastException here.
                CropPresenter presenter = (CropPresenter) activity.presenterHolder.presenter;
                presenter.getClass();
                presenter.dispatchListener(new ViewUpdater(uri, 1));
            }
        }
    }
}
