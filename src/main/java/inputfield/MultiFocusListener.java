/*
 * Fans one focus change out to many listeners. The single externalListener is called first, then
 * each entry of listeners in the order it was added, skipping null entries. BackAwareEditText
 * installs it as its focus listener and routes both of its setters here.
 */
package inputfield;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiFocusListener implements View.OnFocusChangeListener {
    public final ArrayList listeners = new ArrayList();
    public View.OnFocusChangeListener externalListener;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        View.OnFocusChangeListener onFocusChangeListener = this.externalListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, z);
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            View.OnFocusChangeListener onFocusChangeListener2 = (View.OnFocusChangeListener) it.next();
            if (onFocusChangeListener2 != null) {
                onFocusChangeListener2.onFocusChange(view, z);
            }
        }
    }
}
