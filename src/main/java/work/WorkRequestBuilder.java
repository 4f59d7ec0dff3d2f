package work;

import persistence.WorkSpec;

/**
 * Base of the work-request builders: holds the spec being filled in and the worker class to run.
 */
public abstract class WorkRequestBuilder {

    public final Class<?> workerClass;
    public final WorkSpec workSpec = new WorkSpec();

    protected WorkRequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
        workSpec.id = java.util.UUID.randomUUID().toString();
    }

    public abstract Object build();
}
