/*
 * Copies existing insets with new system window insets: the constructor seeds a platform builder
 * from the source, setInsets replaces the system window insets on it, and build wraps what the
 * builder produces.
 */
package view.insets;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * From API 29 the platform's own WindowInsets.Builder does the copy.
 */
public class BuilderImpl29 extends WindowInsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public BuilderImpl29(WindowInsetsCompat source) {
        super(source);
        WindowInsets platformInsets = source.toWindowInsets();
        // A source with no platform insets behind it starts from an empty builder rather than a
        // copy.
        this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    public void setInsets(Insets insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.build());
    }
}
