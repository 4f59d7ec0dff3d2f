/*
 * Points the holder's PDFView at the bytes held by its owning ImagePostRunnable, attaches a
 * load-complete listener and an error listener, then starts loading.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import app.callbacks.DispatchingCallback;
import benefit.listeners.ClaimsCallbacks;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfLoadRunnable implements Runnable {
    public final ImagePostRunnable owner;

    public PdfLoadRunnable(ImagePostRunnable imagePostRunnable) {
        this.owner = imagePostRunnable;
    }

    @Override
    public final void run() {
        ImagePostRunnable imagePostRunnable = this.owner;
        PDFView.Configurator pdfLoader = imagePostRunnable.holder.mPdfShowView.fromSource(new ClaimsCallbacks(imagePostRunnable.imageBytes, 20));
        pdfLoader.onLoad(new PdfLoadCallback(this));
        pdfLoader.onError(new DispatchingCallback(this, 5));
        // load() comes last so that both listeners are registered on the configurator before
        // loading begins.
        pdfLoader.load();
    }
}
