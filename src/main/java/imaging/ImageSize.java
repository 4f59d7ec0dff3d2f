package imaging;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a loaded image down to fit a thumbnail of the given width and height (the receipt
 * lists' cells), keeping its aspect ratio; an image that already fits is left as it is.
 */
public final class ImageSize implements Transformation {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (width <= 0 || height <= 0 || (source.getWidth() <= width && source.getHeight() <= height)) {
            return source;
        }
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.max(1, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }

    @Override
    public String key() {
        return "ImageSize(" + width + "x" + height + ")";
    }
}
