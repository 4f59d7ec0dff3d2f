/*
 * Shows an HCSA statement inside a WebView, with a load view for progress and a confirmation
 * dialog for errors. createPresenter wraps the claims API in an ApiContainer for a
 * FeedbackCallback presenter. onCreate configures the WebView bound in initViews, and onDestroy
 * releases it.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.view;

import app.detail.ResultDetail;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.mvp.Enableable;
import app.mvp.LoadView;

import feedback.FeedbackCallback;

import api.ApiContainer;

import app.network2.ClaimsApi;

import app.callbacks.DispatchingCallback;

import androidx.appcompat.app.ActionBar;

import di.AppComponent;
import core.AppContext;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

public class HCSAStatementActivity extends NotificationBaseActivity implements ResultDetail {

    public WebView webView;
    public boolean reloadPending = false;
    public LoadView loadFrame;

    @Override
    public final BasePresenter createPresenter() {
        final ClaimsApi claimsApi = (ClaimsApi) ((AppComponent) AppContext.getComponent()).claimsApiProvider.get();
        // The presenter receives the API through an ApiContainer and is built with argument 0.
        return new FeedbackCallback(new ApiContainer(claimsApi), 0);
    }

    @Override
    public final void initViews() {
        webView = (WebView) findViewById(R.id.hcsa_statement_web_view);
        loadFrame = (LoadView) findViewById(2131296449);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        final ActionBar ab = getAppActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(2131230824);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dashboard_hcsa_statement_activity);

        // Configuring the view here requires initViews to have bound webView already. JavaScript,
        // automatic image loading and built-in zoom are turned on, and scrollbars overlay the
        // content instead of taking width.
        WebSettings wSet = webView.getSettings();
        wSet.setLoadsImagesAutomatically(true);
        wSet.setBuiltInZoomControls(true);
        wSet.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before the view was bound; destroy releases the
        // WebView's resources.
        if (webView != null) {
            webView.destroy();
        }
    }

    public final void showError() {
        // The dialog's answer goes to a DispatchingCallback bound to this activity.
        final DispatchingCallback callback = new DispatchingCallback(this, 19);
        final OkCancelDialogFragment fragment =
                OkCancelDialogFragment.newInstance(true, getString(R.string.generic_hcsa_statements_confirm_message),
                        "", getString(R.string.generic_hcsa_statements_confirm_title), "");
        fragment.listener = callback;
        // The tag identifies the dialog within the fragment manager.
        final String tag = "OkCancelDialogFragment";
        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public final LoadView getLoadView() {
        return loadFrame;
    }

    @Override
    public final Enableable getEnableable() {
        // Returns null, so this screen offers no Enableable.
        return null;
    }

}
