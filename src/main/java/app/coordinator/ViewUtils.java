package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewUtils {
    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * The fixed number fills the default style attribute slot, and 0 means no default style
     * resource.
     */
    public static void saveAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 2130968886, 0);
    }
}
