// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc): the real view renders through
// PDFium's native library, which can't run on this JVM. This one is an empty view: it shows no
// pages, so screens fall back to their own messages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfiumCore;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the (empty) view. */
    public void refresh() {
        invalidate();
    }

    /** The current zoom; the stand-in draws nothing, so it is only kept. */
    public float zoom = 1f;

    /** Zooms to the given scale around the given point (the point is not needed here). */
    public void zoomCenteredTo(float zoom, android.graphics.PointF pivot) {
        this.zoom = zoom;
        invalidate();
    }

    /** Loads the pages shown at the current zoom: here there are none, so it only redraws. */
    public void loadPages() {
        invalidate();
    }

    public Configurator fromSource(DocumentSource documentSource) {
        return new Configurator(documentSource);
    }

    /**
     * What to open and whom to tell. load() opens the document with a PDFium core as the real view
     * does; the stand-in core opens nothing, so the error listener hears why.
     */
    public class Configurator {
        private final DocumentSource documentSource;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            try {
                documentSource.createDocument(getContext(), new PdfiumCore(getContext()), null);
            } catch (Throwable t) {
                if (onErrorListener != null) {
                    onErrorListener.onError(t);
                }
                return;
            }
            // An opened document still shows no pages here.
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(0);
            }
        }
    }
}
