package data;

import app.benefits3.LoginCredentials;
import app.callback.CallbackRouter;
import app.claims.ClaimsDataHolder;
import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import reactive.CallResult;

/**
 * The profile screens' view of the app's data, handed out by the app component (getRepository):
 * store is the shared claims data holder they read the carrier contact and the session from, api
 * the claims API the account screen asks for its help content and fingerprint token.
 */
public class DataRepository {
    public final Object store;
    public final ClaimsApi api;
    /**
     * The rest of what a logout clears (CallbackRouter kind 24), set by the app component: the
     * claim being built (repository.DataRepository), the history filter (CaldeVioProvider), the
     * cached claimants (ClaimantRepository) and the benefit cards (BenefitCardRepository).
     */
    public Object sessionCache;
    public Object filterStore;
    public Object claimantRepository;
    public Object accountRepository;

    public DataRepository(Object store, ClaimsApi api) {
        this.store = store;
        this.api = api;
    }

    /**
     * Fingerprint login signs in with the stored refresh token, so turning it on trades the stored
     * token for a fresh one; CallbackRouter's refresh-token step keeps it with fingerprint login
     * enabled (or clears the stale token when the server refuses it).
     */
    public final CallResult enableFingerprint() {
        LoginCredentials saved = ((ClaimsDataHolder) store).database.getFingerprintSetting();
        ApiRequestFactory factory = (ApiRequestFactory) api;
        return factory.refreshToken(saved != null ? saved.value : null).map(new CallbackRouter(this, 16));
    }
}
