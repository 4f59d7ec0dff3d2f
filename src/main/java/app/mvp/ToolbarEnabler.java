/*
 * Adapts a Toolbar to Enableable by posting the change to the toolbar.
 */
package app.mvp;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarEnabler implements Enableable {

    public final Toolbar toolbar;

    public ToolbarEnabler(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // app.mvp.Enableable
    public void setEnabled(boolean enabled) {
        // View.post queues the task on the UI thread, so callers need not be on it.
        this.toolbar.post(new com.google.firebase.installations.a_2(2, this, enabled));
    }
}
