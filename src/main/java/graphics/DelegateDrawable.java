package graphics;

import android.graphics.drawable.Drawable;

/**
 * A drawable that hosts an inner drawable: the inner one's invalidate and schedule calls are
 * routed to this host (see drawable.wrap.DelegatingDrawableCallback).
 */
public abstract class DelegateDrawable extends Drawable {
}
