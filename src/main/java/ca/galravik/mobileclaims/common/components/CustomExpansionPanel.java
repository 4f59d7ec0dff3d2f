/*
 * Expandable panel with a clickable header, an arrow and a content container. A header click is
 * handled by a ButtonClickListener built with this panel.
 */
package ca.galravik.mobileclaims.common.components;

import ca.galravik.mobileclaims.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.delegate.ButtonClickListener;

public class CustomExpansionPanel extends LinearLayout {
    public final LinearLayout headerView;
    public final LinearLayout contentContainer;
    public final TextView headerTextView;

    /**
     * Starts false, and none of this panel's own methods change it.
     */
    public boolean expanded = false;
    public final ImageView arrowView;

    public CustomExpansionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the layout's views become children of this panel and can be
        // found by id right away.
        LayoutInflater.from(context).inflate(R.layout.custom_expansion_panel, this, true);

        headerView = findViewById(R.id.custom_expansion_panel_header);
        arrowView = findViewById(R.id.custom_expansion_panel_arrow_image_view);
        contentContainer = findViewById(R.id.custom_expansion_panel_content);
        headerTextView = findViewById(R.id.custom_expansion_panel_header_text_view);

        headerView.setOnClickListener(new ButtonClickListener(this, 7));
    }

    public void setHeaderText(String text) {
        headerTextView.setText(text);
    }

    /**
     * Adds the view without removing earlier ones, so repeated calls stack content. The container
     * is made INVISIBLE, which keeps its space.
     */
    public void setContent(View view) {
        contentContainer.setVisibility(INVISIBLE);
        contentContainer.addView(view);
    }
}
