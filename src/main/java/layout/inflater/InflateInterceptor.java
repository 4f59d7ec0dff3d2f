/*
 * One step of an inflation chain: it receives the chain and returns an InflateResult.
 */
package layout.inflater;

public interface InflateInterceptor {
    InflateResult intercept(InflateChain inflateChain);
}
