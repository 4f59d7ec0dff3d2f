package app.text;

import android.content.Context;

/**
 * Made by MultiTypeHolder.get() from the module's context and a store.
 */
public final class Helper {
    public final Context context;
    public final HelperStore store;

    public Helper(Context context, HelperStore store) {
        this.context = context;
        this.store = store;
    }
}
