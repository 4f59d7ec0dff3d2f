package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Hands a font request's outcome to its callback on the handler's thread. Kind 0: the typeface
 * was retrieved; kind 2: the request failed with the reason in value.
 */
public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final FontRequestCallback callback;
    public final Object value;
    public final int kind;

    public ResultRunnable(Object owner, FontRequestCallback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.onTypefaceRetrieved((Typeface) value);
                return;
            default:
                callback.onTypefaceRequestFailed((Integer) value);
                return;
        }
    }
}
