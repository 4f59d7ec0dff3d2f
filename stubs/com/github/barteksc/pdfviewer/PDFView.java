// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc): the real view renders through
// PDFium's native library, which can't run on this JVM. This one is an empty view: it shows no
// pages, so screens fall back to their own messages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the (empty) view. */
    public void refresh() {
        invalidate();
    }
}
