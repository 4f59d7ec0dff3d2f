/*
 * Concrete ApiRequestFactory that adds no behaviour of its own and passes all five dependencies to
 * the superclass.
 */
package app.network2;

import com.google.gson.Gson;

import app.events.EventPoster;
import app.network.ApiService;

public final class ApiClient extends ApiRequestFactory {
    public ApiClient(HeaderInterceptor headerInterceptor, ApiService apiService, Gson gson, RequestFilters requestFilters, EventPoster eventPoster) {
        super(headerInterceptor, apiService, gson, requestFilters, eventPoster);
    }
}
