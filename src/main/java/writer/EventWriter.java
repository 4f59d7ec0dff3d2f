package writer;

import android.content.Context;

/**
 * The back ends the transport runtime can send events to (backends.EventWriter), as the app's
 * wiring builds them: over the application context and the config that describes each back end
 * (CaldeVioProviderFactory, any kind but 0).
 */
public final class EventWriter implements backends.EventWriter {
    public final Context context;
    public final WriterConfig config;

    public EventWriter(Context context, WriterConfig config) {
        this.context = context;
        this.config = config;
    }
}
