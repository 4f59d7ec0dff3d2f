package schedulers;

import reactive.CallScheduler;

/**
 * The pool network calls run on (ApiRequestFactory.executeCall).
 */
public final class WorkSchedulers {

    public static final CallScheduler background = CallScheduler.background;
}
