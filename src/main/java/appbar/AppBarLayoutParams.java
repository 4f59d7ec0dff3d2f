/*
 * Layout params for app bar children, extending LinearLayout.LayoutParams with per-child scroll
 * flags, a scroll effect and a scroll interpolator. Each constructor only forwards to the matching
 * LinearLayout.LayoutParams constructor, so the three extra fields start as 0 or null and must be
 * set afterward.
 */
package appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.persistence.DialogListener;

public final class AppBarLayoutParams
        extends LinearLayout.LayoutParams {
    public int scrollFlags = 0;
    public DialogListener scrollEffect;
    public Interpolator scrollInterpolator;

    public AppBarLayoutParams(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarLayoutParams(int width,
                              int height) {
        super(width, height);
    }

    public AppBarLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public AppBarLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public AppBarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
