/*
 * Carries a grid view holder, raw document bytes and a Handler. When run, it posts a
 * PdfLoadRunnable to that Handler so the PDF load happens on the Handler's thread.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.os.Handler;

public final class ImagePostRunnable implements Runnable {
    public final ReceiptGridAdapter adapter;
    public final Handler handler;
    public final ReceiptGridAdapter.ImageVH holder;
    public final byte[] imageBytes;
    public final String fileName;

    public ImagePostRunnable(ReceiptGridAdapter receiptGridAdapter, Handler handler, ReceiptGridAdapter.ImageVH imageVH, byte[] bArr, String str) {
        this.adapter = receiptGridAdapter;
        this.handler = handler;
        this.holder = imageVH;
        this.imageBytes = bArr;
        this.fileName = str;
    }

    @Override
    public final void run() {
        // The posted runnable reads the holder and the bytes back through its owner reference to
        // this object.
        PdfLoadRunnable pdfLoadRunnable = new PdfLoadRunnable(this);
        this.handler.post(pdfLoadRunnable);
    }
}
