/*
 * Compound view with a title and an action button, filled from the title and buttonText XML
 * attributes; subclasses can swap the inflated layout by overriding getLayout.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A title and a button.
 */
public class ActionableTitleView extends FrameLayout {

    public final TextView titleView;
    public final Button actionButton;

    public ActionableTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // getLayout is called from the constructor, so an override runs before the subclass's
        // fields are set, and its layout must contain both view ids looked up below.
        inflate(context, getLayout(), this);

        titleView = (TextView) findViewById(R.id.actionableTitleView_title);
        actionButton = (Button) findViewById(R.id.actionableTitleView_actionButton);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ActionableTitleView);
        String title = a.getString(R.styleable.ActionableTitleView_title);
        String buttonText = a.getString(R.styleable.ActionableTitleView_buttonText);
        a.recycle();

        setTitle(title);
        setButtonText(buttonText);
    }

    public int getLayout() {
        return 2131492970;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Toggles visibility rather than enabled state; hiding uses INVISIBLE, which keeps the
     * button's space in the layout.
     */
    public void setActionButtonEnabled(boolean isVisible){
      int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
      actionButton.setVisibility(visibility);
    }

    public void setButtonOnClickListener(OnClickListener onClickListener) {
        actionButton.setOnClickListener(onClickListener);
    }

    public void setButtonText(String buttonText) {
        actionButton.setText(buttonText);
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setButtonText(int textId) {
        actionButton.setText(textId);
    }

}
