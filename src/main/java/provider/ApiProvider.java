package provider;

/**
 * Hands out the claims API (an app.network2.ApiRequestFactory) when a request is built; held
 * untyped because callers cast it to the factory type they use.
 */
public final class ApiProvider {
    public final Object api;

    public ApiProvider(Object api) {
        this.api = api;
    }

    public Object get() {
        return api;
    }
}
