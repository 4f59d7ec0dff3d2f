package app.events;

/**
 * Posted on the app's event bus when the member's favourite benefits were saved, just before the
 * dashboard is shown again.
 */
public final class RefreshEvent {
}
