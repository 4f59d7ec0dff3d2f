/*
 * Bundles a Gson instance, a RetrofitService and an EventPoster as one ServiceProvider; it only
 * stores them.
 */
package app.network2;

import com.google.gson.Gson;

import app.events.EventPoster;

public final class ApiServiceProvider implements ServiceProvider {
    public final RetrofitService retrofitService;
    public final Gson gson;
    public final EventPoster eventPoster;

    public ApiServiceProvider(Gson gson, RetrofitService retrofitService, EventPoster eventPoster) {
        this.retrofitService = retrofitService;
        this.gson = gson;
        this.eventPoster = eventPoster;
    }
}
