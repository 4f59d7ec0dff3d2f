/*
 * Shows an acknowledgement page with a web view and accept and decline buttons under a custom
 * action bar. onCreate sets the layout, paints the action bar with a colour from the intent, and
 * replaces the home button and title with a centred capture-button view. createPresenter and
 * initViews override the base activity's hooks. Both buttons use the same click-listener type,
 * told apart by index 0 for accept and 1 for decline.
 */
package ca.galravik.mobileclaims.ralnero.acknowledgment.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.ui.claim.AcknowledgementClickListener;
import app.ui.claim.AcknowledgementView;

import actionbar.ActionBarView;

import androidx.appcompat.app.ActionBar.LayoutParams;

import core.AppContext;

import app.legal.AcknowledgementPresenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import ca.galravik.mobileclaims.R;

public class AcknowledgementActivity extends NotificationBaseActivity implements AcknowledgementView {

  public WebView webView;

  @Override
  public final void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_acknowledgement );

    // The extra is used directly as a colour value, so a missing extra gives 0, which is a fully
    // transparent background.
    int backgroundColorResId = getIntent().getIntExtra( "titleBackgroundColor", 0 );
    getActionBarView().setBackgroundDrawable( new ColorDrawable( backgroundColorResId ) );

    ActionBarView actionBarView = getActionBarView();
    actionBarView.hideHomeButton();
    actionBarView.hideTitle();

    // Inflating with a null parent drops the layout root's own parameters, so the params below set
    // the size and centring instead.
    View v = getLayoutInflater().inflate( R.layout.app_titlebar_button_capture, null );
    LayoutParams params = new LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT );
    params.gravity = Gravity.CENTER;
    actionBarView.setCustomView( v, params );
  }

  @Override
  public final BasePresenter createPresenter() {
    return new AcknowledgementPresenter( AppContext.getApplication(), 0 );
  }

  @Override
  public final void initViews() {
    webView = findViewById( R.id.acknowledgement_content_webview );
    Button acceptButton = findViewById( R.id.btnAccept );
    Button declineButton = findViewById( R.id.btnDecline );

    acceptButton.setOnClickListener( new AcknowledgementClickListener( this, 0 ) );
    declineButton.setOnClickListener( new AcknowledgementClickListener( this, 1 ) );
  }
}
