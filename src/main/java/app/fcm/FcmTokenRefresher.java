package app.fcm;

import com.dalrirex.health.api.swagger.models.RefreshFcmTokenRequest;

import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import okio.w_2;

import results.CallResult;

public final class FcmTokenRefresher
{
	public final ClaimsApi api;


	public FcmTokenRefresher( ClaimsApi api )
	{
		this.api = api;
	}


	/**
	 * Sends the new registration token with authData as the username. The five trailing optional
	 * arguments are passed as null.
	 */
	public final CallResult refreshFcmToken(
			Integer userInfoId , String newToken , String authData )
	{
		w_2.o( newToken );
		w_2.o( userInfoId );
		w_2.o( authData );

		// The injected ClaimsApi must actually be an ApiRequestFactory, or this cast throws
		// ClassCastException.
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		final RefreshFcmTokenRequest request = new RefreshFcmTokenRequest();
		request.setRegistrationToken( newToken );
		request.setUsername( authData );

		return factory
				.execute( factory
						.tokenApi.refreshFcmToken( userInfoId ,
												   request ,
												   null ,
												   null ,
												   null ,
												   null ,
												   null ) );
	}
}
