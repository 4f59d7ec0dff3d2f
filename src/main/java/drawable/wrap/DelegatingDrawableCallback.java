/*
 * Drawable.Callback that forwards invalidate, schedule and unschedule requests according to mode.
 * The only constructor sets mode 1 with a DelegateDrawable. Each call then goes to that drawable's
 * own invalidateSelf, scheduleSelf or unscheduleSelf, and the Drawable argument is ignored. Mode 0
 * instead treats delegate as another Drawable.Callback and forwards to it when it is non-null.
 */
package drawable.wrap;

import android.graphics.drawable.Drawable;

import graphics.DelegateDrawable;

public final class DelegatingDrawableCallback implements Drawable.Callback {
    /**
     * Chooses the forwarding branch: 0 means delegate is a Drawable.Callback, and any other value
     * means it is a DelegateDrawable.
     */
    public final int mode;
    public final Object delegate;

    public DelegatingDrawableCallback(DelegateDrawable hostDrawable) {
        this.mode = 1;
        this.delegate = hostDrawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // In mode 0, invalidation is dropped, while schedule and unschedule are forwarded.
                break;
            default:
                ((DelegateDrawable) this.delegate).invalidateSelf();
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                Drawable.Callback originalCallback = (Drawable.Callback) this.delegate;
                // A null callback in mode 0 makes scheduling a silent no-op.
                if (originalCallback != null) {
                    originalCallback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((DelegateDrawable) this.delegate).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                Drawable.Callback originalCallback = (Drawable.Callback) this.delegate;
                if (originalCallback != null) {
                    originalCallback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((DelegateDrawable) this.delegate).unscheduleSelf(runnable);
                return;
        }
    }
}
