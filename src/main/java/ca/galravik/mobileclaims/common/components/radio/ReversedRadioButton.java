/*
 * Composite radio button: a FrameLayout that inflates a RadioButton and a TextView label from a
 * fixed layout, sets the label text from the reversedRadioButton styleable attributes, and hands
 * layout, label-touch and checked-change events to relay objects built with this view. It keeps
 * two checked-change listener slots that are only stored here: one is filled by
 * ReversedRadioButtonGroup and the other is for other callers.
 */
package ca.galravik.mobileclaims.common.components.radio;

import styleable.ArcFabStyleable;

import listeners.CheckedChangeRelay;
import listeners.TouchRelay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import layout.LayoutRelay;

public class ReversedRadioButton extends FrameLayout {
    public final RadioButton radioButton;

    public float offsetStart;
    public float offsetEnd;

    public ReversedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View mainLayout = inflate(getContext(), R.layout.ux_caf_radio_button_reversed, this);
        radioButton = mainLayout.findViewById(R.id.radio_button);
        // The label is a local; after construction it is reachable only through the view tree.
        TextView label = mainLayout.findViewById(R.id.radio_button_text);

        radioButton.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutRelay(this, 5));

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ArcFabStyleable.reversedRadioButton);
        String text = typedArray.getString(0);
        typedArray.recycle();
        label.setText(text);
        label.setOnTouchListener(new TouchRelay(ReversedRadioButton.this, 1));
        radioButton.setOnCheckedChangeListener(new CheckedChangeRelay(ReversedRadioButton.this, 1));
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    /**
     * Set by ReversedRadioButtonGroup.addView when this button joins a group.
     */
    public CompoundButton.OnCheckedChangeListener internalCheckedListener;
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public RadioButton getRadioButtonInternal() {
        return radioButton;
    }
    
    public void setOnCheckedChangeListenerInternal(CompoundButton.OnCheckedChangeListener listener) {
        internalCheckedListener = listener;
    }

    /**
     * Goes straight onto the inner radio button, not onto this frame or the label.
     */
    public void setOnClickListenerRadioButton(OnClickListener listener) {
        radioButton.setOnClickListener(listener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    /**
     * Only delegates; because it is final, subclasses cannot change how this view measures.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
