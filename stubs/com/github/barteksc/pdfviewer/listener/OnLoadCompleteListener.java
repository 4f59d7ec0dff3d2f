// Stand-in for android-pdf-viewer's listener of the same name (see PDFView): told when a document
// has been opened, with its page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
