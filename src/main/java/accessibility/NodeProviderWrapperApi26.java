package accessibility;

import app.di.NodeProviderCompat;

/**
 * The wrapper chosen on API 26 and later. There the framework may also ask a provider for extra
 * data on a node; the compat provider offers none, so the platform's default (add nothing) stands
 * and the calls are the base wrapper's.
 */
public class NodeProviderWrapperApi26 extends NodeProviderWrapper {
    public NodeProviderWrapperApi26(NodeProviderCompat compat) {
        super(compat);
    }
}
