/*
 * Holds one shared PresenterDependencies built with 18 when the class loads.
 */
package text.buffer;

import app.support.delegate.PresenterDependencies;

public abstract class BufferDefaults {
    public static final PresenterDependencies DEFAULT_DEPENDENCIES;

    static {
        DEFAULT_DEPENDENCIES = new PresenterDependencies(18);
    }
}
