/*
 * Frame layout inflated from title_details_static_view whose title and details text can come from
 * XML attributes or from the setters.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import styleable.ArcFabStyleable;

/**
 * This component is for the purpose of showing a static view item with a title and some details.  
 */

public class TitleDetailsStaticView extends FrameLayout {
    public final TextView titleView;
    public final TextView detailsView;

    public TitleDetailsStaticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_details_static_view, this);

        // Attribute index 1 is read as the title and index 0 as the details. The array is recycled
        // before the views are looked up, and a missing attribute leaves that text as the layout
        // set it.
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, ArcFabStyleable.titleDetailsStaticView);
        String title = attributes.getString(1);
        String details = attributes.getString(0);
        attributes.recycle();

        titleView = findViewById(R.id.title);
        detailsView = findViewById(R.id.details);

        if(title != null) this.setTitle(title);
        if(details != null) this.setDetails(details);
    }

    public void setDetails(CharSequence details) {
        this.detailsView.setText(details);
    }

    public void setTitle(final String title) {
        this.titleView.setText(title);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setDetails(final int details) {
        this.detailsView.setText(details);
    }
}
