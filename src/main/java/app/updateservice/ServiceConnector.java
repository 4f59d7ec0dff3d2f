package app.updateservice;

import android.os.Handler;

/**
 * The connection to the Play Store's in-app update service; requests are posted to its handler
 * and run once the service is bound. There is no Play Store on this machine, so no connector is
 * ever made (HelperStore.connector stays null) and every request fails as "API not available".
 */
public final class ServiceConnector {
    public final Handler handler;

    public ServiceConnector(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
