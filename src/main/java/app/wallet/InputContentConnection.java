/*
 * Intercepts rich content committed by an input method and gives the view's ActionRunnable the
 * first chance to receive it. Only content it declines reaches the wrapped InputConnection.
 */
package app.wallet;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import paging.PageChangeCallback;

public final class InputContentConnection extends InputConnectionWrapper {

    public final ActionRunnable dispatcher;

    public InputContentConnection(InputConnection inputConnection, ActionRunnable actionRunnable) {
        super(inputConnection, false);
        this.dispatcher = actionRunnable;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        PageChangeCallback callback;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            callback = new PageChangeCallback(new InputContentInfoImpl(inputContentInfo), 20);
        } else {
            callback = null;
        }
        // True means the view consumed everything; otherwise the wrapped connection handles the
        // same commit.
        if (dispatcher.commitContentFromIme(callback, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }

}
