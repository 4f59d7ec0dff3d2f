// Stand-in for PDFium's opened document (com.shockwave.pdfium); the stand-in core never opens one.
package com.shockwave.pdfium;

public class PdfDocument {
}
