package app.updateservice;

import app.update.errors.UpdateException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request to the in-app update service. Posted on the connector it runs the request it wraps
 * (next); the request itself finds no Play Store service to ask and fails its task with
 * UpdateException(-9), "API not available".
 */
public final class ServiceTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object argument;
    public final Object next;

    public ServiceTask(Object owner, TaskCompletionSource source, Object argument, Object next) {
        this.owner = owner;
        this.source = source;
        this.argument = argument;
        this.next = next;
    }

    @Override
    public void run() {
        if (next instanceof ServiceTask) {
            ((ServiceTask) next).run();
            return;
        }
        source.trySetException(new UpdateException(-9));
    }
}
