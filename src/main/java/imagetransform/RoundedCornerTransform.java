package imagetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of a loaded image: radius in pixels (diameter is
 * twice it), margin inset on every side. cornerType 1 rounds all four corners, the only kind the
 * card list asks for.
 */
public final class RoundedCornerTransform implements Transformation {
    public int radius;
    public int diameter;
    public int margin;
    public int cornerType;

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF bounds = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // Picasso needs the source recycled once a new bitmap is returned.
        source.recycle();
        return output;
    }

    /** Picasso caches by key, so every setting that changes the output is in it. */
    @Override
    public String key() {
        return "RoundedCornerTransform(radius=" + radius + ", diameter=" + diameter + ", margin="
                + margin + ", cornerType=" + cornerType + ")";
    }
}
