package view.insets;

import android.view.WindowInsets;

/**
 * Platform insets on API 30 and up.
 */
public class WindowInsetsImpl30 extends WindowInsetsImpl29 {
    /** From API 30 the platform has its own consumed insets, which this wraps. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public WindowInsetsImpl30(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }
}
