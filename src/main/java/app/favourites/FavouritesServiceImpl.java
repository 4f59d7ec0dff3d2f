package app.favourites;

import app.network.ApiService;
import app.network2.ApiRequestFactory;

import reactive.CallResult;

import retrofit2.Call;

/**
 * The favourites requests: api is the claims service (favourites/selectable, POST favourites) and
 * handleResponse runs one of its calls, answering with its ApiResult.
 */
public final class FavouritesServiceImpl {

    public final ApiRequestFactory factory;
    public final ApiService api;

    public FavouritesServiceImpl(ApiRequestFactory factory) {
        this.factory = factory;
        this.api = factory.api;
    }

    public CallResult handleResponse(Call call) {
        return factory.execute(call);
    }
}
