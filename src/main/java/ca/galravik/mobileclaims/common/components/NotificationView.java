/*
 * Vertical layout for one notification, inflated from notification_view, showing a date, a message
 * and an optional action button. Setters write the texts, attach the button's listener, swap the
 * button with a placeholder, and tint the background by whether the notification is new. In the
 * layout editor it previews as new with an action.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class NotificationView extends LinearLayout {
    public final TextView dateView;
    public final TextView messageView;
    public final Button actionButton;
    public final View actionPlaceholder;

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.notification_view, this);

        dateView = findViewById(R.id.date);
        messageView = findViewById(R.id.message);
        actionButton = findViewById(R.id.action);
        actionPlaceholder = findViewById(R.id.action_placeholder);

        if (isInEditMode()) {
            setIsNew(true);
            setHasAction(true);
        }
    }

    public void setHasAction(boolean hasAction) {
        // Exactly one of the button and the placeholder is visible, so the layout keeps the action
        // slot either way.
        actionButton.setVisibility(hasAction ? VISIBLE : GONE);
        actionPlaceholder.setVisibility(hasAction ? GONE : VISIBLE);
    }

    public void setActionListener(OnClickListener actionListener) {
        this.actionButton.setOnClickListener(actionListener);
    }

    public void setIsNew(boolean isNew) {
        int color =
                androidx.core.content.ContextCompat.getColor(this.getContext(), isNew ? R.color.notification_new : R.color.notification_default);

        // The _background_ will be intuitively "filled" to indicate something "is new"
        Drawable background = this.getBackground();
        // A background drawable is recoloured with SRC_IN, which keeps its shape but fills it with
        // the colour. Without a drawable, a plain colour background is set.
        if (background != null) {
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            this.setBackgroundColor(color);
        }
    }

    public void setMessage(String message) {
        this.messageView.setText(message);
    }

    public void setDate(String date) {
        this.dateView.setText(date);
    }
}
