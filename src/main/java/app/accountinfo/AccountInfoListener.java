/*
 * Handles the outcome of the presenter's help content request and the tap that opens the
 * dependants screen, with kind choosing the role that accept plays. A kind 1 instance takes an
 * ApiResult: success with non-null data sets the presenter's fingerprintEnabled and helpLoaded to
 * true, and anything else sets both false. Any other kind takes a Throwable and clears both flags.
 * Both paths then, if a view is attached, show or hide the activity's help content view and
 * refresh the claimant view from presenter.getContent(). perform reads the stored flag and starts
 * DependentInfoActivity with it as an extra.
 */
package app.accountinfo;

import app.base.ViewAction;
import app.base.MvpView;

import app.account.AccountInfoRoute;
import app.accountinfo2.ClaimantAccountInfoView;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import functional.ThrowingConsumer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view.DependentInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;

public final class AccountInfoListener
		implements ViewAction,
				   ThrowingConsumer
{
	/**
	 * With 1, accept treats its argument as an ApiResult; with any other value, as a Throwable.
	 * perform ignores it.
	 */
	public final int kind;
	/**
	 * Presenter whose flags accept writes and perform reads; the presenter subscribes two
	 * instances that share it.
	 */
	public final AccountInfoPresenter presenter;


	public AccountInfoListener( AccountInfoPresenter presenter , int kind )
	{
		this.kind = kind;
		this.presenter = presenter;
	}


	@Override
	public final void accept( Object param )
	{
		switch ( this.kind )
		{
			case 1:
			{
				BaseApiResult res = ( ApiResult ) param;
				AccountInfoPresenter presenter_0 = this.presenter;
				if ( res.success && res.data != null )
				{
					presenter_0.fingerprintEnabled = true;
					presenter_0.helpLoaded = true;
				}
				else
				{
					presenter_0.fingerprintEnabled = false;
					presenter_0.helpLoaded = false;
				}
				AccountInfoPresenter presenter_1 = this.presenter;
				// The flags are stored even with no view, so perform sees them later; the view is
				// only touched when one is attached.
				if ( presenter_1.getView() != null )
				{
					AccountInfoRoute view = ( AccountInfoRoute ) presenter_1.getView();
					boolean viewable = presenter_1.fingerprintEnabled;

					// The attached view is cast to AccountInfoActivity; its help view is shown
					// only when the flag is true, so an unsuccessful result hides it with GONE.
					View v =
							( ( AccountInfoActivity ) view )
									.helpContentView;
					if ( v != null )
					{
						v.setVisibility( viewable ? View.VISIBLE : View.GONE );
					}


					( ( ClaimantAccountInfoView ) presenter_1.getView() ).update( presenter_1.getContent() ,
																		   presenter_1.fingerprintEnabled );
				}
				break;
			}
			default:
			{
				// Error path: help content is treated as unavailable, the same state an
				// unsuccessful result leaves.
				Throwable t = ( Throwable ) param;
				AccountInfoPresenter presenter_2 = this.presenter;
				AccountInfoPresenter presenter_3 = this.presenter;
				presenter_3.fingerprintEnabled = false;
				presenter_3.helpLoaded = false;
				if ( presenter_2.getView() != null )
				{
					View v =
							( ( AccountInfoActivity ) ( ( AccountInfoRoute ) presenter_3.getView() ) )
									.helpContentView;
					if ( v != null )
					{
						v.setVisibility( View.GONE );
					}

					( ( ClaimantAccountInfoView ) presenter_2.getView() ).update( presenter_2.getContent() , false );
				}
				break;
			}
		}
	}

	@Override
	public final void perform( MvpView view )
	{
		final AccountInfoRoute route = ( AccountInfoRoute ) view;
		final boolean hasHelpContent = this.presenter.fingerprintEnabled;
		final Context context = ( ( AccountInfoActivity ) route );

		Intent intent = new Intent( context , DependentInfoActivity.class );
		// Carries the flag from the last help content outcome; it stays false until a successful
		// result with data arrives.
		intent.putExtra( "INTENT_KEY_HAS_HELP_CONTENT" , hasHelpContent );

		context.startActivity( intent );
	}
}
