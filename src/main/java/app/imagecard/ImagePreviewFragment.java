/*
 * Shows one image file, named by a path in the fragment arguments, in an ImageView sized to the
 * screen. An optional 90-degree rotation is flipped by toggleRotation, which also reloads the
 * image. The rotation is kept in a field, so a toggle made before the view exists is applied on
 * the first load in onViewCreated.
 */
package app.imagecard;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import core.AppContext;
import di.AppComponent;

import com.squareup.picasso.RequestCreator;

public final class ImagePreviewFragment extends Fragment {
    public Animator.AnimatorListener animatorListener;
    public String filePath;
    public ImageView imageView;
    public float rotation;

    public ImagePreviewFragment() {
    }

    public static ImagePreviewFragment newInstance(String str) {
        ImagePreviewFragment imagePreviewFragment = new ImagePreviewFragment(0);
        Bundle bundle = new Bundle();
        bundle.putString("file_path_arg", str);
        imagePreviewFragment.setArguments(bundle);
        return imagePreviewFragment;
    }

    /**
     * One screen dimension is passed to resize and the other is 0, which lets the loader keep the
     * aspect ratio. On a 1080x1920 screen with f 0, the ratio 1080/1920 is below 1, so it resizes
     * to 1080x0. With f 90, the ratio 1920/1080 is above 1, so it resizes to 0x1080. Any non-zero
     * f is treated as rotated.
     */
    public static void loadImage(String str, ImageView imageView, float f) {
        int i = imageView.getResources().getDisplayMetrics().widthPixels;
        int i2 = imageView.getResources().getDisplayMetrics().heightPixels;
        boolean z = ((float) (f == 0.0f ? i : i2)) / ((float) (f == 0.0f ? i2 : i)) < 1.0f;
        int i3 = z ? f == 0.0f ? i : i2 : 0;
        int i4 = z ? 0 : f == 0.0f ? i2 : i;
        RequestCreator load = ((AppComponent) AppContext.getComponent()).getImageLoader().load(str);
        RequestCreator imageRequestOptions = load;
        imageRequestOptions.rotate(f);
        imageRequestOptions.resize(i3, i4);
        load.into(imageView, null);
    }

    public final void toggleRotation() {
        // Only 0 and 90 alternate here. The new value is kept even when no load happens, so
        // onViewCreated uses it later.
        this.rotation = this.rotation == 0.0f ? 90.0f : 0.0f;
        if (this.filePath == null || this.imageView == null || getActivity() == null) {
            return;
        }
        loadImage(this.filePath, this.imageView, this.rotation);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.filePath = getArguments().getString("file_path_arg");
        }
    }

    @Override
    public final Animator onCreateAnimator(int i, boolean z, int i2) {
        // Zero means no animation resource was requested, so none is built and the listener is not
        // attached.
        if (i2 == 0) {
            return null;
        }
        Animator loadAnimator = AnimatorInflater.loadAnimator(getActivity(), i2);
        Animator.AnimatorListener animatorListener = this.animatorListener;
        if (animatorListener != null) {
            loadAnimator.addListener(animatorListener);
        }
        return loadAnimator;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493039, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.imageView = (ImageView) getView().findViewById(2131296573);
        String str = this.filePath;
        if (str != null) {
            loadImage(str, this.imageView, this.rotation);
        } else {
            // The message is built but not used.
            ImagePreviewFragment.class.getSimpleName().concat(" started with an empty image file path, when expecting non-empty");
        }
        if (view != null) {
            Resources resources = view.getContext().getResources();
            // The distance grows with screen height and density: density 3 and 1920 pixels give 3
            // × 1920 × 10 = 57600.
            view.setCameraDistance(resources.getDisplayMetrics().density * resources.getDisplayMetrics().heightPixels * 10.0f);
        }
    }

    public ImagePreviewFragment(int i) {
    }
}
