package flow;

import kotlin.coroutines.Continuation;

/**
 * Receives the values of a flow one at a time. emit may suspend: it then returns the
 * COROUTINE_SUSPENDED marker and resumes completion later.
 */
public interface PredeterminationHistoryFilter {
    Object emit(Object value, Continuation completion);
}
