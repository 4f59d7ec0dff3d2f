package reactive;

import util.rx.RxDefaultHandlers;

/**
 * The shared handlers and schedulers calls are subscribed with. util.rx.AppSchedulers (the
 * minifier's merge) has to stay out of the build, so its Rx defaults live here: the error handler
 * for calls whose failures nobody handles, and the schedulers.
 */
public final class AppSchedulers {

    /** Reports an error no subscriber handled (RxDefaultHandlers.accept), under its several names. */
    public static final RxDefaultHandlers noOpHandler = new RxDefaultHandlers();
    public static final RxDefaultHandlers ON_ERROR = noOpHandler;
    public static final RxDefaultHandlers onError = noOpHandler;
    public static final RxDefaultHandlers errorHandler = noOpHandler;
    public static final RxDefaultHandlers defaultErrorHandler = noOpHandler;
    public static final RxDefaultHandlers DEFAULT = noOpHandler;
    /** Handed as the error handler of calls made from the main thread's screens. */
    public static final RxDefaultHandlers main = noOpHandler;

    public static final CallScheduler mainThread = CallScheduler.main;
    public static final CallScheduler mainScheduler = CallScheduler.main;

    /** Runs the work at once on the calling thread (a direct executor). */
    public static final java.util.concurrent.Executor direct = new java.util.concurrent.Executor() {
        @Override
        public void execute(Runnable task) {
            task.run();
        }
    };
}
