package app.ui.events;

import android.os.Handler;
import android.widget.PopupWindow;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.loading.LoadState;
import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;

/**
 * The app's merged Runnables; the kind says which. Kind 14 closes the dashboard's banner popup
 * when its time is up; kind 15 opens the PDF's stream off the main thread and reports the outcome
 * to the PDF screen through the main-thread handler.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DelayedTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                PopupWindow popupWindow = (PopupWindow) target;
                // The user may have closed it by tapping already.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 15: {
                final ShowPdfActivity activity = (ShowPdfActivity) owner;
                Handler handler = (Handler) target;
                InputStream stream = null;
                try {
                    stream = new URL(activity.pdfUrl).openStream();
                } catch (IOException | RuntimeException e) {
                    // A bad address or an unreachable server both show the failed state.
                    stream = null;
                }
                final InputStream opened = stream;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.pdfStream = opened;
                        activity.loadView.setLoadState(opened != null ? LoadState.DISPLAYING_DATA : LoadState.FAILED);
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
