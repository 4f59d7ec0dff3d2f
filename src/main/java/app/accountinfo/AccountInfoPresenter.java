/*
 * Presenter for one claimant's account information, holding the DataRepository that supplies the
 * network API and the claims store. When a view attaches with content, it requests help content
 * and lets two AccountInfoListener instances record the outcome in fingerprintEnabled and
 * helpLoaded. It also checks the stored dependents. setFingerprintEnabled turns the fingerprint
 * setting on through the repository, or off in the local database.
 */
package app.accountinfo;

import app.base.BasePresenter;

import app.base.MvpView;

import app.account.AccountInfoRoute;

import app.benefits3.LoginCredentials;

import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import app.benefits.DispatchFunction;

import data.DataRepository;

import reactive.AppSchedulers;

import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.Collections;
import java.util.List;

public final class AccountInfoPresenter
		extends accountinfo.AccountInfoPresenter
{
	public static final int DEFAULT_FLAG = 0;

	public DataRepository host;
	/**
	 * Set true only when the help content request succeeds with data; AccountInfoListener reads it
	 * to show help and to fill the intent extra.
	 */
	public boolean fingerprintEnabled;
	/** Set together with fingerprintEnabled when the help content request answers. */
	public boolean helpLoaded;

	@Override
	public final void onViewAttached( MvpView view , boolean hasContent , boolean isMinFeature )
	{
		final AccountInfoRoute v = ( AccountInfoRoute ) view;

		if ( hasContent )
		{

			// The help request runs only with a repository; the kind 1 listener receives the
			// result and the kind 2 listener the error.
			if ( host != null )
			{
				DataRepository host = this.host;
				final ClaimsApi api = host.api;

				// Help content type 1 is the account screens' help (HelpContentActivity opens the same).
				( ( ApiRequestFactory ) api ).execute( ( ( ApiRequestFactory ) api ).tokenApi.getHelpContent( 1 , null , null , null , null , null ) )
						.subscribe( new AccountInfoListener( this , 1 ) ,
									new AccountInfoListener( this , 2 ) );
			}

			List notifications = Collections.unmodifiableList( ( ( ClaimsDataHolder ) this.host.store ).getData().dependents );
			if ( notifications == null || notifications.size() == 0 )
			{
				// An empty dependents list dispatches DispatchFunction 21; a non-empty one
				// dispatches nothing.
				dispatch( new DispatchFunction( 21 ) );
			}
		}
	}

	public final void setFingerprintEnabled( boolean enabled )
	{
		final DataRepository host = this.host;

		if ( enabled )
		{
			// Enabling goes through the repository and dispatches DispatchFunction 22 on success,
			// with errors sent to AppSchedulers.noOpHandler; the fingerprintEnabled field is not
			// changed here.
			host.enableFingerprint().subscribe( new DispatchFunction( 22 ) , AppSchedulers.noOpHandler );

			return;
		}

		// Disabling edits the stored setting directly; with no saved setting, nothing is written.
		LoginCredentials creds = ( ( ClaimsDataHolder ) host.store ).database.getFingerprintSetting();
		if ( creds != null )
		{
			creds.enabled = false;
			( ( ClaimsDataHolder ) host.store ).saveFingerprintSetting( creds );
		}
	}

	public AccountInfoPresenter( String id , DataRepository componentHolder )
	{
		this.claimantId = id;
		this.host = componentHolder;
	}

	/** The shown claimant, looked up in the signed-in roster (null if it is no longer there). */
	public final Claimant getContent()
	{
		return ( ( ClaimsDataHolder ) host.store ).getRoster().findClaimant( claimantId );
	}
}
