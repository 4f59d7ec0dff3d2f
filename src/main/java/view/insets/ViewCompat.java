package view.insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * View helpers over the platform View.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * The insets of the window the view is attached to, or null when it is not attached.
     */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) {
            return null;
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(rootInsets);
        compat.impl.setRootWindowInsets(compat);
        compat.impl.setRootView(view.getRootView());
        return compat;
    }
}
