package theme.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {

    public static final int[] STYLE_ATTRS = { 2130969370 };

    public static final int[] THEME_ATTRS = { android.R.attr.theme, 2130969713 };

    /**
     * Returns a themed wrapper if an overlay theme is set and not yet applied, otherwise the given Context.
     */
    public static Context resolveThemeOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        // A resource id of 0 means no overlay theme is set.
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayResId = styleAttrs.getResourceId(0, 0);
        // TypedArrays are pooled, so each is recycled right after it is read.
        styleAttrs.recycle();

        //see if the context already wraps this overlay theme
        boolean hasThemeOverlay = false;
        // Stops a second wrapper with the same overlay from being stacked on this context.
        if (context instanceof ContextThemeWrapper){
            final int contextThemeResId = ((ContextThemeWrapper)context).getThemeResId();
            hasThemeOverlay = (contextThemeResId == themeOverlayResId);
        }

        if (themeOverlayResId != 0 && !hasThemeOverlay) {
            ContextThemeWrapper themed = new ContextThemeWrapper(context, themeOverlayResId);

            // Find selected theme resource by different attributes
            TypedArray tAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeId = tAttrs.getResourceId(0, 0);    // android:theme
            int themeId2 = tAttrs.getResourceId(1, 0);   // fallback theme attribute
            tAttrs.recycle();

            if (themeId == 0) { // Use the fallback attribute if android:theme was not set
                themeId = themeId2;
            }

            // Force is true, so the view's own theme overrides overlay values for the same
            // attributes.
            if (themeId != 0) {
                Resources.Theme theme = themed.getTheme();
                theme.applyStyle(themeId, true);
            }
            return themed;
        } else {
            return context;
        }
    }

}
