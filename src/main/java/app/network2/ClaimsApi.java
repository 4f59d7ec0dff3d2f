package app.network2;

/**
 * The claims API as the dependency graph hands it out (ApiClient, LegacyApiClient). It declares
 * nothing: callers cast it to ApiRequestFactory, which builds the calls.
 */
public interface ClaimsApi {
}
