/*
 * Holds the ordered interceptor list for view inflation. The user interceptors come first, in the
 * order given, and a DefaultInflateInterceptor is always appended last. proceed wraps the request
 * in an InterceptorChain and hands it to the first interceptor.
 */
package layout.inflater;

import checks.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import interception.DefaultInflateInterceptor;
import interception.InterceptorChain;

public final class InflaterChain {
    public static InflaterChain instance;
    public static final ViewPumpKt DEFAULT_FACTORY = new ViewPumpKt();
    public final List userInterceptors;
    public final ArrayList interceptors;
    public final boolean restricted;
    public final boolean tracing;

    public InflaterChain(List userInterceptors, boolean restricted, boolean tracing) {
        this.userInterceptors = userInterceptors;
        this.restricted = restricted;
        this.tracing = tracing;
        DefaultInflateInterceptor defaultInflateInterceptor = new DefaultInflateInterceptor();
        ArrayList arrayList = new ArrayList(userInterceptors.size() + 1);
        arrayList.addAll(userInterceptors);
        arrayList.add(defaultInflateInterceptor);
        // The list is copied again, so later changes to userInterceptors do not alter the chain.
        this.interceptors = new ArrayList<>(arrayList);
    }

    public final InflateResult proceed(InflateRequest inflateRequest) {
        ArrayList interceptors = this.interceptors;
        ErrorReporter.checkParameterNotNull(interceptors, "interceptors");
        // The constructor always adds the default interceptor, so size is at least 1 for any
        // instance built here.
        if (interceptors.size() > 0) {
            // Index 1 is passed because interceptor 0 is called directly on the next line.
            InterceptorChain chain = new InterceptorChain(interceptors, 1, inflateRequest);
            return ((InflateInterceptor) interceptors.get(0)).intercept(chain);
        }
        throw new AssertionError("no interceptors added to the chain");
    }
}
