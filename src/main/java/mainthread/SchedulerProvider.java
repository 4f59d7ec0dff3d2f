package mainthread;

import reactive.CallScheduler;

/**
 * Where calls run and deliver: background for network and mapping work, the main thread for
 * whatever touches views.
 */
public final class SchedulerProvider {

    public static final CallScheduler background = CallScheduler.background;

    public static CallScheduler mainThread() {
        return CallScheduler.main;
    }
}
