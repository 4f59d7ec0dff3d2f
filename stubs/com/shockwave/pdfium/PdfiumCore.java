// Stand-in for PdfiumCore (com.shockwave.pdfium, used by android-pdf-viewer): PDFium is native
// code that can't run on this JVM, so no document can be opened; openers get an IOException, as
// the real core gives for a file it can't read.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        throw new IOException("PDFium is not available on this machine");
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        throw new IOException("PDFium is not available on this machine");
    }
}
