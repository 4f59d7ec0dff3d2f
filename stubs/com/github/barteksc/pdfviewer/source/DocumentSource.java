// Stand-in for android-pdf-viewer's DocumentSource (see PDFView): where a document's bytes come
// from; it opens them with the PDFium core it is given.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {

    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
