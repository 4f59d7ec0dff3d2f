package serialization;

import android.content.res.Resources;
import android.view.View;

/**
 * Helpers the minifier gathered into one class.
 */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    // True when the current configuration lays text out right to left.
    public static boolean isRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
