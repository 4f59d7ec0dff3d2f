/*
 * Compound view with a title and an action button, whose texts come from the title and buttonText
 * XML attributes when it is inflated from a layout.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A title and a button.
 */
public class ActionableTitleDetailView extends FrameLayout {

    public final TextView titleView;
    public final Button actionButton;

    public ActionableTitleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflates the fixed layout straight into this FrameLayout, so the child lookups below
        // find the title and button views.
        inflate(context, 2131492969, this);

        titleView = (TextView) findViewById(R.id.actionableTitleDetailView_title);
        actionButton = (Button) findViewById(R.id.actionableTitleDetailView_actionButton);

        // An attribute missing from the XML yields null, which leaves the matching text empty.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ActionableTitleDetailView);
        String title = a.getString(R.styleable.ActionableTitleDetailView_title);
        String buttonText = a.getString(R.styleable.ActionableTitleDetailView_buttonText);
        a.recycle();

        setTitle(title);
        setButtonText(buttonText);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setButtonOnClickListener(OnClickListener onClickListener) {
        actionButton.setOnClickListener(onClickListener);
    }

    public void setButtonText(String buttonText) {
        actionButton.setText(buttonText);
    }
}
