/*
 * Maps an input fraction onto evenly spaced samples, pinning inputs at or past 0 and 1 and
 * blending the two samples around any inner value.
 */
package interpolation;

import android.view.animation.Interpolator;

import app.benefits3.CodeMapper;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1.0f)
            return 1.0f;

        if (v <= 0.0f)
            return 0.0f;

        float[] values = this.values;
        // E.g. five samples, v 0.6: index (int) 2.4 = 2, fraction (0.6 - 0.5) / 0.25 = 0.4; the
        // min keeps index + 1 inside the array.
        int leftIdx = Math.min((int) (v * (values.length - 1)), values.length - 2);
        float step = this.step;
        float leftVal = values[leftIdx];
        return CodeMapper.lerpScaled(values[leftIdx + 1], leftVal, (v - (step * leftIdx)) / step, leftVal);
    }
}
