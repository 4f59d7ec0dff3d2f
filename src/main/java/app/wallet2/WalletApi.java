/*
 * Retrofit interface sending a PUT to save/{token} with no response body.
 */
package app.wallet2;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WalletApi {
    @PUT("save/{token}")
    Call<Void> saveToken(@Path("token") String token);
}
