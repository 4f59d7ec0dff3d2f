/*
 * Wraps the token endpoints of the claims API for push notification registration. Each method
 * casts the injected ClaimsApi to ApiRequestFactory and builds the request model. It then calls
 * the matching tokenApi method with the trailing optional arguments left null and passes the call
 * to factory.execute. refreshFcmToken returns the executed CallResult to its caller. The other
 * methods hand it to the observer through subscribeTo, so the observer receives the outcome.
 */
package app.fcm;

import com.dalrirex.health.api.swagger.models.RefreshFcmTokenRequest;

import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import okio.w_2;

import reactive.CallResult;

public final class FcmTokenRefresher
{
	public final ClaimsApi api;


	public FcmTokenRefresher( ClaimsApi api )
	{
		this.api = api;
	}


	public final CallResult refreshFcmToken(
			Integer userInfoId , String newToken , String authData )
	{
		w_2.o( newToken );
		w_2.o( userInfoId );
		w_2.o( authData );

		// Throws ClassCastException if the injected ClaimsApi is not an ApiRequestFactory, since
		// execute and tokenApi are reached only through that type.
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		final RefreshFcmTokenRequest request = new RefreshFcmTokenRequest();
		request.setRegistrationToken( newToken );
		// The username field is filled from authData; userInfoId travels as its own argument.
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

	/** Registers a new device token for the user (NotificationManager builds the observer with the user name as its token field). */
	public final void registerNewToken( String fcmToken , app.notification.callbacks.RegistrationTokenObserver observer )
	{
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		final com.dalrirex.health.api.swagger.models.AddRegistrationTokenRequest request =
				new com.dalrirex.health.api.swagger.models.AddRegistrationTokenRequest();
		request.setRegistrationToken( fcmToken );
		// The observer's token field supplies the username, so the observer must already hold it
		// before this call.
		request.setUsername( observer.token );
		observer.subscribeTo( factory.execute( factory.tokenApi.addRegistrationToken( request , null , null , null , null , null ) ) );
	}

	/** Replaces the registered token (registration id fcmTokenId, old token fcmToken) with newFcmToken. */
	public final void updateRegistrationToken( String newFcmToken , Integer fcmTokenId , String fcmToken ,
											   app.notification.callbacks.RegistrationTokenObserver observer )
	{
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		final com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenRequest request =
				new com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenRequest();
		// The id and the current token name the registration to replace; newFcmToken is the value
		// it becomes.
		request.setRegistrationTokenId( fcmTokenId );
		request.setRegistrationToken( fcmToken );
		request.setNewRegistrationToken( newFcmToken );
		observer.subscribeTo( factory.execute( factory.tokenApi.resetRegistrationTokens( request , null , null , null , null , null ) ) );
	}

	/** Tells the server the registered token is still in use (its last access time). */
	public final void refreshPushNotificationToken( Integer fcmTokenId , String fcmToken ,
													app.notification.callbacks.RegistrationTokenObserver observer )
	{
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		final com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenLastAccessTimeRequest request =
				new com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenLastAccessTimeRequest();
		request.setRegistrationToken( fcmToken );
		// The registration id goes as a separate argument, while the body carries only the token.
		observer.subscribeTo( factory.execute( factory.tokenApi.updateRegistrationTokenLastAccessTime( fcmTokenId , request , null , null , null , null , null ) ) );
	}

	/** Removes the device's registration (on logout). */
	public final void deletePushNotificationToken( Integer fcmTokenId , app.notification.callbacks.NotificationCountObserver observer )
	{
		final ApiRequestFactory factory = ( ApiRequestFactory ) this.api;
		// Deletion needs only the registration id, so no request body is built.
		observer.subscribeTo( factory.execute( factory.tokenApi.deleteRegistrationToken( fcmTokenId , null , null , null , null , null ) ) );
	}
}
