package view.insets;

import android.view.WindowInsets;

/**
 * Platform insets on API 21 to 27; the system window insets are read as on the level below.
 */
public class WindowInsetsImpl21 extends WindowInsetsImplWithRaw {
    public WindowInsetsImpl21(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }
}
