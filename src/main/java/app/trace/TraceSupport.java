package app.trace;

import androidx.tracing.Trace;

/**
 * Whether system tracing is on, so trace sections are only begun when someone records them.
 */
public final class TraceSupport {
    private TraceSupport() {
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
