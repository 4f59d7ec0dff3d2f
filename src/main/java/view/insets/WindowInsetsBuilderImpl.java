package view.insets;

import androidx.core.graphics.Insets;

/**
 * Builds new insets from existing ones with the system window insets replaced.
 */
public abstract class WindowInsetsBuilderImpl {
    public final WindowInsetsCompat source;

    public WindowInsetsBuilderImpl(WindowInsetsCompat source) {
        this.source = source;
    }

    public abstract void setInsets(Insets insets);

    public abstract WindowInsetsCompat build();
}
