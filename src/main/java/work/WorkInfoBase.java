/*
 * Holds the id, spec and tag set that identify a piece of work; the constructor rejects a null id,
 * spec or tag set, then stores each as given, so the tag set is not copied.
 */
package work;

import checks.ErrorReporter;
import persistence.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkInfoBase {

    public final UUID workId;
    public final WorkSpec workSpec;

    public final Set tags;

    public WorkInfoBase(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        ErrorReporter.checkNotNull(id, "id");
        ErrorReporter.checkNotNull(workSpec, "workSpec");
        ErrorReporter.checkNotNull(tags, "tags");
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
