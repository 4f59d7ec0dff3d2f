/*
 * A LoadStateLayout shown like a snack bar: it inflates its own containers, shows failure text in
 * one message view, and for two states posts a runnable after a delay that depends on message
 * length. Each setLoadState cancels any pending runnable before possibly posting a new one, so
 * only the latest state's timer can run. It has no Loader.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import app.loaders.Loader;

import app.loading.LoadStateLayout;
import app.loading.LoadState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.biometric.n_2;

import app.support.delegate.ButtonClickListener;

import ca.galravik.mobileclaims.R;

public class SnackLoadFrameLayout extends LoadStateLayout {

    public final TextView messageView;
    public final View loadingContainer;
    public final View progressContainer;
    public final View failedContainer;
    /**
     * Set by setLoadFailedMessage; stays 0 until a non-empty message is given.
     */
    public long hideDelayMillis;
    public n_2 hideRunnable;

    public SnackLoadFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        View inflatedView = View.inflate(context, 2131493217, this);

        loadingContainer = inflatedView.findViewById(R.id.snack_load_loading_container);
        progressContainer = inflatedView.findViewById(R.id.snack_load_loading_progress_container);
        failedContainer = inflatedView.findViewById(R.id.snack_load_loading_failed_container);

        messageView = inflatedView.findViewById(R.id.snack_load_loading_failed_message);
        // Only the layout editor preview starts in LOADING.
        if (isInEditMode()) {
            setLoadState(LoadState.LOADING);
        }

    }

    @Override
    public View getLoadContainer() {
        return loadingContainer;
    }

    @Override
    public View getLoadFailedContainer() {
        return failedContainer;
    }

    @Override
    public View getLoadProgressContainer() {
        return progressContainer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new listener is attached on every attach to the window, replacing the previous one.
        ButtonClickListener listener = new ButtonClickListener(this, 9);
        messageView.setOnClickListener(listener);
    }

    @Override
    public final Loader getLoader() {
        return null;
    }

    @Override
    public void setLoadFailedMessage(@StringRes int res) {
        setLoadFailedMessage(getContext().getResources().getText(res));
    }

    @Override
    public void setLoadFailedMessage(CharSequence message) {
        if (message != null && message.length() != 0) {
            messageView.setText(message);
            // More than 40 chars waits 14 s, otherwise 7 s; e.g. a 41-char message gets 14000 ms
            // and a 40-char one 7000 ms.
            if (message.length() > 40) {
                hideDelayMillis = 14000L;
            } else {
                hideDelayMillis = 7000L;
            }
        } else {
            // A null or empty message clears the text but keeps whatever delay was set before.
            messageView.setText("");
        }
    }

    @Override
    public final void setLoadState(LoadState loadState) {

        // Cancels the runnable from the previous state so an old timer cannot fire after the state
        // changes.
        removeCallbacks(hideRunnable);
        super.setLoadState(loadState);
        int ordinal = loadState.ordinal();
        // Ordinals 2 and 3 are compared directly, so reordering LoadState would change which
        // states post the runnable.
        if (ordinal == 2 || ordinal == 3) {
            postDelayed(hideRunnable = new n_2(this), hideDelayMillis);
        }
    }

    @Override
    public final void showMessage(String msg) {
        // Prefixes msg with a fixed string resource, then goes through setLoadFailedMessage so the
        // delay is set from the combined length.
        msg = getContext().getResources().getString(2131755117) + msg;
        setLoadFailedMessage(msg);
    }
}
