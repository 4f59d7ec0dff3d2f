/*
 * Holds the collaborators of an event transport: an Executor plus an event writer, uploader,
 * scheduler and guard. All of them are passed in through the constructor and kept in final fields.
 * The shared static logger is named after the TransportLog class, not after this one.
 */
package transport;

import runtime.TransportLog;

import backends.EventWriter;

import scheduling.EventUploader;

import persistence.EventScheduler;

import synchronization.EventGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements TransportScheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportLog.class.getName());
    public final Executor executor;
    public final EventWriter writer;
    public final EventUploader uploader;
    public final EventScheduler scheduler;
    public final EventGuard guard;

    public TransportRuntime(Executor executor, EventWriter eventWriter, EventUploader eventUploader, EventScheduler eventScheduler, EventGuard eventGuard) {
        this.executor = executor;
        this.writer = eventWriter;
        this.uploader = eventUploader;
        this.scheduler = eventScheduler;
        this.guard = eventGuard;
    }
}
