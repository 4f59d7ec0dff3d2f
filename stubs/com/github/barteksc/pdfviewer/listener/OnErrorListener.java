// Stand-in for android-pdf-viewer's listener of the same name (see PDFView): told when a document
// can't be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
