package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.di.NodeProviderCompat;

/**
 * The platform provider the framework talks to: each call goes to the compat provider, and its
 * compat node infos are handed back unwrapped.
 */
public class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderCompat compat;

    public NodeProviderWrapper(NodeProviderCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.createNodeInfo(virtualViewId);
        return info != null ? info.unwrap() : null;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.findFocus(focus);
        return info != null ? info.unwrap() : null;
    }
}
