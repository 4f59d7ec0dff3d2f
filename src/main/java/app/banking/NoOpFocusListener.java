/*
 * Provides a focus listener that ignores every focus change, for fields that need no focus
 * handling.
 */
package app.banking;

import android.view.View;

public final class NoOpFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
    }
}
