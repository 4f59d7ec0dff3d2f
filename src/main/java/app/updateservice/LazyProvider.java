package app.updateservice;

import inject.InstanceProvider;

/**
 * Makes its instance on the first get() and hands out that one from then on.
 */
public final class LazyProvider implements InstanceProvider<Object> {
    public final InstanceProvider<?> factory;
    public volatile Object instance;

    public LazyProvider(InstanceProvider<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = factory.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
