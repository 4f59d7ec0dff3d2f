package filterevents;

/**
 * Posted on the app's event bus once the history filter screen has stored a new filter, so the
 * history pages load again under it.
 */
public final class FilterAppliedEvent {
}
