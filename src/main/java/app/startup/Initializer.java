package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component AppInitializer creates at start-up, after the initializer classes it depends on.
 */
public interface Initializer {
    /** Creates the component; AppInitializer caches the result per class. */
    Object create(Context context);

    /** The Initializer classes to run first; empty when there are none. */
    List dependencies();
}
