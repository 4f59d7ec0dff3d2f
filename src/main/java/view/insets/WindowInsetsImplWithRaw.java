package view.insets;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Objects;

/**
 * Insets read from the platform WindowInsets it wraps.
 */
public class WindowInsetsImplWithRaw extends WindowInsetsImpl {
    public final WindowInsets windowInsets;
    // Read once, on first use; the wrapped WindowInsets never changes.
    private Insets systemWindowInsets;

    public WindowInsetsImplWithRaw(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host);
        this.windowInsets = windowInsets;
    }

    @Override
    public Insets getInsets() {
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets.of(windowInsets.getSystemWindowInsetLeft(),
                    windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(),
                    windowInsets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    // Two wrappers are equal when they wrap equal platform insets.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(windowInsets, ((WindowInsetsImplWithRaw) o).windowInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(windowInsets);
    }
}
