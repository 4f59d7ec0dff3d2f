package interception;

import java.util.List;

import layout.inflater.InflateChain;
import layout.inflater.InflateInterceptor;
import layout.inflater.InflateRequest;
import layout.inflater.InflateResult;

/**
 * The chain from one interceptor on: proceed calls the interceptor at index with a chain that
 * starts at the next one, so each interceptor runs once, in list order.
 */
public final class InterceptorChain implements InflateChain {
    public final List interceptors;
    public final int index;
    public final InflateRequest request;

    public InterceptorChain(List interceptors, int index, InflateRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public InflateRequest request() {
        return request;
    }

    @Override
    public InflateResult proceed(InflateRequest request) {
        // The default interceptor ends every chain without proceeding, so running past the end
        // means the list was built without it.
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        }
        InterceptorChain next = new InterceptorChain(interceptors, index + 1, request);
        return ((InflateInterceptor) interceptors.get(index)).intercept(next);
    }
}
