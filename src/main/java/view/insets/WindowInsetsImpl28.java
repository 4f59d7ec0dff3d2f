package view.insets;

import android.view.WindowInsets;

/**
 * Platform insets on API 28, where display cutouts came; the system window insets are read as on the level below.
 */
public class WindowInsetsImpl28 extends WindowInsetsImpl21 {
    public WindowInsetsImpl28(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }
}
