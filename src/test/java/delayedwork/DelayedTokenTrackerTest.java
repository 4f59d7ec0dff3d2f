/*
 * Checks that DelayedTokenTracker asks its launcher to stop each scheduled token once ninety
 * minutes pass, and that cancel removes a token before then. RecordingLauncher captures each stop
 * call in order. The main looper is advanced by hand, so the timeout fires at a known moment and
 * not on wall-clock time.
 */
package delayedwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import work.RunnableScheduler;
import work.WorkLauncher;
import work.WorkToken;

@RunWith(RobolectricTestRunner.class)
public class DelayedTokenTrackerTest {

    /** Remembers which runs were stopped and why. */
    static final class RecordingLauncher implements WorkLauncher {
        /**
         * Parallel lists: index i of stopped and index i of reasons come from the same stopWork
         * call.
         */
        final List<WorkToken> stopped = new ArrayList<>();
        final List<Integer> reasons = new ArrayList<>();

        @Override
        public void stopWork(WorkToken token, int reason) {
            stopped.add(token);
            reasons.add(reason);
        }
    }

    @Test
    public void stopsAScheduledRunAfterNinetyMinutesUnlessCancelled() {
        RecordingLauncher launcher = new RecordingLauncher();
        DelayedTokenTracker tracker = new DelayedTokenTracker(new RunnableScheduler(), launcher);
        WorkToken timedOut = new WorkToken();
        WorkToken cancelled = new WorkToken();

        tracker.schedule(timedOut);
        tracker.schedule(cancelled);
        // Cancelled before any time passes, so only timedOut may be stopped later.
        tracker.cancel(cancelled);

        // 89 minutes is one short of the timeout, so nothing may have been stopped yet.
        ShadowLooper.idleMainLooper(89, TimeUnit.MINUTES);
        assertEquals(0, launcher.stopped.size());

        // One more minute reaches exactly 90, so exactly one stop arrives, for the token that was
        // not cancelled.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals(1, launcher.stopped.size());
        assertSame(timedOut, launcher.stopped.get(0));
        assertEquals(WorkLauncher.STOP_REASON_TIMEOUT, (int) launcher.reasons.get(0));
        // Also pins the log tag string of DelayedWorkTracker.
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.TAG);
    }
}
