package app.state;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenters kept while their screen is re-created, keyed "PRESENTER_" + the presenter's id, so
 * PresenterLifecycleImpl can hand the same presenter to the new screen.
 */
public final class SavedStates {

    public final Map<String, Object> presenters = new HashMap<>();
}
