package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import app.images.ImageLoader;
import app.images.ImageLoaderBuilder;

/**
 * Holds one ImageLoader for the module's whole lifetime.
 */
public class PicassoModule {

    private final ImageLoader mPicasso;

    public PicassoModule(Context context) {
        // The application context is used so the loader does not hold on to an activity.
        mPicasso = new ImageLoaderBuilder(context.getApplicationContext())
                .build();
    }

    public ImageLoader providePicasso() {
        return mPicasso;
    }
}
