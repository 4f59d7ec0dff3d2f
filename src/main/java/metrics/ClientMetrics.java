package metrics;

import java.util.List;

/**
 * The health report of the event store sent with the logs: its time window, the dropped events
 * per log source, the store's size and the app's namespace.
 */
public final class ClientMetrics {
    public final TimeWindow window;
    public final List<DroppedEventGroup> droppedEventGroups;
    public final GlobalLogState globalLogState;
    public final String namespace;

    public ClientMetrics(TimeWindow window, List<DroppedEventGroup> droppedEventGroups, GlobalLogState globalLogState, String namespace) {
        this.window = window;
        this.droppedEventGroups = droppedEventGroups;
        this.globalLogState = globalLogState;
        this.namespace = namespace;
    }
}
