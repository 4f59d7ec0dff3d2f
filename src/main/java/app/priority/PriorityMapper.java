package app.priority;

import app.events2.Priority;

import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The number an event priority is stored under, as datatransport numbers it.
 */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        return PriorityMapping.toInt(com.google.android.datatransport.Priority.valueOf(priority.name()));
    }

    public static Priority priorityOf(int value) {
        return Priority.valueOf(PriorityMapping.valueOf(value).name());
    }
}
