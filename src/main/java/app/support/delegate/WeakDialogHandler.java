/*
 * A Handler with two modes fixed by the constructor. Mode 0 serves a dialog and mode 1 serves an
 * AppSearchView. The target is held through a WeakReference, so queued messages do not keep it
 * from being collected.
 */
package app.support.delegate;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import ca.galravik.mobileclaims.common.components.AppSearchView;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import java.lang.ref.WeakReference;

public final class WeakDialogHandler extends Handler {

    // 0 handles dialog button messages, 1 forwards query text to the search view.
    public int mode;

    public final WeakReference ref;

    public WeakDialogHandler(DialogInterface dialogInterface) {
        mode = 0;
        this.ref = new WeakReference(dialogInterface);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0:
                int i10 = message.what;
                // what -3, -2 or -1 means message.obj is a click listener, called with the
                // referenced dialog and the same what value. what 1 means message.obj is a dialog
                // to dismiss. Any other what is ignored.
                if (i10 != -3 && i10 != -2 && i10 != -1) {
                    if (i10 != 1) {
                        return;
                    }
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.ref.get(), message.what);
                return;
            default:
                // Search mode does nothing if the view has been collected. Otherwise a non-null
                // message.obj is turned into a string and passed to the query text listener, when
                // one is set.
                AppSearchView appSearchView = (AppSearchView) this.ref.get();
                if (appSearchView == null) {
                    return;
                }
                Object obj = message.obj;
                if (obj != null) {
                    String charSequence = obj.toString();
                    OnQueryTextListener onQueryTextListener = appSearchView.queryTextListener;
                    if (onQueryTextListener != null) {
                        onQueryTextListener.onQueryTextChange(charSequence);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public WeakDialogHandler(AppSearchView appSearchView) {
        mode = 1;
        this.ref = new WeakReference(appSearchView);
    }

    /**
     * The int argument is ignored; this behaves exactly like the one-argument search constructor.
     */
    public WeakDialogHandler(AppSearchView appSearchView, int i10) {
        this(appSearchView);
    }
}
