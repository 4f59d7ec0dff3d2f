/*
 * Composite check box: a FrameLayout that inflates a CheckBox and a TextView label, fills them
 * from the reversedCheckBox styleable attributes and hands layout, label-touch and checked-change
 * events to relay objects built with this view. Callers drive it through setChecked, setText,
 * setEnabled and addCheckedListener.
 */
package ca.galravik.mobileclaims.common.components.radio;

import styleable.ArcFabStyleable;

import listeners.CheckedChangeRelay;
import listeners.TouchRelay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import layout.LayoutRelay;

import java.util.ArrayList;

public class ReversedCheckBox extends FrameLayout {
    public final CheckBox checkBox;
    public final TextView label;

    public float offsetStart;
    public float offsetEnd;

    public final ArrayList<CompoundButton.OnCheckedChangeListener> listeners = new ArrayList<>();

    public ReversedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Runs inside this constructor, so an override executes before its own class's fields and
        // constructor body are set up.
        View mainLayout = inflateLayout(context);
        // Inflating with this view as root attaches the layout and returns this view, so
        // findViewById searches the new children.
        checkBox = mainLayout.findViewById(R.id.check_box);

        label = mainLayout.findViewById(R.id.text_view);

        checkBox.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutRelay(this, 4));

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ArcFabStyleable.reversedCheckBox);
        String text = typedArray.getString(0);
        boolean defaultChecked = typedArray.getBoolean(1, false);
        typedArray.recycle();

        label.setText(text);
        checkBox.setChecked(defaultChecked);

        label.setOnTouchListener(new TouchRelay(ReversedCheckBox.this, 0));

        // Attached after setChecked above, so the initial state does not reach this relay.
        checkBox.setOnCheckedChangeListener(new CheckedChangeRelay(ReversedCheckBox.this, 0));
    }

    public View inflateLayout(Context context) {
        return inflate(getContext(), R.layout.ux_caf_checkbox_reversed, this);
    }

    /**
     * Only the inner check box changes; the label and this frame keep their own enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        checkBox.setEnabled(enabled);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setText(String text) {
        label.setText(text);
    }

    public final void addCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
