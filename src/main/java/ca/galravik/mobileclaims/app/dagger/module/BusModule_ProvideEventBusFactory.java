/*
 * Dagger factory that delegates to BusModule on each get() and caches nothing, so two get() calls
 * return two buses that do not see each other's events.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

public final class BusModule_ProvideEventBusFactory implements Factory<EventBus> {

    private final BusModule module;

    public BusModule_ProvideEventBusFactory(BusModule module) {
        this.module = module;
    }

    public static BusModule_ProvideEventBusFactory create(BusModule module) {
        return new BusModule_ProvideEventBusFactory(module);
    }

    /**
     * Fails with NullPointerException through Preconditions.checkNotNull if the module returns
     * null.
     */
    public static EventBus provideEventBus(BusModule instance) {
        EventBus b = instance.provideEventBus();
        Preconditions.checkNotNull(b);
        return b;
    }

    @Override
    public EventBus get() {
        return provideEventBus(module);
    }

}
