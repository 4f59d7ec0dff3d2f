package view.insets;

import androidx.core.graphics.Insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Wraps a platform {@link WindowInsets} in an implementation chosen by the running API level.
 */
public final class WindowInsetsCompat {

    /**
     * Set once by whichever constructor ran; the getters, equals and hashCode all delegate to it.
     */
    public final WindowInsetsImpl impl;

    /**
     * Picks the newest implementation the running API level supports: 30 and up, then 29, then 28,
     * otherwise the API 21 one.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            impl = new WindowInsetsImpl30(this, insets);
        } else if (sdk >= 29) {
            impl = new WindowInsetsImpl29(this, insets);
        } else if (sdk >= 28) {
            impl = new WindowInsetsImpl28(this, insets);
        } else {
            impl = new WindowInsetsImpl21(this, insets);
        }
    }

    /**
     * Uses the base implementation, with no platform insets wrapped.
     */
    public WindowInsetsCompat() {
        impl = new WindowInsetsImpl(this);
    }

    public static Insets subtractInsets(Insets a, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        // Each side is clamped at zero, so subtracting more than is present never goes negative;
        // e.g. a.left 10 minus 25 gives 0.
        final int left = Math.max(0, a.left - insetLeft);
        final int top = Math.max(0, a.top - insetTop);
        final int right = Math.max(0, a.right - insetRight);
        final int bottom = Math.max(0, a.bottom - insetBottom);
        return (left == a.left && top == a.top && right == a.right && bottom == a.bottom)
                ? a : Insets.of(left, top, right, bottom);
    }

    /**
     * Wraps a WindowInsets to create a new WindowInsetsCompat and, if the view is attached,
     * associates it with the root view of the specified View.
     *
     * @param insets The {@link WindowInsets} to wrap.
     * @param view The root view of this View will be associated with the created
     * {@link WindowInsetsCompat}.
     * @return The wrapped insets.
     */
    public static WindowInsetsCompat fromWindowInsets(WindowInsets insets,
                                                      View view) {
        // A null insets argument throws NullPointerException here, before any wrapping.
        final WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and root view are recorded only for a non-null, attached view; otherwise the
        // result carries neither.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap views = ViewRegistry.views;
            compat.impl.setRootWindowInsets(ViewCompat.getRootWindowInsets(view));
            compat.impl.setRootView(view.getRootView());
        }
        return compat;
    }

    /**
     * Returns the top inset.
     */
    public final int getTop() {
        return impl.getInsets().top;
    }

    /**
     * Returns the bottom inset.
     */
    public final int getBottom() {
        return impl.getInsets().bottom;
    }

    /**
     * Returns the left inset.
     */
    public final int getLeft() {
        return impl.getInsets().left;
    }

    /**
     * Returns the right inset.
     */
    public final int getRight() {
        return impl.getInsets().right;
    }

    /**
     * Returns a copy of this WindowInsets with the insets (such as
     * {@link #getLeft()}) replaced with supplied values.
     *
     * @param left New left inset
     * @param top New top inset
     * @param right New right inset
     * @param bottom New bottom inset
     * @return A modified copy of this WindowInsets
     */
    public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Builder choice follows the same API checks as the constructor, with one builder for
        // everything below 29.
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsBuilderImpl template;
        if (sdk >= 30) {
            template = new BuilderImpl30(this);
        } else if (sdk >= 29) {
            template = new BuilderImpl29(this);
        } else {
            template = new BuilderImpl20(this);
        }
        // The builder starts from this instance, and only its insets are replaced by the given
        // values.
        template.setInsets(Insets.of(left, top, right, bottom));
        return template.build();
    }

    /**
     * Returns the wrapped platform {@link WindowInsets}, or null if there is none.
     */
    public final WindowInsets toWindowInsets() {
        return impl instanceof WindowInsetsImplWithRaw ? ((WindowInsetsImplWithRaw) impl).windowInsets : null;
    }

    /** The system window insets under the names ViewPager's insets listener reads. */
    public final int getSystemWindowInsetLeft() {
        return getLeft();
    }

    public final int getSystemWindowInsetTop() {
        return getTop();
    }

    public final int getSystemWindowInsetRight() {
        return getRight();
    }

    public final int getSystemWindowInsetBottom() {
        return getBottom();
    }

    /**
     * A copy with the system window insets replaced; insets with no platform insets behind them
     * (all zero) come back unchanged.
     */
    public final WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        WindowInsets insets = toWindowInsets();
        if (insets == null) {
            return this;
        }
        return new WindowInsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public static WindowInsetsCompat consumedInsets;
    static {
        // Chosen once, at class load, from the running API level.
        if (Build.VERSION.SDK_INT >= 30) {
            consumedInsets = WindowInsetsImpl30.CONSUMED;
        } else {
            consumedInsets = WindowInsetsImpl.CONSUMED;
        }
    }

    @Override
    public final int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat that = (WindowInsetsCompat) o;
        return Objects.equals(impl, that.impl);
    }

}
