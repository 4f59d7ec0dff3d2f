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

    /**
     * Lets the view apply the insets itself (View.onApplyWindowInsets); what it leaves over comes
     * back, or the same insets when it changed nothing or there are no platform insets.
     */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        android.view.WindowInsets unwrapped = insets.toWindowInsets();
        if (unwrapped != null) {
            android.view.WindowInsets result = view.onApplyWindowInsets(unwrapped);
            if (!result.equals(unwrapped)) {
                return WindowInsetsCompat.fromWindowInsets(result, view);
            }
        }
        return insets;
    }

    /** Sends the insets down the view's tree (View.dispatchApplyWindowInsets), the same way. */
    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        android.view.WindowInsets unwrapped = insets.toWindowInsets();
        if (unwrapped != null) {
            android.view.WindowInsets result = view.dispatchApplyWindowInsets(unwrapped);
            if (!result.equals(unwrapped)) {
                return WindowInsetsCompat.fromWindowInsets(result, view);
            }
        }
        return insets;
    }
}
