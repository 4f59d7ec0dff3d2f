/*
 * Alert view without a link: setMessage shows the given text beside a fixed important icon on a
 * fixed background.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class AlertMessageWithoutLinkView extends LinearLayout {
    public AlertMessageWithoutLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.alert_message_without_link, this);
    }

    /**
     * Icon and background are set again on every call. Passing a SpannableStringBuilder keeps any
     * styling spans the caller built into the text.
     */
    public final void setMessage(SpannableStringBuilder message) {
        ImageView iconView = findViewById(R.id.alert_message_without_link_message_image_view);
        iconView.setImageDrawable(getContext().getDrawable(R.drawable.ic_important));
        LinearLayout alertLayout = findViewById(R.id.alert_message_without_link_rel_layout);
        alertLayout.setBackground(getContext().getDrawable(R.drawable.alert_message_without_link_background));
        TextView messageView = findViewById(R.id.alert_message_without_link_message_text_view);
        messageView.setText(message);
    }
}
