/*
 * Concrete work info that adds nothing to the base and only passes its three arguments through.
 */
package work;

import persistence.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkInfoSnapshot extends WorkInfoBase {
    public WorkInfoSnapshot(final UUID id, final WorkSpec workSpec, final LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
