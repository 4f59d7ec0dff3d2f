package app.accountinfo;

import app.base.BasePresenter;

import app.base.MvpView;

import app.account.AccountInfoRoute;

import app.benefits3.LoginCredentials;

import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import app.benefits.DispatchFunction;

import app.ui.events.ComponentHolder;

import reactive.AppSchedulers;

import app.claims.ClaimsDataHolder;

import java.util.Collections;
import java.util.List;

public final class AccountInfoPresenter
		extends BasePresenter
{
	public static final int DEFAULT_FLAG = 0;

	public ComponentHolder host;
	public boolean fingerprintEnabled;

	@Override
	public final void onViewAttached( MvpView view , boolean hasContent , boolean isMinFeature )
	{
		final AccountInfoRoute v = ( AccountInfoRoute ) view;

		// Nothing happens unless the view attaches with content.
		if ( hasContent )
		{

			// Listener kind 1 receives the result and kind 2 the error.
			if ( host != null )
			{
				ComponentHolder host = this.host;
				final ClaimsApi api = host.api;

				( ( ApiRequestFactory ) api ).getByStatus( 1 )
						.subscribe( new AccountInfoListener( this , 1 ) ,
									new AccountInfoListener( this , 2 ) );
			}

			// This line reads host unconditionally, so host must already be set.
			List notifications = Collections.unmodifiableList( ( ( ClaimsDataHolder ) this.host.claimsData ).getData().entries );
			// Both a null and an empty entry list dispatch action 21.
			if ( notifications == null || notifications.size() == 0 )
			{
				dispatch( new DispatchFunction( 21 ) );
			}
		}
	}

	public final void setFingerprintEnabled( boolean enabled )
	{
		final ComponentHolder host = this.host;

		// Enabling goes through the host asynchronously, with errors ignored by noOpHandler.
		if ( enabled )
		{
			host.enableFingerprint().subscribe( new DispatchFunction( 22 ) , AppSchedulers.noOpHandler );

			return;
		}

		// Disabling only rewrites a stored setting, and nothing happens if no setting exists.
		LoginCredentials creds = ( ( ClaimsDataHolder ) host.claimsData ).database.getFingerprintSetting();
		if ( creds != null )
		{
			creds.enabled = false;
			( ( ClaimsDataHolder ) host.claimsData ).saveFingerprintSetting( creds );
		}
	}

	public AccountInfoPresenter( String id , ComponentHolder componentHolder )
	{
		super( id, componentHolder );
	}
}
