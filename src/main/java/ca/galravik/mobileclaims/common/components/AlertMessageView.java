/*
 * Alert banner that inflates its layout once; showAlert then fills it with a background, an icon,
 * a title, an optional message and an optional link.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import ca.galravik.mobileclaims.R;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.StringUtils;

import app.ui.events.MultiClickListener;

public class AlertMessageView extends LinearLayout {

    public AlertMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.alert_message, this);
    }

    /**
     * icon and background are drawable resource ids passed straight to getDrawable, so an id that
     * does not exist throws there.
     */
    public final void showAlert(final int icon, final int background, String title, String message, final String url) {
        LinearLayout alertLayout = findViewById(R.id.alert_message_rel_layout);
        alertLayout.setBackground(getContext().getDrawable(background));

        ImageView iconView = findViewById(R.id.alert_message_alert_image_view);
        iconView.setImageDrawable(getContext().getDrawable(icon));

        TextView titleTextView = findViewById(R.id.alert_message_alert_text_view);
        TextView messageTextView = findViewById(R.id.alert_message_alert_message_text_view);

        titleTextView.setText(title);
        // An empty message hides the message line with GONE instead of showing blank text.
        if (!StringUtils.isEmpty(message)) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(GONE);
        }
        // A click listener is attached only when a url is given. It is set on the message text
        // view, so the link depends on that view being shown.
        if (!StringUtils.isEmpty(url)) {
            messageTextView.setOnClickListener(new MultiClickListener(3, this, url));
        }
    }
}
