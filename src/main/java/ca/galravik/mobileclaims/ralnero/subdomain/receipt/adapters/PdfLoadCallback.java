/*
 * Once the PDF view reports the document as loaded, tells the holder's PDF view to load its pages,
 * reaching the holder through the runnable that started the load.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

public final class PdfLoadCallback implements OnLoadCompleteListener {
    public final PdfLoadRunnable runnable;

    public PdfLoadCallback(PdfLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void loadComplete(int nbPages) {
        this.runnable.owner.holder.mPdfShowView.loadPages();
    }
}
