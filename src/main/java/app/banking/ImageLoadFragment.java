/*
 * Shows one image file, loaded through the app's Picasso image loader and rotated by the scale
 * field. onCreate reads the file path from the arguments under file_path_arg. onViewCreated then
 * finds the image view, calls loadImage, and sets a camera distance on the root view in proportion
 * to the screen height. loadImage picks a resize target from the screen size and passes only one
 * non-zero dimension to resize, so Picasso keeps the image's aspect ratio.
 */
package app.banking;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

import core.AppContext;
import di.AppComponent;

public final class ImageLoadFragment extends Fragment {
    public ImageView imageView;
    public String filePath;
    public float scale;

    public ImageLoadFragment() {
    }

    public static void loadImage(String filePath, ImageView imageView, float scale) {
        int screenWidth = imageView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = imageView.getResources().getDisplayMetrics().heightPixels;

        // Any non-zero rotation, not only 90 or 270, swaps the screen width and height.
        int imageWidth = (scale == 0.0f) ? screenWidth : screenHeight;
        int imageHeight = (scale == 0.0f) ? screenHeight : screenWidth;

        // The division is between ints, so the ratio is a whole number. For example, a 1080x1920
        // screen with rotation 0 gives 1080/1920 = 0, which counts as landscape, so the image is
        // resized to width 1080 with height 0. With rotation 90 it gives 1920/1080 = 1, which is
        // not landscape, so the width is 0 and the height is 1080.
        float imageRatio = imageWidth / imageHeight;
        boolean isLandscapeImage = imageRatio < 1.0f;

        int width = !isLandscapeImage ? 0 : imageWidth;
        int height = isLandscapeImage ? 0 : imageHeight;

        RequestCreator request = ((AppComponent) AppContext.component())
                .getImageLoader()
                .load(filePath);

        // The scale value goes to rotate, so it acts as a rotation in degrees.
        request.rotate(scale);
        request.resize(width, height);
        // Loads asynchronously; the null callback means no success or error notification comes
        // back.
        request.into(imageView, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate((Bundle) bundle);
        // getArguments is null when the fragment was created without a bundle, and then filePath
        // stays null.
        if (getArguments() != null) {
            this.filePath = getArguments().getString("file_path_arg");
        }
    }

    @Override
    public final Animator onCreateAnimator(int i, boolean z, int i2) {
        // A non-zero animation resource id is inflated as the transition animator. Returning null
        // for 0 leaves the default transition in place.
        if (i2 != 0) {
            return AnimatorInflater.loadAnimator(getActivity(), i2);
        }
        return null;
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493038, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.imageView = (ImageView) getView().findViewById(2131297104);

        // With no path, nothing is loaded and the image view stays empty.
        if (this.filePath != null) {
            loadImage(this.filePath, this.imageView, this.scale);
        } else {
            String str =
                    ImageLoadFragment.class.getSimpleName() +
                    " started with an empty image file path, when expecting non-empty";
        }

        if (view != null) {
            final Resources resources = view.getContext().getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // For example, a density of 3.0 and a height of 1920 px give a camera distance of 3.0
            // * 1920 * 10 = 57600.
            float w = displayMetrics.density * displayMetrics.heightPixels * 10.0f;
            view.setCameraDistance(w);
        }
    }

    public ImageLoadFragment(int i) {
    }
}
