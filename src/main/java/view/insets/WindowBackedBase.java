package view.insets;

import android.view.Window;

import common.SharedBase;

/**
 * Base that holds the {@link Window} it operates on.
 */
public abstract class WindowBackedBase extends SharedBase {

    /**
     * Assigned once in the constructor and never replaced.
     */
    public final Window window;

    public WindowBackedBase(final Window window) {
        this.window = window;
    }

}
