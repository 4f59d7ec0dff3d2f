/*
 * Header view for adding a receipt. It inflates its layout, looks up the title, description,
 * format text and add-file button, then fills them from XML attributes. Title and description are
 * hidden when their attribute is missing, while the format text keeps its layout default. The
 * color read from XML is kept in a field, so setSupportedFormatAndSizeTextColor can later switch
 * the format text between that color and a fixed success color.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import styleable.ArcFabStyleable;

public class AddReceiptHeader extends LinearLayout {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView supportedFormatAndSizeTextView;
    public final Button addFileButton;
    /**
     * Color read from the XML attribute at index 2. It is null when the attribute is absent, and
     * then the format text keeps the color from its layout.
     */
    public final ColorStateList supportedFormatAndSizeTextColor;

    public AddReceiptHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.add_receipt_header, this);

        titleView = (TextView) findViewById(R.id.add_receipt_title);
        descriptionView = (TextView) findViewById(R.id.add_receipt_description);
        supportedFormatAndSizeTextView = (TextView) findViewById(R.id.add_receipt_file_format);
        addFileButton = (Button) findViewById(R.id.add_receipt_open_file_or_camera_button);

        // The attributes are read with no default style, so only values set on the XML tag or its
        // style apply. The recycle call in the finally block returns the array even if a setter
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, ArcFabStyleable.ADD_RECEIPT_HEADER, 0, 0);
        try {
            // A missing title hides the view with GONE, so it takes no space. The description
            // below follows the same rule.
            String title = a.getString(3);
            if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
            String description = a.getString(0);
            if (description != null) {
                descriptionView.setVisibility(VISIBLE);
                descriptionView.setText(description);
            } else {
                descriptionView.setVisibility(GONE);
            }
            // Unlike title and description, a missing format string leaves the view visible with
            // the text from its layout.
            String fileFormat = a.getString(1);
            if (fileFormat != null) {
                supportedFormatAndSizeTextView.setText(fileFormat);
            }
            supportedFormatAndSizeTextColor = a.getColorStateList(2);
            if (supportedFormatAndSizeTextColor != null) {
                supportedFormatAndSizeTextView.setTextColor(supportedFormatAndSizeTextColor);
            }
        } finally {
            a.recycle();
        }
    }

    public void setTitle(CharSequence text) {
        this.titleView.setText(text);
    }

    public void setTitle(int resId) {
        this.titleView.setText(resId);
    }

    public void setDescription(CharSequence text) {
        this.descriptionView.setText(text);
    }

    public void setDescription(int resId) {
        this.descriptionView.setText(resId);
    }

    public void setFileFormatText(CharSequence text) {
        this.supportedFormatAndSizeTextView.setText(text);
    }

    /**
     * Passing true restores the XML color if one was given; if none was given, the current color
     * stays. Passing false applies the success color resource.
     */
    public void setSupportedFormatAndSizeTextColor(boolean isError) {
        if (isError) {
            if (supportedFormatAndSizeTextColor != null) {
                supportedFormatAndSizeTextView.setTextColor(supportedFormatAndSizeTextColor);
            }
        } else {
            supportedFormatAndSizeTextView
                    .setTextColor(getResources().getColor(R.color.add_receipt_drag_drop_supported_text_color_success));
        }
    }

    public Button getAddFileButton() {
        return addFileButton;
    }

    public TextView getSupportedFormatAndSizeTextView() {
        return supportedFormatAndSizeTextView;
    }
}
