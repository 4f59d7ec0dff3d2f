/*
 * Help row made of an icon and a text. A task built with this view is posted on the text view, and
 * clicks on the text go to a ViewClickListener built with this view.
 */
package ca.galravik.mobileclaims.common.components;

import ca.galravik.mobileclaims.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.k_2;

import app.ralnero.drug.ViewClickListener;

public class HelpContentView extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;
    /**
     * Set through setOnTextClickListener, and stays null if no listener is given.
     */
    public OnActionListener textClickListener;

    public HelpContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.help_content, this);

        iconView = findViewById(R.id.help_content_icon_view);
        textView = findViewById(R.id.help_content_text_view);
        // post runs the task later on the UI thread instead of during construction.
        textView.post(new k_2(this, 13));

        textView.setOnClickListener(new ViewClickListener(this, 7));
    }

    public void setOnTextClickListener(OnActionListener listener) {
        this.textClickListener = listener;
    }
}
