/*
 * Provides a new, separate EventBus on every call.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import org.greenrobot.eventbus.EventBus;

public class BusModule {

    public EventBus provideEventBus() {
        return new EventBus();
    }

}
