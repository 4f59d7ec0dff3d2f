package app.handlers;

import java.util.ArrayList;
import java.util.List;

/**
 * What the client metrics are built from while the event store reads them (kind 7, the only kind):
 * the dropped-event groups, the time window, the storage state and the namespace.
 */
public final class RowHandler {
    public final int kind;
    public final List droppedEventGroups = new ArrayList();
    public Object timeWindow;
    public Object globalLogState;
    public Object namespace;

    public RowHandler(int kind) {
        this.kind = kind;
    }
}
