package app.text;

import android.content.Context;

import inject.InstanceProvider;

/**
 * Hands out the Context of the module it was built with.
 */
public final class ContextProvider implements InstanceProvider<Context> {
    public final Module module;

    public ContextProvider(Module module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }

    /** The module: holds the application context. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
