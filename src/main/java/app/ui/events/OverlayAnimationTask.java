/*
 * Runnable that calls the overlay layout's h() and then animates its child l vertically, keeping
 * the running animation in E with listener F. Mode 0 slides l back to translation zero; any other
 * mode slides it up by its full height.
 */
package app.ui.events;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationTask(final ActionBarOverlayLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.h();
                layout.E = layout.l.animate().translationY(0.0f)
                        .setListener(layout.F);
                return;
            default:
                layout.h();
                // For a child 56 pixels tall, translationY ends at -56, which puts it exactly one
                // height above its resting place.
                layout.E = layout.l.animate().translationY(-layout.l.getHeight())
                        .setListener(layout.F);
        }
    }
}
