/*
 * Builds one Picasso instance from the application context at construction, and every
 * providePicasso call returns that same instance.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoModule {

    private final Picasso mPicasso;

    public PicassoModule(Context context) {
        mPicasso = new Picasso.Builder(context.getApplicationContext())
                .build();
    }

    public Picasso providePicasso() {
        return mPicasso;
    }
}
