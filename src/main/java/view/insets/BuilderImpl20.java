package view.insets;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Below API 29 the platform has no WindowInsets builder: the wrapped insets are copied with
 * replaceSystemWindowInsets.
 */
public class BuilderImpl20 extends WindowInsetsBuilderImpl {
    public WindowInsets platformInsets;

    public BuilderImpl20(WindowInsetsCompat source) {
        super(source);
        this.platformInsets = source.toWindowInsets();
    }

    @Override
    public void setInsets(Insets insets) {
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    // Source insets with no platform insets behind them stay without: the result has none either.
    @Override
    public WindowInsetsCompat build() {
        return platformInsets == null ? new WindowInsetsCompat() : new WindowInsetsCompat(platformInsets);
    }
}
