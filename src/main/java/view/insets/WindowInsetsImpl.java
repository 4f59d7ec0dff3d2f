package view.insets;

import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Objects;

/**
 * Insets with no platform WindowInsets behind them: all sides are zero. The subclasses wrap a
 * platform WindowInsets, one per API range.
 */
public class WindowInsetsImpl {
    /** The insets every side of which has been consumed, for API levels below 30. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;

    public WindowInsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    /** The system window insets (status bar, navigation bar, keyboard). */
    /** Consumed: the shared consumed instance, or platform insets already consumed. */
    public boolean isConsumed() {
        if (host == CONSUMED) {
            return true;
        }
        android.view.WindowInsets insets = host.toWindowInsets();
        return insets != null && insets.isConsumed();
    }

    public Insets getInsets() {
        return Insets.NONE;
    }

    /**
     * The insets of a WindowInsetsCompat.Type mask: the system bars (status 1, navigation 2,
     * caption 4) are the system window insets; the other types have none unless the platform
     * level reports them (gestures from API 29).
     */
    public Insets getInsets(int typeMask) {
        return (typeMask & 7) != 0 ? getInsets() : Insets.NONE;
    }

    // Recorded by fromWindowInsets for an attached view: the insets of its whole window.
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return getInsets().equals(((WindowInsetsImpl) o).getInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getInsets());
    }
}
