package app.state;

import app.model.StateTarget;

/**
 * Applies each state a StateCollector receives to its target, on the collecting thread.
 */
public interface CompletedArgumentDataCreator {
    void handle(StateTarget target, IntentDataCreator state);
}
