/*
 * LinearLayout that tracks every ReversedRadioButton added to it. Each one gets a weak reference
 * in the shared buttons list and an internal checked-change relay built over that same list.
 */
package ca.galravik.mobileclaims.common.components.radio;

import listeners.CheckedChangeRelay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ReversedRadioButtonGroup extends LinearLayout {

    public final ArrayList<WeakReference<ReversedRadioButton>> buttons = new ArrayList<>();

    public ReversedRadioButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * The other addView overloads, including adds made during XML inflation, end up here, so every
     * button child is caught.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ReversedRadioButton) {
            ReversedRadioButton button = (ReversedRadioButton) child;
            buttons.add(new WeakReference<>(button));
            button.setOnCheckedChangeListenerInternal(new CheckedChangeRelay(buttons, 2));
        }
    }

    public static final int NO_SELECTION = 0;
}
