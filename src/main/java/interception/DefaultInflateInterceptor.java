package interception;

import android.view.View;

import layout.inflater.InflateChain;
import layout.inflater.InflateInterceptor;
import layout.inflater.InflateRequest;
import layout.inflater.InflateResult;

/**
 * Last link of every chain: creates the view with the request's fallback creator. The result is
 * named after the created view's class, or the requested name when no view was made.
 */
public final class DefaultInflateInterceptor implements InflateInterceptor {
    @Override
    public InflateResult intercept(InflateChain chain) {
        InflateRequest request = chain.request();
        View view = request.fallbackViewCreator.onCreateView(request.parent, request.name, request.context, request.attrs);
        String name = view != null ? view.getClass().getName() : request.name;
        return new InflateResult(view, name, request.context, request.attrs);
    }
}
