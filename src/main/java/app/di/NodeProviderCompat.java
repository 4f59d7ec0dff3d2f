package app.di;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderWrapper;
import accessibility.NodeProviderWrapperApi26;

import android.os.Build;
import android.os.Bundle;

/**
 * Helper for implementing an accessibility node provider.
 * <p>
 * Subclasses override the node callbacks; {@link #get()} returns the
 * wrapped platform provider.
 */
public class NodeProviderCompat implements ScopedProvider {
    /**
     * Fixed at construction. It is either a wrapper around this object or the provider passed in.
     */
    public final Object mProvider;

    /**
     * Creates a new instance with a provider wrapper for the running API level.
     */
    public NodeProviderCompat() {
        // API 26 and later get the wrapper for that level, and older versions get the base
        // wrapper. The wrapper receives this before any subclass constructor body runs.
        if (Build.VERSION.SDK_INT >= 26) {
            mProvider = new NodeProviderWrapperApi26(this);
        } else {
            mProvider = new NodeProviderWrapper(this);
        }
    }

    /**
     * Creates a new instance around an existing provider.
     */
    public NodeProviderCompat(Object provider) {
        // Stores the given provider unchanged. No wrapper is created, and get returns this object.
        mProvider = provider;
    }

    /**
     * Creates a {@link NodeInfo} for a virtual view.
     * <p>
     * The default implementation always returns {@code null}.
     * </p>
     *
     * @param virtualViewId The id of the virtual view for which to create a node.
     * @return The node info, or {@code null}.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Performs an accessibility action on a virtual view.
     *
     * @param virtualViewId The id of the virtual view on which to perform the action.
     * @param action        The action to perform.
     * @param arguments     Optional action arguments.
     * @return Whether the action was performed.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // By default no action is performed, so false is returned.
        return false;
    }

    /**
     * Finds the {@link NodeInfo} that
     * corresponds to the given focus type.
     * <p>
     * The default implementation always returns {@code null}.
     * </p>
     *
     * @param focus The focus to find.
     * @return The node info of the focused virtual view or null.
     */
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public Object get() {
        // Returns the wrapper object, not this helper.
        return mProvider;
    }
}
