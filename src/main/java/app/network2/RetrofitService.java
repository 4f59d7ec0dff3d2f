/*
 * Retrofit endpoint that GETs an absolute URL given per call and returns the raw response body.
 */
package app.network2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RetrofitService {

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);
}
