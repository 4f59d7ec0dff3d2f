package layout.inflater;

/**
 * What an interceptor sees of the inflation chain: the request so far, and the rest of the chain
 * to hand a (possibly changed) request on to.
 */
public interface InflateChain {
    InflateRequest request();

    InflateResult proceed(InflateRequest request);
}
