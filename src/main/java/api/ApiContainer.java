package api;

/**
 * Hands a screen's presenter the API request factory it calls (also imported as
 * app.api.ApiContainer). Held untyped: callers cast it to the factory type they use.
 */
public final class ApiContainer {
    public final Object requestFactory;

    public ApiContainer(Object requestFactory) {
        this.requestFactory = requestFactory;
    }
}
