package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import pdfevents.PdfLoadListener;

/**
 * Runs once the PDF document is ready and hands control back to the view held by the owning
 * runnable.
 */
public final class PdfLoadCallback implements PdfLoadListener {
    public final PdfLoadRunnable runnable;

    public PdfLoadCallback(PdfLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onDocumentReady() {
        this.runnable.owner.holder.mPdfShowView.p();
    }
}
