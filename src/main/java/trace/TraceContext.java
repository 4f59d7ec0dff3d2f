package trace;

import java.util.logging.Logger;

/**
 * Where the current trace span is kept; its logger is read before the span key is set up.
 */
public final class TraceContext {
    public static final Logger logger = Logger.getLogger(TraceContext.class.getName());

    private TraceContext() {
    }
}
