package view.insets;

import android.view.WindowInsets;

/**
 * Platform insets on API 29, where gesture insets came; the system window insets are read as on the level below.
 */
public class WindowInsetsImpl29 extends WindowInsetsImpl28 {
    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    /** The mandatory system gestures (type 32) are read from the platform from this level on. */
    @Override
    public androidx.core.graphics.Insets getInsets(int typeMask) {
        if (typeMask == 32) {
            return androidx.core.graphics.Insets.toCompatInsets(windowInsets.getMandatorySystemGestureInsets());
        }
        return super.getInsets(typeMask);
    }
}
