package app.support.view;

/**
 * A running contextual action mode, as startMode hands it back; finish ends it.
 */
public abstract class ActionModeHandle {
    public abstract void finish();
}
